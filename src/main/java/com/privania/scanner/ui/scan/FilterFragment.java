/*
 * Lets the user pick one of seven GPUImage filters for the images in the static list
 * ScanActivity.choseImg, previewing the pick on the current image, then applies it to every image
 * and moves on to SaveFragment. initHeaderView builds two horizontal strips: the image strip
 * changes choseImg and curImage, and the filter strip changes curFilter. Both strips end in
 * setFilter, which redraws the large preview from those two indexes. Deletions are made directly
 * on the shared list, and an empty list sends the user back through ScanActivity.
 */
package com.privania.scanner.ui.scan;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privania.scanner.R;
import com.privania.scanner.base.BaseFragment;
import com.privania.scanner.widget.dialog.MyProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLaplacianFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;

public class FilterFragment extends BaseFragment {

    public FilterFragment() {
    }

    /**
     * These view fields are filled by FilterFragment_ViewBinding after layout inflation and are
     * nulled on unbind.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.recycler_view_filter)
    RecyclerView recyclerViewFilter;

    /**
     * Both fields are indexes: curImage into ScanActivity.choseImg and curFilter into mData.
     */
    private int curImage = 0;
    private int curFilter = 0;
    /**
     * Stays null until initHeaderView builds it, which is why onResume checks it first.
     */
    private FilterAdapter filterAdapter;
    /**
     * Applies the chosen filter to every image off the main thread, keeps a progress dialog up
     * from construction until onPostExecute, and then moves to SaveFragment.
     */
    private class filterTask extends AsyncTask<Void, Void, Void> {

        MyProgressDialog dialog;

        /**
         * The constructor runs on the caller's thread, so the dialog is already showing before
         * doInBackground starts.
         */
        private filterTask() {
            dialog = new MyProgressDialog(mContext, "请稍后");
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Each entry's bitmap is replaced in place by its filtered copy, so SaveFragment gets
            // the filtered images through the same shared list. curFilter is read again for every
            // image.
            for (ImgEntity imgEntity : ScanActivity.choseImg) {
                if (mData.get(curFilter).getFilter() == null) {
                    // For the entry with no filter, the bitmap is set to itself, so the image
                    // keeps its current bitmap.
                    imgEntity.setBitmap(imgEntity.getBitmap());
                } else {
                    GPUImage gpuImage = new GPUImage(mContext);
                    gpuImage.setImage(imgEntity.getBitmap());
                    gpuImage.setFilter(mData.get(curFilter).getFilter());
                    Bitmap disBitmap = gpuImage.getBitmapWithFilterApplied();
                    imgEntity.setBitmap(disBitmap);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            dialog.dismiss();

            // next() runs only after every image has been processed and the dialog is gone.
            next();
        }
    }

    /**
     * The list order fixes the positions that curFilter points at, and position 0 carries no
     * filter. Each filter object is built once per fragment and serves both the previews and the
     * final pass.
     */
    List<FilterEntity> mData = new ArrayList<>(Arrays.asList(new FilterEntity("原图", null),
            new FilterEntity("素描", new GPUImageSketchFilter()),
            new FilterEntity("扫描件", new GPUImageLuminanceThresholdFilter()),
            new FilterEntity("调色", new GPUImageHueFilter(0)),
            new FilterEntity("底片", new GPUImageColorInvertFilter()),
            new FilterEntity("灰色", new GPUImageGrayscaleFilter()),
            new FilterEntity("灰底", new GPUImageLaplacianFilter())));

    @Override
    protected void loadData(View rootView) {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.filter_fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeaderView() {
        // With no images, the method returns here, so neither strip gets an adapter and
        // filterAdapter stays null.
        if (ScanActivity.choseImg.size() == 0) {
            return;
        }
        // Clears chose flags left by an earlier screen, so that exactly one image ends up ticked.
        for (ImgEntity imgEntity : ScanActivity.choseImg) {
            imgEntity.setChose(false);
        }
        // curImage is 0 on first entry, so the first image starts selected.
        ScanActivity.choseImg.get(curImage).setChose(true);
        // Ticks the filter entry at position 0 to match curFilter's starting value of 0.
        mData.get(0).setChose(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewFilter.setLayoutManager(linearLayoutManager1);

        // The filter previews start from the first image, which matches curImage being 0.
        filterAdapter = new FilterAdapter(R.layout.filter_item, mData, ScanActivity.choseImg.get(0).getBitmap());
        recyclerViewFilter.setAdapter(filterAdapter);
        // Tapping the filter already in use does nothing. Otherwise the tick moves to the tapped
        // entry and the preview is redrawn with that filter.
        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (curFilter == position) {
                return;
            }
            for (FilterEntity filterEntity : mData) {
                filterEntity.setChose(false);
            }
            mData.get(position).setChose(true);
            filterAdapter.notifyDataSetChanged();

            curFilter = position;

            setFilter();

        });

        // The strip is backed by ScanActivity.choseImg itself, so removing an entry from that list
        // also removes its row.
        ImgEditAdapter imgEditAdapter = new ImgEditAdapter(R.layout.img_crop_item, ScanActivity.choseImg);
        recyclerView.setAdapter(imgEditAdapter);
        // Registers the delete icon so that taps on it reach the child click listener below rather
        // than the row click listener.
        imgEditAdapter.addChildClickViewIds(R.id.img_del);
        imgEditAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // An image removed before the current one moves it down by one, so curImage follows it.
            // After a removal curImage may be past the end, so it wraps to 0. Example: 3 images,
            // curImage 2, delete the last one and curImage resets to 0.
            ScanActivity.choseImg.remove(position);
            if (position < curImage) {
                curImage--;
            }

            if (curImage >= ScanActivity.choseImg.size()) {
                curImage = 0;
            }

            // Deleting the last image leaves nothing to filter, so the fragment goes back.
            if (ScanActivity.choseImg.size() == 0) {
                onBackPressed();
            } else {
                ScanActivity.choseImg.get(curImage).setChose(true);
                // The filter thumbnails are redrawn from whichever image is current after the
                // removal.
                filterAdapter.setBitmap(ScanActivity.choseImg.get(curImage).getBitmap());
                setFilter();

                imgEditAdapter.notifyDataSetChanged();
            }
        });

