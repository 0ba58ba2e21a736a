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
    private PrivatePop target;

    private View view7f08013d; // R.id.img_back
    private View view7f08032b; // R.id.tv_permissions

    private View view7f080334; // R.id.tv_private_agreement
    private View view7f080354; // R.id.tv_user_agreement
    private View view7f080301; // R.id.tv_disagree
    private View view7f0802e6; // R.id.tv_agree

    /**
     * Binds the four view fields and sends clicks from the six buttons to onViewClicked. Each
     * lookup is required, so a layout without one of these ids fails here, while the popup is
     * being built.
     */
    public PrivatePop_ViewBinding(final PrivatePop target, View source) {
        this.target = target;

        View view;
        // These fields have to be assigned before the PrivatePop constructor reads tvTitle and the
        // other views.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);

        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view7f08013d = view;
        // The debouncing listener drops repeated taps that arrive close together, so one tap is
        // handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_permissions, "method 'onViewClicked'");
        view7f08032b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
        view7f080354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_private_agreement, "method 'onViewClicked'");
        view7f080334 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onViewClicked'");
        view7f080301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
        view7f0802e6 = view;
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
        // A second call to unbind is refused, because the target has already been cleared.
        if (target==null) throw new IllegalStateException("Bindings already cleared.");

        // The target is cleared first, so any later unbind call fails at the check above.
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.recyclerView = null;
        target.viewFlipper = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // into the old target.
        view7f08013d.setOnClickListener(null);
        view7f08013d = null;

        view7f08032b.setOnClickListener(null);
        view7f08032b = null;

        view7f080354.setOnClickListener(null);
        view7f080354 = null;

        view7f080334.setOnClickListener(null);
        view7f080334 = null;

        view7f080301.setOnClickListener(null);
        view7f080301 = null;

        view7f0802e6.setOnClickListener(null);
        view7f0802e6 = null;
    }
}
