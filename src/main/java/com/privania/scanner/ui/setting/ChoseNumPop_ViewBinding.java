/*
 * Binds ChoseNumPop's two option icons and labels, and wires four clickable views (the two
 * options, confirm and close) to onViewClicked through debouncing listeners. The selection handler
 * writes to all four fields, so every id must exist in the content view passed in; a missing one
 * fails at construction. unbind clears the fields and listeners once and throws on a repeat call.
 */
package com.privania.scanner.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.scanner.R;

public class ChoseNumPop_ViewBinding implements Unbinder {
    private ChoseNumPop target;

    /**
     * One reference per clickable view, held only so unbind can detach its listener.
     */
    private View llDuozhangView;
    private View llDanzhangView;
    private View tvChoseView;
    private View imgCloseView;

    public ChoseNumPop_ViewBinding(final ChoseNumPop target, View source) {
        this.target = target;

        // Field lookups check both presence and type. An ImageView or TextView mismatch fails with
        // the quoted description.
        target.imgDuozhang = Utils.findRequiredViewAsType(source, R.id.img_duozhang, "field 'imgDuozhang'", ImageView.class);
        target.tvDuozhang = Utils.findRequiredViewAsType(source, R.id.tv_duozhang, "field 'tvDuozhang'", TextView.class);
        target.imgDanzhang = Utils.findRequiredViewAsType(source, R.id.img_danzhang, "field 'imgDanzhang'", ImageView.class);
        target.tvDanzhang = Utils.findRequiredViewAsType(source, R.id.tv_danzhang, "field 'tvDanzhang'", TextView.class);
        llDuozhangView = Utils.findRequiredView(source, R.id.ll_duozhang, "method 'onViewClicked'");
        // Each listener forwards the clicked view itself, and the handler switches on its id.
        llDuozhangView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        llDanzhangView = Utils.findRequiredView(source, R.id.ll_danzhang, "method 'onViewClicked'");
        llDanzhangView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        tvChoseView = Utils.findRequiredView(source, R.id.tv_chose, "method 'onViewClicked'");
        // Debouncing on confirm stops a fast double tap from calling chose twice before dismiss
        // takes effect.
        tvChoseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        imgCloseView = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
        imgCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ChoseNumPop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail at the check above.
        this.target = null;

        target.imgDuozhang = null;
        target.tvDuozhang = null;
        target.imgDanzhang = null;
        target.tvDanzhang = null;

        // Each listener is removed before its reference is dropped, so the views stop pointing
        // back at the popup.
        llDuozhangView.setOnClickListener(null);
        llDuozhangView = null;
        llDanzhangView.setOnClickListener(null);
        llDanzhangView = null;
        tvChoseView.setOnClickListener(null);
        tvChoseView = null;
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
    }
}