        // Selecting another image moves the tick to it, points the filter thumbnails at it and
        // redraws the preview with the current filter.
        imgEditAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (curImage == position) {
                return;
            }
            // An item already marked as chosen is ignored, which also covers a chose flag that is
            // out of step with curImage.
            if (ScanActivity.choseImg.get(position).isChose()) {
                return;
            }
            for (ImgEntity imgEntity : ScanActivity.choseImg) {
                imgEntity.setChose(false);
            }
            ScanActivity.choseImg.get(position).setChose(true);
            imgEditAdapter.notifyDataSetChanged();

            filterAdapter.setBitmap(ScanActivity.choseImg.get(position).getBitmap());

            curImage = position;

            setFilter();
        });

        // Draws the first preview only once both adapters exist.
        setFilter();
    }

    /**
     * Renders the preview for curImage with the filter at curFilter, and leaves the preview as it
     * was if curImage is past the end. For example, with curFilter 5 and curImage 1, the grayscale
     * filter is applied to the second image.
     */
    private void setFilter() {
        if (mData.get(curFilter).getFilter() == null) {
            if (curImage < ScanActivity.choseImg.size()) {
                image.setImageBitmap(ScanActivity.choseImg.get(curImage).getBitmap());
            }
        } else {
            if (curImage < ScanActivity.choseImg.size()) {
                GPUImage gpuImage = new GPUImage(mContext);
                gpuImage.setImage(ScanActivity.choseImg.get(curImage).getBitmap());
                gpuImage.setFilter(mData.get(curFilter).getFilter());
                Bitmap disBitmap = gpuImage.getBitmapWithFilterApplied();
                image.setImageBitmap(disBitmap);
            }
        }
    }

    /**
     * With no images, this shows a toast and stops. Otherwise every accepted tap starts its own
     * filter task.
     */
    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        if (ScanActivity.choseImg.size() == 0) {
            showShortToast("请拍摄或选择照片~");
            return;
        }

        new filterTask().execute();
    }

    protected void onBackPressed() {
        ((ScanActivity) getActivity()).onBack();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Skips the refresh while the fragment is hidden; onHiddenChanged calls this method again
        // when the fragment is shown.
        if (!isVisible()) {

            return;
        }

        if (ScanActivity.choseImg.size() == 0) {
            onBackPressed();
            return;
        }
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        if (filterAdapter != null) {
            // curImage may be past the end if the list has shrunk. setFilter repeats the same
            // check before drawing.
            if (curImage < ScanActivity.choseImg.size()) {
                filterAdapter.setBitmap(ScanActivity.choseImg.get(curImage).getBitmap());
            }
        }

        setFilter();

    }

    /**
     * A fragment that is shown and hidden, rather than replaced, gets no lifecycle resume, so
     * visibility changes are routed into onPause and onResume here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            onPause();
        } else {
            onResume();
        }
    }

    @Override
    protected void initStateBar() {
        isBaseFragment = false;
    }

    /**
     * Called only from filterTask.onPostExecute, on the main thread.
     */
    private void next() {
        ((ScanActivity)getActivity()).replaceFragment(new SaveFragment(), false);
    }
}
