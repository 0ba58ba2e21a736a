/*
 * Runs a multi-step flow (take picture, crop, filter, save) in one fragment container and keeps a
 * four-step progress header in step with the current fragment. replaceFragment commits each step
 * as a back stack entry and records it in mCurrentFragment. setData then repaints the header from
 * that field alone. onBack finds the step below by looking up a back stack entry's name as a
 * fragment tag. InsertAD or InsertAD2 objects are built only once enough time has passed since the
 * time stored by their last close callback.
 */
package com.privania.scanner.ui.scan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.privania.scanner.R;
import com.privania.scanner.base.BaseActivity;
import com.privania.scanner.ui.ad.ad.BannerAD;
import com.privania.scanner.ui.ad.ad.InsertAD;
import com.privania.scanner.ui.ad.ad.InsertAD2;
import com.privania.scanner.util.DateTimeUtil;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.util.PackageUtil;
import com.privania.scanner.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class ScanActivity extends BaseActivity {
    @BindView(R.id.img_take_pic)
    ImageView imgTakePic;
    @BindView(R.id.tv_take_pic)
    TextView tvTakePic;
    @BindView(R.id.img_crop)
    ImageView imgCrop;
    @BindView(R.id.tv_crop)
    TextView tvCrop;
    @BindView(R.id.img_filter)
    ImageView imgFilter;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.img_save)
    ImageView imgSave;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.line_2)
    View line2;
    @BindView(R.id.line_3)
    View line3;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    /**
     * Public static list of ImgEntity values, shared by all instances; initHeaderView replaces it
     * with an empty list, so entries from an earlier launch are dropped.
     */
    public static List<ImgEntity> choseImg;
    /**
     * Set by replaceFragment and onBack before the fragment transaction actually runs, and read
     * only by setData to choose the header highlight.
     */
    private Fragment mCurrentFragment;

    @Override
    protected void loadData() {
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new BannerAD is built with the container view on every resume, not only on first
        // start.
        new BannerAD(this, "50481", findViewById(R.id.container));
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setStatusBar(getResources().getColor(R.color.blue));
        // Moves the title bar down by the status bar height, so a 24 px status bar gives a 24 px
        // top margin.
        ScreenUtil.setMargins(llTitle, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        choseImg = new ArrayList<>();
        // Defaults to 1 when the launching intent has no "data" extra; it is only handed to
        // CameraFragment.
        int type = getIntent().getIntExtra("data", 1);

        CameraFragment cameraFragment = new CameraFragment(type);
        // This first step gets a named back stack entry, which keeps the entry count at 1; onBack
        // treats a count of 1 as the signal to finish the activity.
        replaceFragment(cameraFragment, false);

        // One channel value uses a 30-minute gap with InsertAD2, and every other channel uses a
        // 6-hour gap with InsertAD; each keeps its own stored timestamp key.
        if (PackageUtil.getChannel(this).equals("huawei")) {

            // The timestamp is written only from the close callback, so if no close happens the
            // gap is not restarted.
            if (DateTimeUtil.getGapCountMin(MainUtil.getInstance().getString("last_insert_time_home_huawei"), DateTimeUtil.getCurrentTime()) > 30)
                new InsertAD2(this, "50813").setOnClose(() -> MainUtil.getInstance().putString("last_insert_time_home_huawei", DateTimeUtil.getCurrentTime()));
        } else {
            if (DateTimeUtil.getGapCountHour(MainUtil.getInstance().getString("last_insert_time_home"), DateTimeUtil.getCurrentTime()) > 6)
                new InsertAD(this, "50480").setOnClose(() -> MainUtil.getInstance().putString("last_insert_time_home", DateTimeUtil.getCurrentTime()));
        }
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.scan_activity;
    }

    /**
     * Puts every step in its inactive look: all three lines and four labels in yellow_un, all four
     * icons as ic_point_white; setData calls it first so only the current highlights remain.
     */
    @Override
    protected void initView() {
        line1.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow_un));
        line2.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow_un));
        line3.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow_un));
        imgTakePic.setImageResource(R.mipmap.ic_point_white);
        imgCrop.setImageResource(R.mipmap.ic_point_white);
        imgFilter.setImageResource(R.mipmap.ic_point_white);
        imgSave.setImageResource(R.mipmap.ic_point_white);
        tvTakePic.setTextColor(ContextCompat.getColor(this, R.color.yellow_un));
        tvCrop.setTextColor(ContextCompat.getColor(this, R.color.yellow_un));
        tvFilter.setTextColor(ContextCompat.getColor(this, R.color.yellow_un));
        tvSave.setTextColor(ContextCompat.getColor(this, R.color.yellow_un));
    }

    @Override
    protected void setData() {
        initView();

        // A null field or any other fragment type matches no branch and leaves the whole header
        // inactive.
        if (mCurrentFragment instanceof CameraFragment) {
            imgTakePic.setImageResource(R.mipmap.ic_cur);
            tvTakePic.setTextColor(ContextCompat.getColor(this, R.color.yellow));
        } else if (mCurrentFragment instanceof CropFragment) {
            imgTakePic.setImageResource(R.mipmap.ic_right_yellow);
            imgCrop.setImageResource(R.mipmap.ic_cur);
            tvTakePic.setTextColor(ContextCompat.getColor(this, R.color.yellow));
            tvCrop.setTextColor(ContextCompat.getColor(this, R.color.yellow));
            line1.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow));
        } else if (mCurrentFragment instanceof CropFragment2) {
            imgTakePic.setImageResource(R.mipmap.ic_right_yellow);
            imgCrop.setImageResource(R.mipmap.ic_cur);
            tvTakePic.setTextColor(ContextCompat.getColor(this, R.color.yellow));
            tvCrop.setTextColor(ContextCompat.getColor(this, R.color.yellow));
            line1.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow));
        } else if (mCurrentFragment instanceof FilterFragment) {
            imgTakePic.setImageResource(R.mipmap.ic_right_yellow);
            imgCrop.setImageResource(R.mipmap.ic_right_yellow);
            imgFilter.setImageResource(R.mipmap.ic_cur);
            tvTakePic.setTextColor(ContextCompat.getColor(this, R.color.yellow));
            tvCrop.setTextColor(ContextCompat.getColor(this, R.color.yellow));
            tvFilter.setTextColor(ContextCompat.getColor(this, R.color.yellow));
            line1.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow));
            line2.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow));
        } else if (mCurrentFragment instanceof SaveFragment) {
            imgTakePic.setImageResource(R.mipmap.ic_right_yellow);
            imgCrop.setImageResource(R.mipmap.ic_right_yellow);
            imgFilter.setImageResource(R.mipmap.ic_right_yellow);
            imgSave.setImageResource(R.mipmap.ic_cur);
            tvTakePic.setTextColor(ContextCompat.getColor(this, R.color.yellow));
            tvCrop.setTextColor(ContextCompat.getColor(this, R.color.yellow));
            tvFilter.setTextColor(ContextCompat.getColor(this, R.color.yellow));
            tvSave.setTextColor(ContextCompat.getColor(this, R.color.yellow));
            line1.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow));
            line2.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow));
            line3.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow));
        }
    }

    /**
     * With isRefresh the entry is unnamed and gets only enter and exit animations; otherwise it is
     * named fragment.toString() and also gets pop animations.
     */
    public void replaceFragment(Fragment fragment, boolean isRefresh) {

        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (isRefresh)
            mFragmentTransaction.setCustomAnimations(R.anim.open_main, R.anim.close_next);
        else
            mFragmentTransaction.setCustomAnimations(R.anim.open_next, R.anim.close_main, R.anim.open_main, R.anim.close_next);

        // onBack looks fragments up by entry name used as a tag, so a named entry is found only
        // when the fragment's tag equals its toString(), which holds when it had no tag before.
        if (isRefresh)
            mFragmentTransaction.addToBackStack(null);
        else
            mFragmentTransaction.addToBackStack(fragment.toString());

        if (fragment.getTag() == null)
            mFragmentTransaction.replace(R.id.fl_content, fragment, fragment.toString());
        else
            mFragmentTransaction.replace(R.id.fl_content, fragment, fragment.getTag());

        // commit() runs asynchronously, so mCurrentFragment and the header change before the
        // fragment is actually attached.
        mFragmentTransaction.commit();
        mCurrentFragment = fragment;
        setData();
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * Steps back one fragment, or closes the activity when only the first step's entry is left.
     */
    public void onBack() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() == 1) {
            finish();
        } else {
            // The entry below the top one becomes the current step after popping
            FragmentManager.BackStackEntry stackEntry = manager.getBackStackEntryAt(manager.getBackStackEntryCount() - 2);
            // With entries camera, crop, filter (count 3), index 1 is read, so crop becomes
            // current and the header is repainted before popBackStack removes filter.
            mCurrentFragment = getSupportFragmentManager().findFragmentByTag(stackEntry.getName());
            setData();
            manager.popBackStack();
        }
    }

    /**
     * The title bar's back icon follows the same path as the system back button.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBack();
    }
}
