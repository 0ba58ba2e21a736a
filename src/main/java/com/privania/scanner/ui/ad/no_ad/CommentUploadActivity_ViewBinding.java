/*
 * Looks up each required view of CommentUploadActivity, writes it into the activity's fields, and
 * keeps the clickable views so their listeners can be removed later. The one-argument constructor
 * searches the window's decor view, so it must run after the activity's layout is set. unbind
 * reverses the work by clearing the activity's fields, then the listeners, then the kept views.
 */
package com.privania.scanner.ui.ad.no_ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.scanner.R;
import com.privania.scanner.widget.TitleBar;

/**
 * Binds CommentUploadActivity's views and its three click targets; every click goes to
 * onViewClicked through a debouncing listener. unbind() may run only once.
 */
public class CommentUploadActivity_ViewBinding implements Unbinder {
    private CommentUploadActivity target;

    private View tvToAppStoreView;
    private View imgPicView;
    private View tvSendView;

    public CommentUploadActivity_ViewBinding(CommentUploadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommentUploadActivity_ViewBinding(final CommentUploadActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        // findRequiredView throws when the id is absent, and the quoted text names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.tv_to_app_store, "field 'tvToAppStore' and method 'onViewClicked'");
        target.tvToAppStore = Utils.castView(view, R.id.tv_to_app_store, "field 'tvToAppStore'", TextView.class);
        // Kept so unbind can remove this listener.
        tvToAppStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each listener passes the tapped view, so onViewClicked must tell the three
                // targets apart by that view.
                target.onViewClicked(p0);
            }
        });
        target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_info_1, "field 'tvInfo1'", TextView.class);
        target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_info_2, "field 'tvInfo2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_pic, "field 'imgPic' and method 'onViewClicked'");
        target.imgPic = Utils.castView(view, R.id.img_pic, "field 'imgPic'", ImageView.class);
        imgPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read into a local and the field is nulled first, so a second call finds null
        // and throws.
        CommentUploadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvToAppStore = null;
        target.tvInfo1 = null;
        target.tvInfo2 = null;
        target.imgPic = null;
        target.tvSend = null;

        // The anonymous listeners capture the activity, so removing them stops these views from
        // keeping it reachable after unbind.
        tvToAppStoreView.setOnClickListener(null);
        tvToAppStoreView = null;
        imgPicView.setOnClickListener(null);
        imgPicView = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;
    }
}
