/*
 * Shows the about screen: a back-enabled title bar pushed below the status bar, the app's version
 * name, and two rows that open UserActivity or PrivateActivity. BaseActivity drives the lifecycle
 * hooks, and only initHeaderView and the click handler do any work here.
 */
package com.privania.scanner.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privania.scanner.R;
import com.privania.scanner.base.BaseActivity;
import com.privania.scanner.util.PackageUtil;
import com.privania.scanner.util.ScreenUtil;
import com.privania.scanner.widget.TitleBar;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    protected int getLayoutRes() {
        return R.layout.about_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // Moves the title bar down by the status-bar height so it sits below the status bar styled
        // on the line above.
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("关于");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> finish());
        // The version text is read through PackageUtil each time the screen is created, not set in
        // the layout.
        tvVersion.setText(PackageUtil.getVersionName(this));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Both rows share one handler and are told apart by view id. Any other id falls through with
     * no action.
     */
    @OnClick({R.id.ll_user, R.id.ll_private})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_user:
                startActivity(UserActivity.class);
                break;
            case R.id.ll_private:
                startActivity(PrivateActivity.class);
                break;
        }
    }
}
