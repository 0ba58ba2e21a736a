/*
 * Shows each image as a full page in a plain ImageView, with no editing. The file is decoded on
 * the first bind and the result is cached in the entry, so later binds and other screens use that
 * bitmap.
 */
package com.privania.scanner.ui.scan;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.scanner.R;
import com.privania.scanner.base.MyApp;

import java.util.List;

public class PagerImgAdapter extends BaseQuickAdapter<ImgEntity, BaseViewHolder> {

    public PagerImgAdapter(int layoutResId, List<ImgEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImgEntity item) {
        ImageView img = holder.getView(R.id.img);
        // The view is tagged with the item it is bound to, so a late decode for an earlier item is
        // not drawn on it.
        img.setTag(item);
        if (item.getBitmap() == null) {
            Glide.with(MyApp.getContext())
                    .asBitmap()
                    .load(item.getPath()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (img.getTag() == item) {
                        img.setImageBitmap(resource);
                    }
                    // The bitmap is cached whether or not the view is still tagged with this item.
                    item.setBitmap(resource);
                }
            });
        } else {
            // Set at once, which replaces whatever the recycled view showed before.
            img.setImageBitmap(item.getBitmap());
        }
    }
}
