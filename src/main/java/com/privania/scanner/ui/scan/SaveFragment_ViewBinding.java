package com.privania.scanner.ui.scan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.scanner.R;

/**
 * Binds views and click handlers for SaveFragment. All four buttons go to onViewClicked, which
 * switches on the view id.
 */
public class SaveFragment_ViewBinding implements Unbinder {
  private SaveFragment target;

  private View view7f080314;

  private View view7f080328;

  private View view7f080343;

  private View view7f080311;

  public SaveFragment_ViewBinding(final SaveFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_img, "method 'onViewClicked'");
    view7f080314 = view;
    // A DebouncingOnClickListener drops clicks that come right after another one. This stops a
    // double tap from starting two save tasks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pdf, "method 'onViewClicked'");
    view7f080328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    view7f080343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'onViewClicked'");
    view7f080311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaveFragment target = this.target;
    // unbind can run only once. A second call throws instead of clearing listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.recyclerView = null;

    // The listeners are removed so the views no longer hold a reference back to the fragment after
    // unbinding.
    view7f080314.setOnClickListener(null);
    view7f080314 = null;
    view7f080328.setOnClickListener(null);
    view7f080328 = null;
    view7f080343.setOnClickListener(null);
    view7f080343 = null;
    view7f080311.setOnClickListener(null);
    view7f080311 = null;
  }
}
