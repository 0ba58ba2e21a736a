/*
 * Binds CropFragment's pager and list fields from an inflated layout and wires the crop, rotate
 * and next buttons to its onViewClicked. The constructor stores each button view so that unbind
 * can later detach its listener. unbind clears the fields and listeners and may run only once per
 * binding.
 */
package com.privania.scanner.ui.scan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.scanner.R;

public class CropFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it and uses the null to detect a second call.
   */
  private CropFragment target;

  private View viewCrop;

  private View viewRotate;

  private View viewNext;

  public CropFragment_ViewBinding(final CropFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_crop, "method 'onViewClicked'");
    viewCrop = view;
    // The debouncing listener drops a tap that arrives before an earlier one has been handled. All
    // three buttons share one handler, which receives the tapped view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rotate, "method 'onViewClicked'");
    viewRotate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CropFragment target = this.target;
    // A second unbind throws here instead of failing on the button fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.recyclerView = null;

    viewCrop.setOnClickListener(null);
    viewCrop = null;
    viewRotate.setOnClickListener(null);
    viewRotate = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
