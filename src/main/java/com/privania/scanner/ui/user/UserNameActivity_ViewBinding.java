/*
 * Binds UserNameActivity's views for ButterKnife. The constructor looks up the title bar, the
 * nickname field and the clear button in the source view, fills the activity's fields and routes
 * clicks on the clear button to onViewClicked. unbind reverses this and may run only once.
 */
package com.privania.scanner.ui.user;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.scanner.R;
import com.privania.scanner.widget.TitleBar;

public class UserNameActivity_ViewBinding implements Unbinder {
    private UserNameActivity target;

    private View imgClearView;

    public UserNameActivity_ViewBinding(UserNameActivity target) {
        // With no source given, lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public UserNameActivity_ViewBinding(final UserNameActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
        // The clear button is kept in a field so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.img_clear, "method 'onViewClicked'");
        imgClearView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to
        // target.onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UserNameActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.etNickname = null;

        imgClearView.setOnClickListener(null);
        imgClearView = null;
    }
}
