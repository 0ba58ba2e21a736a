/*
 * Binds the views and click handlers of ADCloseModeActivity's layout into that activity's fields,
 * and releases them again. The constructor finds each view by resource id under a source view and
 * casts it to the field's type. For the feedback, pay, sign and comment views it also keeps its
 * own reference and installs a debouncing click listener that forwards to the activity's
 * onViewClicked. unbind may run once after construction: it nulls the activity's fields, then
 * detaches those four listeners through the kept references.
 */
package com.privania.scanner.ui.ad.no_ad;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.scanner.R;
import com.privania.scanner.widget.TitleBar;

public class ADCloseModeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the bindings as already cleared, which is how a second
   * unbind call is detected.
   */
  private ADCloseModeActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in the
   * activity's tvFeedback field, and the three fields below work the same way.
   */
  private View tvFeedbackView;

  private View flPayView;

  private View flSignView;

  private View flCommentView;

  public ADCloseModeActivity_ViewBinding(ADCloseModeActivity target) {
    // Searches from the window's decor view, so every bound id has to be present in the activity's
    // current content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ADCloseModeActivity_ViewBinding(final ADCloseModeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Fetched untyped first because the same view serves both the field cast and the listener; the
    // description string goes into the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    tvFeedbackView = view;
    // All four clickable views forward the clicked view to the same onViewClicked, so the activity
    // has to branch on the view's id; the debouncing listener drops clicks that arrive in rapid
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSignInfo = Utils.findRequiredViewAsType(source, R.id.tv_sign_info, "field 'tvSignInfo'", TextView.class);
    target.tvSignNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_num, "field 'tvSignNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_pay, "field 'flPay' and method 'onViewClicked'");
    target.flPay = Utils.castView(view, R.id.fl_pay, "field 'flPay'", FrameLayout.class);
    flPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_sign, "field 'flSign' and method 'onViewClicked'");
    target.flSign = Utils.castView(view, R.id.fl_sign, "field 'flSign'", FrameLayout.class);
    flSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_comment, "field 'flComment' and method 'onViewClicked'");
    target.flComment = Utils.castView(view, R.id.fl_comment, "field 'flComment'", FrameLayout.class);
    flCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'tvCommentTitle'", TextView.class);
    target.tvCommentInfo = Utils.findRequiredViewAsType(source, R.id.tv_comment_info, "field 'tvCommentInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    ADCloseModeActivity target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvPrice = null;
    target.tvFeedback = null;
    target.tvSignInfo = null;
    target.tvSignNum = null;
    target.flPay = null;
    target.flSign = null;
    target.flComment = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.tvCommentTitle = null;
    target.tvCommentInfo = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity,
    // which would otherwise stay reachable from the views.
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    flPayView.setOnClickListener(null);
    flPayView = null;
    flSignView.setOnClickListener(null);
    flSignView = null;
    flCommentView.setOnClickListener(null);
    flCommentView = null;
  }
}
