/*
 * Binds CancelPop's input field and title to the popup content and sends taps on the negative and
 * positive buttons to onViewClicked through debouncing listeners. unbind clears everything once
 * and throws if called again.
 */
package com.privania.scanner.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.scanner.R;

public class CancelPop_ViewBinding implements Unbinder {
    private CancelPop target;

    private View tvNegView;
    private View tvPosView;

    public CancelPop_ViewBinding(final CancelPop target, View source) {
        this.target = target;

        // CancelPop.dismiss reads etSure, so dismiss must not run after unbind has set it to null.
        target.etSure = Utils.findRequiredViewAsType(source, R.id.et_sure, "field 'etSure'", EditText.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        tvNegView = Utils.findRequiredView(source, R.id.tv_neg, "method 'onViewClicked'");
        tvNegView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        tvPosView = Utils.findRequiredView(source, R.id.tv_pos, "method 'onViewClicked'");
        // Debouncing keeps a quick double tap on the positive button from sending two cancel
        // requests in one burst.
        tvPosView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CancelPop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSure = null;
        target.tvTitle = null;

        // Listeners are detached before each reference is dropped.
        tvNegView.setOnClickListener(null);
        tvNegView = null;
        tvPosView.setOnClickListener(null);
        tvPosView = null;
    }
}
