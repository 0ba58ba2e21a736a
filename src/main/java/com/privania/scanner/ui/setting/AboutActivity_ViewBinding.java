/*
 * Connects AboutActivity to its view tree. It looks up each annotated view by id, stores it in the
 * activity's fields, and sends taps on the two rows to onViewClicked. unbind undoes this once by
 * clearing the fields and listeners so the views and activity can be released. A second unbind
 * throws IllegalStateException.
 */
package com.privania.scanner.ui.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.scanner.R;
import com.privania.scanner.widget.TitleBar;

public class AboutActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how unbind detects a repeat call.
     */
    private AboutActivity target;

    /**
     * The row views are kept only so unbind can detach their listeners.
     */
    private View llUserView;
    private View llPrivateView;

    public AboutActivity_ViewBinding(AboutActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted description if the id is missing or the
        // view has a different type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        llUserView = Utils.findRequiredView(source, R.id.ll_user, "method 'onViewClicked'");
        // The debouncing listener keeps a quick double tap from being delivered twice, so one
        // burst of taps starts one activity.
        llUserView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        llPrivateView = Utils.findRequiredView(source, R.id.ll_private, "method 'onViewClicked'");
        llPrivateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // Clearing target on the next line makes any later call fail here rather than dereference
        // null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvVersion = null;
        target.container = null;

        llUserView.setOnClickListener(null);
        llUserView = null;
        llPrivateView.setOnClickListener(null);
        llPrivateView = null;
    }
}
