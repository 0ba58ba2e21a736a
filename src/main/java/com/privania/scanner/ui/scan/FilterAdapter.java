/*
 * Shows one thumbnail per filter entry, each rendered from one shared source bitmap, with a tick
 * on the chosen entry. Replacing the bitmap through setBitmap redraws every row.
 */
package com.privania.scanner.ui.scan;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.scanner.R;
import com.privania.scanner.base.MyApp;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

public class FilterAdapter extends BaseQuickAdapter<FilterEntity, BaseViewHolder> {

    private Bitmap bitmap;

    /**
     * Rows show the new bitmap only after the notifyDataSetChanged below binds them again.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;

        notifyDataSetChanged();
    }

    public FilterAdapter(int layoutResId, List<FilterEntity> data, Bitmap bitmap) {
        super(layoutResId, data);
        this.bitmap = bitmap;
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterEntity item) {
        holder.setText(R.id.tv_name, item.getName());

        ImageView imageView = holder.getView(R.id.img);
        // A null filter means the entry shows the source bitmap unchanged. Otherwise GPUImage
        // renders a filtered result on each bind, and only that result goes to the view.
        if (item.getFilter() == null) {
            imageView.setImageBitmap(bitmap);
        } else {
            GPUImage gpuImage = new GPUImage(MyApp.getContext());
            gpuImage.setImage(bitmap);
            gpuImage.setFilter(item.getFilter());
            Bitmap disBitmap = gpuImage.getBitmapWithFilterApplied();
            imageView.setImageBitmap(disBitmap);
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
