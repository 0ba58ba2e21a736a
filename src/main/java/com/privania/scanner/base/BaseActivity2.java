package com.privania.scanner.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

/**
 * Activity base for ViewBinding screens: getLayoutRes creates the binding and returns its root,
 * which becomes the content view; then initHeaderView, onViewClicked (the click listeners) and
 * loadData run. initView and setData are left to the subclasses to call.
 */
public abstract class BaseActivity2 extends SuperActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutRes returns a View here, so this is the setContentView(View) overload.
        setContentView(getLayoutRes());
        initHeaderView(savedInstanceState);
        // Listeners are attached after initHeaderView, once the binding's views exist and the
        // header is set up.
        onViewClicked();
        loadData();
    }

    protected abstract View getLayoutRes();

    protected abstract void initHeaderView(Bundle savedInstanceState);

    protected abstract void onViewClicked();

    protected abstract void initView();

    protected abstract void loadData();

    protected abstract void setData();

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * A String extra, unlike BaseActivity's int one; the opened screen reads it with
     * getStringExtra.
     */
    public void startActivity(Class<?> cls, String key, String value) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        // The answer arrives in onActivityResult under this requestCode.
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    /**
     * As BaseActivity.setBackgroundStatusBar.
     */
    public void setBackgroundStatusBar() {
        BaseActivity.setStatusBar(this, Color.TRANSPARENT, true);
    }
}
