/*
 * Shows the chosen images as numbered, center-cropped thumbnails, loading each one from its file
 * path until the entry holds a bitmap.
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

public class ImgChoseAdapter extends BaseQuickAdapter<ImgEntity, BaseViewHolder> {
    public ImgChoseAdapter(int layoutResId, List<ImgEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImgEntity item) {

        // Numbers are the holder's absolute position plus one, so the first row reads 1. Other
        // rows renumber only when they are bound again.
        holder.setText(R.id.tv_num, "" + (holder.getAbsoluteAdapterPosition() + 1));

        ImageView imageView = holder.getView(R.id.img);

        // Once an entry holds a bitmap, whether decoded, cropped or filtered in this package, that
        // bitmap is shown instead of the file.
        if (item.getBitmap() == null) {
            Glide.with(MyApp.getContext()).load(item.getPath()).apply(RequestOptions.centerCropTransform()).into(imageView);
        } else {
            Glide.with(MyApp.getContext()).load(item.getBitmap()).apply(RequestOptions.centerCropTransform()).into(imageView);
        }

    }
}
