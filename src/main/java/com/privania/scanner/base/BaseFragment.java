package com.privania.scanner.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment base for ButterKnife screens. onCreateView inflates the layout into mRootView, binds
 * it, then runs initStateBar, initHeaderView and loadData(mRootView); initView and setData are
 * left to the subclasses to call.
 */
public abstract class BaseFragment extends SuperFragment {
    protected Context mContext;
    protected View mRootView;
    /**
     * True for the main screen's tabs; the scan steps set it false in initStateBar.
     */
    protected boolean isBaseFragment = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext stays null until attach, so the startActivity helpers below need an attached
        // fragment.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; true would add it twice.
        mRootView = inflater.inflate(getLayoutRes(), container, false);
        // Binding needs the inflated root, and must come before the init calls that use the bound
        // views.
        ButterKnife.bind(this, mRootView);
        initStateBar();
        initHeaderView();
        loadData(mRootView);
        return mRootView;
    }

    /**
     * Runs onResume on every show and hide; the tabs reload there only when visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing or hiding a fragment does not call onResume by itself, so it is forced here.
        onResume();
    }

    protected abstract int getLayoutRes();

    protected abstract void initStateBar();

    protected abstract void initHeaderView();

    protected abstract void initView();

    protected abstract void loadData(View rootView);

    protected abstract void setData();

    public void startActivity(Class<?> cls) {
        // mContext is set in onAttach.
        startActivity(new Intent(mContext, cls));
    }

    public void startActivity(Class<?> cls, String key, int value) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    public void startActivity(Class<?> cls, String key, String value) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }
}
