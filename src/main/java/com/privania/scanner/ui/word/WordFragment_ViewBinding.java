/*
 * Must be built after WordFragment's view exists and before the fragment reads these fields, and
 * unbind must run before the fragment lets that view go. The constructor finds each view by id
 * under source, casts it to its field's type and stores it in the fragment. For the five clickable
 * views, it also attaches a listener that passes the tapped view to one shared onViewClicked, and
 * keeps that view here so unbind can detach the listener again.
 */
package com.privania.scanner.ui.word;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.scanner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds WordFragment's views against its root view; the header views and the type and file-name
 * labels go to onViewClicked through debouncing listeners. unbind() may run only once.
 */
public class WordFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is the already-cleared mark that unbind checks.
     */
    private WordFragment target;

    /**
     * Held only so that unbind can remove the click listeners from these views.
     */
    private View imgUserHeadView;
    private View tvUserNameView;
    private View imgVipView;
    private View tvChoseView;
    private View tvFileNameView;

    public WordFragment_ViewBinding(final WordFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the layout has no such id, and this description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.img_user_head, "field 'imgUserHead' and method 'onViewClicked'");
        // castView throws when the view found is not a CircleImageView.
        target.imgUserHead = Utils.castView(view, R.id.img_user_head, "field 'imgUserHead'", CircleImageView.class);
        imgUserHeadView = view;
        // The debouncing listener ignores further clicks until the main thread's next message, so
        // a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five views go to this one handler, which has to tell them apart by p0.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_vip, "field 'imgVip' and method 'onViewClicked'");
        target.imgVip = Utils.castView(view, R.id.img_vip, "field 'imgVip'", ImageView.class);
        imgVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
        target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        tvUserNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chose, "field 'tvChose' and method 'onViewClicked'");
        target.tvChose = Utils.castView(view, R.id.tv_chose, "field 'tvChose'", TextView.class);
        tvChoseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views are found and cast in one step and get no listener, so no view of
        // theirs is kept here for unbind.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_file_name, "field 'tvFileName' and method 'onViewClicked'");
        target.tvFileName = Utils.castView(view, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
        tvFileNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WordFragment target = this.target;
        // A second unbind fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so fragment code that runs later must
        // not use them.
        target.imgUserHead = null;
        target.imgVip = null;
        target.tvUserName = null;
        target.tvChose = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.llHead = null;
        target.tvFileName = null;

        // The anonymous listeners capture target, so leaving them on the views would keep the
        // fragment reachable through its old views.
        imgUserHeadView.setOnClickListener(null);
        imgUserHeadView = null;
        tvUserNameView.setOnClickListener(null);
        tvUserNameView = null;
        imgVipView.setOnClickListener(null);
        imgVipView = null;
        tvChoseView.setOnClickListener(null);
        tvChoseView = null;
        tvFileNameView.setOnClickListener(null);
        tvFileNameView = null;
    }
}
