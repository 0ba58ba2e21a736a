/*
 * Connects FeedbackActivity's fields to its views and wires the feedback button. Views are looked
 * up by id under a root view; the button's taps are forwarded to the activity's onViewClicked.
 * unbind reverses all of this once: it clears the fields and the listener and drops the activity
 * reference.
 */
package com.privania.scanner.ui.setting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.scanner.R;
import com.privania.scanner.widget.TitleBar;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept only so that unbind can remove the click listener it installed.
   */
  private View tvFeedbackView;

  /**
   * Uses the window's decor view as the root, so views are searched across the whole activity
   * window.
   */
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
    // Fetched as a plain View first because the same view backs both the field and the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    tvFeedbackView = view;
    // The debouncing listener swallows repeat taps that arrive too close together, so
    // onViewClicked is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second call to unbind fails here instead of clearing an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etMsg = null;
    target.tvFeedback = null;
    target.etTel = null;
    target.container = null;

    // Removing the listener drops the anonymous class that holds the activity.
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
  }
}
