/*
 * Connects a PrivatePop to its inflated layout. The constructor looks up four views by ID and
 * stores them in the popup's fields. It then attaches click listeners to six views, all forwarding
 * to onViewClicked, and keeps each of those views so its listener can be detached later. unbind
 * reverses all of this and may run only once per binding.
 */
package com.privania.scanner.ui.setting;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.scanner.R;

/**
 * PrivatePop视图绑定类
 */
public class PrivatePop_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private PrivatePop target;

    /**
     * These view references are kept only so unbind can remove their click listeners.
     */
    private View imgBackView;
    private View tvPermissionsView;

    private View tvPrivateAgreementView;
    private View tvUserAgreementView;
    private View tvDisagreeView;
    private View tvAgreeView;

    public PrivatePop_ViewBinding(final PrivatePop target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the ID is absent or the view has another type. The
        // quoted text names the field in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);

        // Each click target gets its own DebouncingOnClickListener, which ignores a click that
        // follows another before the main thread has moved on, so a rapid double tap reaches
        // onViewClicked once.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_permissions, "method 'onViewClicked'");
        tvPermissionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
        tvUserAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_private_agreement, "method 'onViewClicked'");
        tvPrivateAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onViewClicked'");
        tvDisagreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
        tvAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PrivatePop target = this.target;
        // A second call finds target null and throws instead of silently doing nothing.
        if (target==null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the rest of the cleanup, so any later call fails the check above while
        // this call keeps working through the local copy.
        this.target = null;

        // Nulling the fields drops the popup's references to the layout's views.
        target.tvTitle = null;
        target.tvContent = null;
        target.recyclerView = null;
        target.viewFlipper = null;

        // Each listener is removed before its reference is dropped, so the view no longer calls
        // back into the popup.
        imgBackView.setOnClickListener(null);
        imgBackView = null;

        tvPermissionsView.setOnClickListener(null);
        tvPermissionsView = null;

        tvUserAgreementView.setOnClickListener(null);
        tvUserAgreementView = null;

        tvPrivateAgreementView.setOnClickListener(null);
        tvPrivateAgreementView = null;

        tvDisagreeView.setOnClickListener(null);
        tvDisagreeView = null;

        tvAgreeView.setOnClickListener(null);
        tvAgreeView = null;
    }
}
