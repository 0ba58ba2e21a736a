/*
 * Shows the filter screen's image strip: a center-cropped thumbnail per entry and a tick on each
 * entry whose chose flag is set. Selection is stored in the ImgEntity objects, so callers change
 * the flags and then notify the adapter to move the tick.
 */
package com.privania.scanner.ui.scan;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.scanner.R;
import com.privania.scanner.base.MyApp;

import java.util.List;

public class ImgEditAdapter extends BaseQuickAdapter<ImgEntity, BaseViewHolder> {
    public ImgEditAdapter(int layoutResId, List<ImgEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImgEntity item) {

        ImageView imageView = holder.getView(R.id.img);

        // A bitmap held by the entry shows its edits, while the path only gives the file as it was
        // first loaded.
        if (item.getBitmap() == null) {
            Glide.with(MyApp.getContext()).load(item.getPath()).apply(RequestOptions.centerCropTransform()).into(imageView);
        } else {
            Glide.with(MyApp.getContext()).load(item.getBitmap()).apply(RequestOptions.centerCropTransform()).into(imageView);
        }

        // Both branches set the visibility because a recycled row keeps the tick state of the item
        // it showed before.
        if (item.isChose()) {
            holder.setVisible(R.id.img_chose, true);

        } else {
            holder.setVisible(R.id.img_chose, false);
        }
    }
}
