/*
 * Binding for MainActivity. The constructor finds the two tab image views and the capture view in
 * the given root, stores the tab views into the activity's fields and routes clicks on all three
 * to onViewClicked. The single-argument constructor uses the window's decor view as root. unbind
 * undoes all of this and may be called only once.
 */
package com.privania.scanner.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.scanner.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View radio0View;

  private View radio1View;

  private View takePicView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing, so a layout that
    // drops a view breaks at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.radio_0, "field 'radio0' and method 'onViewClicked'");
    target.radio0 = Utils.castView(view, R.id.radio_0, "field 'radio0'", ImageView.class);
    radio0View = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_1, "field 'radio1' and method 'onViewClicked'");
    target.radio1 = Utils.castView(view, R.id.radio_1, "field 'radio1'", ImageView.class);
    radio1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No field is bound here; the view is kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.rl_take_pic, "method 'onViewClicked'");
    takePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio0 = null;
    target.radio1 = null;

    radio0View.setOnClickListener(null);
    radio0View = null;
    radio1View.setOnClickListener(null);
    radio1View = null;
    takePicView.setOnClickListener(null);
    takePicView = null;
  }
}
