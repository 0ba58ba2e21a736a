/*
 * Binding that looks up the ad container, the skip text and the ad image in the given root and
 * assigns them to SplashActivity's fields, using the window's decor view when no root is given. No
 * listeners are set, so unbind only nulls the three fields, and it throws if called twice.
 */
package com.privania.scanner.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privania.scanner.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or the view has a different type.
    target.adContent = Utils.findRequiredViewAsType(source, R.id.fl_ad_content, "field 'adContent'", FrameLayout.class);
    target.skipView = Utils.findRequiredViewAsType(source, R.id.skip_view, "field 'skipView'", TextView.class);
    target.imgAd = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'imgAd'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContent = null;
    target.skipView = null;
    target.imgAd = null;
  }
}
