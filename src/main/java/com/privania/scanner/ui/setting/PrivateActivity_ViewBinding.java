/*
 * Connects PrivateActivity's title bar, text view and web view fields to views found by id under a
 * root view. unbind clears those fields and the activity reference, and can succeed only once.
 */
package com.privania.scanner.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privania.scanner.R;
import com.privania.scanner.widget.TBSWebView;
import com.privania.scanner.widget.TitleBar;

public class PrivateActivity_ViewBinding implements Unbinder {
  private PrivateActivity target;

  public PrivateActivity_ViewBinding(PrivateActivity target) {
    // Searches from the decor view, so any view in the window can be matched.
    this(target, target.getWindow().getDecorView());
  }

  public PrivateActivity_ViewBinding(PrivateActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", TBSWebView.class);
  }

  @Override
  public void unbind() {
    PrivateActivity target = this.target;
    // Calling unbind a second time throws, because the reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvContent = null;
    target.webView = null;
  }
}
