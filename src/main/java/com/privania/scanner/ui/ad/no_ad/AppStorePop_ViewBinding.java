/*
 * Connects the three buttons of AppStorePop's layout to its onViewClicked and undoes that on
 * unbind. Unlike the activity binding, it assigns no fields on the popup; it keeps each view only
 * so its listener can be removed later. unbind is valid once, after construction.
 */
package com.privania.scanner.ui.ad.no_ad;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.scanner.R;

public class AppStorePop_ViewBinding implements Unbinder {
  private AppStorePop target;

  private View tvToAppStoreView;

  private View tvFeedbackView;

  private View tvCancelView;

  /**
   * The source is the popup's content view passed by ButterKnife.bind in AppStorePop; a missing id
   * makes construction fail with the given description.
   */
  public AppStorePop_ViewBinding(final AppStorePop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_to_app_store, "method 'onViewClicked'");
    tvToAppStoreView = view;
    // Each listener forwards the clicked view, so onViewClicked chooses its action by view id; the
    // debouncing listener filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvToAppStoreView.setOnClickListener(null);
    tvToAppStoreView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
