/*
 * Finds ten required views and assigns them to the activity's fields, and attaches a click
 * listener to nine views. Five views are both fields and click targets; four are click targets
 * only and are held solely in this binding's own fields. Each clickable view is also saved here so
 * unbind() can detach its listener, while the activity's fields are nulled. Lookups happen in the
 * order written and stop at the first missing or mistyped view.
 */
package com.privania.scanner.ui.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.scanner.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MyActivity's views and routes its rows to onViewClicked through debouncing listeners, so
 * one tap opens one screen. unbind() may run only once.
 */
public class MyActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: non-null from construction until the first unbind().
     */
    private MyActivity target;

    private View imgCloseView;
    private View imgUserHeadView;
    private View llLoginView;
    private View tvNoAdView;
    private View tvVipView;
    private View tvPrivateView;
    private View tvUserView;
    private View tvFeedbackView;
    private View tvVersionView;

    public MyActivity_ViewBinding(MyActivity target) {
        // Searches the activity's whole window, so setContentView must have run before this.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners can capture it; they read the parameter, not the
     * field, so they still reach the activity after unbind() nulls the field, until each listener
     * is detached.
     */
    public MyActivity_ViewBinding(final MyActivity target, View source) {
        this.target = target;

        View view;
        target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
        // One lookup serves both the field and the listener; the description names both uses for
        // the error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.img_user_head, "field 'imgUserHead' and method 'onViewClicked'");
        // castView checks that the found view is a CircleImageView before the assignment.
        target.imgUserHead = Utils.castView(view, R.id.img_user_head, "field 'imgUserHead'", CircleImageView.class);
        imgUserHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view, so onViewClicked must branch on its id
                // to pick the action.
                target.onViewClicked(p0);
            }
        });
        // Display-only fields take no listener and are not stored here, since unbind() only needs
        // to null them in the activity.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tvVip' and method 'onViewClicked'");
        target.tvVip = Utils.castView(view, R.id.tv_vip, "field 'tvVip'", TextView.class);
        tvVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_no_ad, "field 'tvNoAd' and method 'onViewClicked'");
        target.tvNoAd = Utils.castView(view, R.id.tv_no_ad, "field 'tvNoAd'", TextView.class);
        tvNoAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
        target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
        tvVersionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A LinearLayout row as click target: taps inside it that no child consumes reach this
        // listener.
        view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onViewClicked'");
        target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
        llLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvVipLeave = Utils.findRequiredViewAsType(source, R.id.tv_vip_leave, "field 'tvVipLeave'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // These last four views have no field in the activity; only the references kept here let
        // unbind() reach them.
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_private, "method 'onViewClicked'");
        tvPrivateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user, "method 'onViewClicked'");
        tvUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
        tvFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyActivity target = this.target;
        // target is cleared before anything else, so a second unbind() throws here without
        // touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the ten assigned fields are cleared; the activity keeps nothing else from this
        // binding.
        target.flTitle = null;
        target.imgUserHead = null;
        target.tvName = null;
        target.tvEdit = null;
        target.tvVip = null;
        target.tvNoAd = null;
        target.tvVersion = null;
        target.llLogin = null;
        target.tvVipLeave = null;
        target.tvTime = null;

        // Detaching each listener removes the view's hold on the anonymous listener and, through
        // it, on the activity.
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        imgUserHeadView.setOnClickListener(null);
        imgUserHeadView = null;
        llLoginView.setOnClickListener(null);
        llLoginView = null;
        tvNoAdView.setOnClickListener(null);
        tvNoAdView = null;
        tvVipView.setOnClickListener(null);
        tvVipView = null;
        tvPrivateView.setOnClickListener(null);
        tvPrivateView = null;
        tvUserView.setOnClickListener(null);
        tvUserView = null;
        tvFeedbackView.setOnClickListener(null);
        tvFeedbackView = null;
        tvVersionView.setOnClickListener(null);
        tvVersionView = null;
    }
}
