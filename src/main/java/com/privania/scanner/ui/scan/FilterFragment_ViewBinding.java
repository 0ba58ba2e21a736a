/*
 * Binds FilterFragment's two lists and preview image from the inflated layout and routes taps on
 * tv_next to onViewClicked. unbind nulls those fields and detaches the listener, and it throws on
 * any call after the first.
 */
package com.privania.scanner.ui.scan;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.scanner.R;

public class FilterFragment_ViewBinding implements Unbinder {
  private FilterFragment target;

  private View viewNext;

  public FilterFragment_ViewBinding(final FilterFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.recyclerViewFilter = Utils.findRequiredViewAsType(source, R.id.recycler_view_filter, "field 'recyclerViewFilter'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    viewNext = view;
    // A second tap that arrives before the first has been handled is dropped, so a quick double
    // tap does not start two filter tasks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FilterFragment target = this.target;
    // target is nulled on the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.image = null;
    target.recyclerViewFilter = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
