/*
 * Binds CropFragment2's pager and thumbnail strip and routes taps on tv_rotate_left,
 * tv_rotate_right and tv_next to onViewClicked. unbind clears the two fields, removes the three
 * listeners, and may run only once.
 */
package com.privania.scanner.ui.scan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.scanner.R;

public class CropFragment2_ViewBinding implements Unbinder {
  private CropFragment2 target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View viewTvRotateLeft;

  private View viewTvRotateRight;

  private View viewTvNext;

  public CropFragment2_ViewBinding(final CropFragment2 target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the layout lacks the id or holds a view of
    // another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_rotate_left, "method 'onViewClicked'");
    viewTvRotateLeft = view;
    // The debounced listener ignores a click that comes before its re-enable, which is posted to
    // the main thread after the previous click, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rotate_right, "method 'onViewClicked'");
    viewTvRotateRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CropFragment2 target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.recyclerView = null;

    // Listeners are removed before the view references are dropped, so the views stop calling into
    // the fragment.
    viewTvRotateLeft.setOnClickListener(null);
    viewTvRotateLeft = null;
    viewTvRotateRight.setOnClickListener(null);
    viewTvRotateRight = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
