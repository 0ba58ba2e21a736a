/*
 * Binds the three views of the UserActivity layout onto the activity's fields and clears them
 * again. The one-argument constructor looks views up under the window's decor view, and the
 * two-argument one takes any root view. Each lookup is required, so a missing id or a view of the
 * wrong type throws during construction instead of leaving a null field.
 */
package com.privania.scanner.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privania.scanner.R;
import com.privania.scanner.widget.TBSWebView;
import com.privania.scanner.widget.TitleBar;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  public UserActivity_ViewBinding(UserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserActivity_ViewBinding(UserActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", TBSWebView.class);
  }

  @Override
  public void unbind() {
    UserActivity target = this.target;
    // unbind works once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvContent = null;
    target.webView = null;
  }
}
