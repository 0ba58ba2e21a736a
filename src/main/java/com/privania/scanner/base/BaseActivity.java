package com.privania.scanner.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

/**
 * Activity base for ButterKnife screens. onCreate sets the layout, binds the views, then runs
 * initHeaderView and loadData; initView and setData are left to the subclasses to call.
 */
public abstract class BaseActivity extends SuperActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks its views up in it; binding
        // first would leave the bound fields empty.
        setContentView(getLayoutRes());
        ButterKnife.bind(this);
        // Runs before loadData, so header setup sees bound views and can restore from the saved
        // state.
        initHeaderView(savedInstanceState);
        loadData();
    }

    protected abstract int getLayoutRes();

    protected abstract void initHeaderView(Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract void loadData();

    protected abstract void setData();

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * The value goes in as an int extra, so the opened screen must read it with getIntExtra.
     */
    public void startActivity(Class<?> cls, String key, int value) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    /**
     * The content is laid out under a transparent status bar with dark icons, so the screen's own
     * light background shows there; callers push their title bar down by the status bar height.
     */
    public void setBackgroundStatusBar() {
        setStatusBar(this, Color.TRANSPARENT, true);
    }

    /**
     * The content is laid out under a status bar drawn in the given colour.
     */
    public void setStatusBar(int color) {
        setStatusBar(this, color, false);
    }

    /**
     * The content is laid out under a transparent status bar, with no margin for it (the splash
     * screen).
     */
    public void setTransparentStatusBar() {
        setStatusBar(this, Color.TRANSPARENT, false);
    }

    static void setStatusBar(Activity activity, int color, boolean darkIcons) {
        Window window = activity.getWindow();
        // Without this flag setStatusBarColor has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M); below that the icons stay light.
        if (darkIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        // This replaces every system UI flag, so any set earlier are cleared.
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
