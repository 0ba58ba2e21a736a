/*
 * Shows the images in ScanActivity.choseImg as a swipeable pager with a thumbnail strip, keeps
 * both on one current index, and lets the user delete or rotate images. Each resume rebuilds both
 * adapters over the shared list and marks the current image as chosen. A page change, a thumbnail
 * tap and a delete all update curPosition and the chose flags. Crop opens CropFragment2 and next
 * opens FilterFragment; an emptied list goes back through ScanActivity.onBack.
 */
package com.privania.scanner.ui.scan;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.privania.scanner.R;
import com.privania.scanner.base.BaseFragment;
import com.privania.scanner.util.ImageFactory;

public class CropFragment extends BaseFragment {
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Index of the image shown in the pager; it is kept across resumes so the pager reopens on the
     * same image.
     */
    private int curPosition = 0;

    @Override
    protected int getLayoutRes() {
        return R.layout.crop_fragment;
    }

    @Override
    protected void initStateBar() {
        isBaseFragment = false;
    }

    @Override
    protected void initHeaderView() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume is also reached from onHiddenChanged; a hidden fragment skips the rebuild.
        if (!isVisible()) {
            return;
        }
        // With no images left there is nothing to edit, so the flow steps back.
        if (ScanActivity.choseImg.size() == 0) {
            onBackPressed();
            return;
        }
        // Guards against a list that shrank to curPosition or below while away; in that case no
        // image is marked here.
        if (ScanActivity.choseImg.size() > curPosition) {
            ScanActivity.choseImg.get(curPosition).setChose(true);
        }
        setAdapter();
        setViewPager();
    }

    private void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        ImgEditAdapter adapter = new ImgEditAdapter(R.layout.img_crop_item, ScanActivity.choseImg);
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.img_del);
        // Deleting through img_del with three images and curPosition 2: removing index 0 moves
        // curPosition to 1, while removing index 2 leaves it past the end, so it wraps to 0.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            ScanActivity.choseImg.remove(position);
            // An image removed before the current one moves it down by one; the pager follows it.
            if (position < curPosition) {
                curPosition--;
            }
            if (ScanActivity.choseImg.size() == 0) {
                onBackPressed();
            } else {
                if (curPosition >= ScanActivity.choseImg.size()) {
                    curPosition = 0;
                }
                ScanActivity.choseImg.get(curPosition).setChose(true);
                adapter.notifyDataSetChanged();
                viewPager.getAdapter().notifyDataSetChanged();
                viewPager.setCurrentItem(curPosition, false);
            }
        });

        // Tapping a thumbnail that is already chosen does nothing. Otherwise the flags move to it
        // and the pager jumps there, and its onPageSelected redraws the strip.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (ScanActivity.choseImg.get(position).isChose()) {
                return;
            }
            for (ImgEntity entity : ScanActivity.choseImg) {
                entity.setChose(false);
            }
            ScanActivity.choseImg.get(position).setChose(true);
            viewPager.setCurrentItem(position);
            curPosition = position;
        });
    }

    /**
     * Page-change callback of the latest setViewPager, kept so the next resume can unregister it.
     */
    private ViewPager2.OnPageChangeCallback pageCallback;

    private void setViewPager() {
        // A new PagerImgAdapter over the shared list is set on every resume.
        PagerImgAdapter adapter = new PagerImgAdapter(R.layout.rotate_item, ScanActivity.choseImg);
        viewPager.setAdapter(adapter);
        // The callback of an earlier resume is removed first, so one runs on each page change.
        if (pageCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageCallback);
        }
        viewPager.registerOnPageChangeCallback(pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // All flags are cleared and only the selected image is set again, with a bounds
                // check in case the list has shrunk.
                curPosition = position;
                for (ImgEntity entity : ScanActivity.choseImg) {
                    entity.setChose(false);
                }
                if (curPosition < ScanActivity.choseImg.size()) {
                    ScanActivity.choseImg.get(position).setChose(true);
                }
                recyclerView.getAdapter().notifyDataSetChanged();
                recyclerView.smoothScrollToPosition(position);
            }
        });
        // Restores the saved index once the new adapter is in place.
        viewPager.setCurrentItem(curPosition);
    }

    @OnClick({R.id.tv_crop, R.id.tv_rotate, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_crop:
                crop();
                break;
            case R.id.tv_next:
                if (ScanActivity.choseImg.size() == 0) {
                    showShortToast("请拍摄或选择照片~");
                    return;
                }
                next();
                break;
            case R.id.tv_rotate:
                // Rotation needs a valid index and a decoded bitmap; otherwise the tap is ignored.
                if (curPosition >= ScanActivity.choseImg.size()) {
                    return;
                }
                Bitmap bitmap = ScanActivity.choseImg.get(curPosition).getBitmap();
                if (bitmap == null) {
                    return;
                }
                // Each tap turns the current image by -90 degrees, so four taps bring it back to
                // its start angle. The new bitmap replaces the old one in the entity, and both
                // views redraw.
                ScanActivity.choseImg.get(curPosition).setBitmap(ImageFactory.rotateBitmapByDegree(bitmap, -90));
                recyclerView.getAdapter().notifyDataSetChanged();
                viewPager.getAdapter().notifyDataSetChanged();
                break;
        }
    }

    /**
     * Hide and show are routed to the same pause and resume code, so showing the fragment again
     * rebuilds both views.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            onPause();
        } else {
            onResume();
        }
    }

    /**
     * Replaces this fragment with CropFragment2; the host must be ScanActivity.
     */
    private void crop() {
        ((ScanActivity) getActivity()).replaceFragment(new CropFragment2(), false);
    }


    private void next() {
        ((ScanActivity) getActivity()).replaceFragment(new FilterFragment(), false);
    }

    /**
     * Hands back navigation to ScanActivity.onBack; it is also used when the list becomes empty.
     */
    protected void onBackPressed() {
        ((ScanActivity) getActivity()).onBack();
    }

}
