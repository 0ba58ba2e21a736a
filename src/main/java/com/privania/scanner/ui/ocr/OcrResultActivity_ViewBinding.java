/*
 * Looks up the activity's title bar, list and check box and writes them straight into its fields.
 * It then attaches a click listener to each of three buttons and keeps those button views here,
 * since the activity has no field for them. Lookups run in the order written and stop at the first
 * missing view. unbind() reverses this: it nulls the activity's fields and detaches each listener.
 */
package com.privania.scanner.ui.ocr;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.scanner.R;
import com.privania.scanner.widget.TitleBar;

/**
 * Binds OcrResultActivity's views and its copy, share and take-more buttons, which go to
 * onViewClicked through debouncing listeners. unbind() may run only once.
 */
public class OcrResultActivity_ViewBinding implements Unbinder {
    private OcrResultActivity target;

    private View imgCopyView;
    private View imgShareView;
    private View imgTakeMoreView;

    public OcrResultActivity_ViewBinding(OcrResultActivity target) {
        // Searches the whole window, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public OcrResultActivity_ViewBinding(final OcrResultActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.cbCopy = Utils.findRequiredViewAsType(source, R.id.cb_copy, "field 'cbCopy'", CheckBox.class);
        // The button has no field in the activity; the view is kept here only so unbind() can
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.img_copy, "method 'onViewClicked'");
        imgCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three buttons call the same method with the clicked view, so onViewClicked
                // must tell them apart by its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_share, "method 'onViewClicked'");
        imgShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_take_more, "method 'onViewClicked'");
        imgTakeMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OcrResultActivity target = this.target;
        // Clearing target first makes a second call fail here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.recyclerView = null;
        target.cbCopy = null;

        // The anonymous listener holds the final target, so detaching it drops that reference from
        // the view.
        imgCopyView.setOnClickListener(null);
        imgCopyView = null;
        imgShareView.setOnClickListener(null);
        imgShareView = null;
        imgTakeMoreView.setOnClickListener(null);
        imgTakeMoreView = null;
    }
}
