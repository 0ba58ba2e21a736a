/*
 * Shows each image page in a CropImageView, decoding the file once into the entry's bitmap. crop()
 * writes the cropped result back into every entry flagged for cropping, and later screens read
 * those bitmaps from the same entries.
 */
package com.privania.scanner.ui.scan;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.scanner.R;
import com.privania.scanner.base.MyApp;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.List;

public class PagerCropAdapter extends BaseQuickAdapter<ImgEntity, BaseViewHolder> {

    /**
     * A page with no bound view gives null and is skipped, and an entry whose isCrop is false
     * keeps its bitmap.
     */
    public void crop() {
        for (int i = 0; i < getData().size(); i++) {
            CropImageView cropImageView = (CropImageView) getViewByPosition(i, R.id.cropImageView);
            if (cropImageView != null) {
                if (getData().get(i).isCrop()) {
                    Bitmap bitmap = cropImageView.getCroppedImage();
                    getData().get(i).setBitmap(bitmap);
                }
            }
        }
    }

    public PagerCropAdapter(int layoutResId, List<ImgEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImgEntity item) {
        CropImageView img = holder.getView(R.id.cropImageView);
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
                    // The decoded bitmap is stored on the entry even when the view has moved on,
                    // so the next bind skips decoding and the other screens can use it.
                    item.setBitmap(resource);
                }
            });
        } else {
            // A stored bitmap, including a cropped one, is shown at once without a load.
            img.setImageBitmap(item.getBitmap());
        }
    }
}
