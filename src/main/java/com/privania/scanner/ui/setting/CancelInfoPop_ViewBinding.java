/*
 * Binds CancelInfoPop's image and text fields and its disagree and agree controls to the popup
 * content. Each tap goes to onViewClicked through a debouncing listener. There is only a
 * source-view constructor, so the caller supplies the already-inflated content view. unbind clears
 * the fields and listeners once and throws IllegalStateException if called again.
 */
package com.privania.scanner.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.scanner.R;

public class CancelInfoPop_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind and checked there to catch a second call.
     */
    private CancelInfoPop target;

    private View tvDisagreeView;
    private View llAgreeView;

    public CancelInfoPop_ViewBinding(final CancelInfoPop target, View source) {
        this.target = target;

        // Each lookup fails with the quoted description if the content view lacks the id or the
        // view type differs.
        target.imgChose = Utils.findRequiredViewAsType(source, R.id.img_chose, "field 'imgChose'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        tvDisagreeView = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onViewClicked'");
        // Both listeners call the same handler, which tells them apart by the clicked view's id.
        tvDisagreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        llAgreeView = Utils.findRequiredView(source, R.id.ll_agree, "method 'onViewClicked'");
        llAgreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CancelInfoPop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgChose = null;
        target.tvContent = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // hold a path back to the popup.
        tvDisagreeView.setOnClickListener(null);
        tvDisagreeView = null;
        llAgreeView.setOnClickListener(null);
        llAgreeView = null;
    }
}
