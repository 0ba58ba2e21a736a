/*
 * A second editing step over the same ScanActivity.choseImg list: a pager of crop pages plus a
 * thumbnail strip, with left and right rotation, kept on one index as in CropFragment. Besides the
 * chose flag, it sets a crop flag on each image that becomes current. On next, the pager adapter's
 * crop runs first, then FilterFragment replaces this fragment; an emptied list goes back through
 * ScanActivity.onBack.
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

public class CropFragment2 extends BaseFragment {
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Index of the current image in the pager and the strip; it survives resumes of this instance.
     */
    private int curPosition = 0;

    @Override
    protected int getLayoutRes() {
        return R.layout.crop_fragment_2;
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
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            onPause();
        } else {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume also arrives from onHiddenChanged; while hidden, nothing is rebuilt.
        if (!isVisible()) {
            return;
        }
        if (ScanActivity.choseImg.size() == 0) {
            onBackPressed();
            return;
        }
        // Every chose and crop flag is reset so that only the current image starts with both set;
        // this also clears flags left by CropFragment.
        for (ImgEntity entity : ScanActivity.choseImg) {
            entity.setChose(false);
            entity.setCrop(false);
        }
        if (ScanActivity.choseImg.size() > curPosition) {
            ScanActivity.choseImg.get(curPosition).setChose(true);
            ScanActivity.choseImg.get(curPosition).setCrop(true);
        }
        setAdapter();
        setViewPager();
    }

    /**
     * Delete and select work as in CropFragment, except that a thumbnail tap here also redraws the
     * strip directly.
     */
    private void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        ImgEditAdapter adapter = new ImgEditAdapter(R.layout.img_crop_item, ScanActivity.choseImg);
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.img_del);
        // Delete example: with 4 images and curPosition 3, removing index 3 leaves 3 images, so
        // curPosition wraps to 0.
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

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (ScanActivity.choseImg.get(position).isChose()) {
                return;
            }
            for (ImgEntity entity : ScanActivity.choseImg) {
                entity.setChose(false);
            }
            ScanActivity.choseImg.get(position).setChose(true);
            adapter.notifyDataSetChanged();
            viewPager.setCurrentItem(position);
            curPosition = position;
        });
    }

    /**
     * Kept as a field so tv_next can call crop on the adapter that is currently set on the pager.
     */
    private PagerCropAdapter pagerAdapter;
    private ViewPager2.OnPageChangeCallback pageCallback;

    private void setViewPager() {
        pagerAdapter = new PagerCropAdapter(R.layout.crop_item, ScanActivity.choseImg);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to list-size pages on each side alive, so every crop page stays created. The
        // size is at least 1 here, as ViewPager2 requires for a limit other than its default,
        // because onResume already returned on an empty list.
        viewPager.setOffscreenPageLimit(ScanActivity.choseImg.size());
        // The callback of an earlier resume is removed first, so one runs on each page change.
        if (pageCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageCallback);
        }
        viewPager.registerOnPageChangeCallback(pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // crop is set on each page that becomes current and is never cleared here. After
                // visiting pages 0 and 2, both still carry crop true until the next resume.
                curPosition = position;
                for (ImgEntity entity : ScanActivity.choseImg) {
                    entity.setChose(false);
                }
                if (curPosition < ScanActivity.choseImg.size()) {
                    ScanActivity.choseImg.get(curPosition).setChose(true);
                    ScanActivity.choseImg.get(curPosition).setCrop(true);
                }
                recyclerView.getAdapter().notifyDataSetChanged();
                recyclerView.smoothScrollToPosition(position);
            }
        });
        viewPager.setCurrentItem(curPosition);
    }

    @OnClick({R.id.tv_rotate_left, R.id.tv_rotate_right, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Left turns the current bitmap by -90 degrees and right by 90, so one tap of each
            // restores the start angle; both buttons redraw the pager and the strip.
            case R.id.tv_rotate_left:
                Bitmap bitmap = ScanActivity.choseImg.get(curPosition).getBitmap();
                if (bitmap == null) {
                    return;
                }
                ScanActivity.choseImg.get(curPosition).setBitmap(ImageFactory.rotateBitmapByDegree(bitmap, -90));
                recyclerView.getAdapter().notifyDataSetChanged();
                viewPager.getAdapter().notifyDataSetChanged();
                break;
            case R.id.tv_rotate_right:
                Bitmap bitmap1 = ScanActivity.choseImg.get(curPosition).getBitmap();
                if (bitmap1 == null) {
                    return;
                }
                ScanActivity.choseImg.get(curPosition).setBitmap(ImageFactory.rotateBitmapByDegree(bitmap1, 90));
                recyclerView.getAdapter().notifyDataSetChanged();
                viewPager.getAdapter().notifyDataSetChanged();
                break;
            case R.id.tv_next:
                if (ScanActivity.choseImg.size() == 0) {
                    showShortToast("请拍摄或选择照片~");
                    return;
                }
                // crop on the pager adapter runs before FilterFragment replaces this fragment.
                pagerAdapter.crop();
                next();
                break;
        }
    }

    /**
     * The host must be ScanActivity; the next step is FilterFragment, the same as from
     * CropFragment.
     */
    private void next() {
        ((ScanActivity) getActivity()).replaceFragment(new FilterFragment(), false);
    }

    /**
     * Hands back navigation to ScanActivity.onBack, also used when a delete empties the list.
     */
    protected void onBackPressed() {
        ((ScanActivity) getActivity()).onBack();
    }

}
