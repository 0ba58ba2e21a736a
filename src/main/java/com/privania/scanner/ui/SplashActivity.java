/*
 * Launch screen that first asks for privacy consent when a stored flag says so, then loads a
 * launch ad. It leaves for MainActivity when the ad is skipped, or after a two-second delay when
 * no ad comes. Pause, resume and destroy are passed on to the ad, and onDestroy also cancels a
 * pending redirect. The back key is swallowed throughout.
 */
package com.privania.scanner.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.privania.scanner.R;
import com.privania.scanner.base.BaseActivity;
import com.privania.scanner.base.MyApp;
import com.privania.scanner.ui.ad.ad.LauncherAD;
import com.privania.scanner.ui.setting.PrivatePop;
import com.privania.scanner.util.MainUtil;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.fl_ad_content)
    FrameLayout adContent;
    @BindView(R.id.skip_view)
    TextView skipView;
    @BindView(R.id.img_ad)
    ImageView imgAd;
    Handler mHandler;
    Runnable redirectRunnable;
    /**
     * Delay in milliseconds before redirecting when no ad is available.
     */
    private static final int AD_TIME_OUT_NO = 2000;
    LauncherAD ad;


    @Override
    protected void initHeaderView(Bundle inInstanceState) {
        // The default is true, so the consent popup shows when the flag was never stored; nothing
        // in this class writes the flag.
        boolean show = MainUtil.getInstance().getBoolean("show_private", true);
        if (show) {
            PrivatePop privatePop = new PrivatePop(this);
            privatePop.setOnClose(new PrivatePop.OnClose() {
                @Override
                public void agree() {
                    // initView runs only after consent; disagreeing finishes the activity without
                    // loading the ad.
                    initView();
                }

                @Override
                public void disagree() {
                    finish();
                }
            });
            privatePop.showPopupWindow();
        } else {
            initView();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.splash_activity;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // ad stays null until consent is given, hence the null checks in all three lifecycle
        // methods.
        if (ad != null) {
            ad.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ad != null) {
            ad.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ad != null) {
            ad.destroy();
        }
        // Removing the callback stops a delayed redirect from starting MainActivity after this
        // screen is gone.
        if (mHandler != null && redirectRunnable != null) {
            mHandler.removeCallbacks(redirectRunnable);
        }
    }


    private void initSplash() {
        mHandler = new Handler();
        redirectRunnable = () -> redirectTo();
        mHandler.postDelayed(redirectRunnable, AD_TIME_OUT_NO);
    }

    private void redirectTo() {
        // An extra "data" equal to 1 means only finish; any other value, including a missing extra
        // (0), opens MainActivity first.
        if (getIntent().getIntExtra("data", 0) != 1) {
            startActivity(MainActivity.class);
        }
        finish();
    }

    @Override
    protected void initView() {
        MyApp.getInstances().initUmeng();
        setTransparentStatusBar();
        // skip redirects at once, while noAd falls back to the timed redirect in initSplash.
        ad = new LauncherAD(this, "50479", adContent, skipView);
        ad.setOnClose(new LauncherAD.OnClose() {
            @Override
            public void skip() {
                redirectTo();
            }

            @Override
            public void noAd() {
                initSplash();
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 开屏页面禁止使用返回键
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

}
