/*
 * Butter Knife binding for SaveFragment: the constructor finds the required views in the inflated
 * layout, assigns the pager and the thumbnail strip, and sends clicks on four buttons to
 * onViewClicked. unbind reverses all of it once.
 */
package com.privania.scanner.ui.scan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.scanner.R;

public class SaveFragment_ViewBinding implements Unbinder {
  private SaveFragment target;

  private View tvImgView;

  private View tvPdfView;

  private View tvShareView;

  private View tvHomeView;

  /**
   * Each findRequired call throws if the id is missing from the layout; the text names the field
   * or method for that error.
   */
  public SaveFragment_ViewBinding(final SaveFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_img, "method 'onViewClicked'");
    tvImgView = view;
    // DebouncingOnClickListener drops clicks that come too close together, so a quick double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pdf, "method 'onViewClicked'");
    tvPdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'onViewClicked'");
    tvHomeView = view;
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
    // A second call to unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbinding.
    tvImgView.setOnClickListener(null);
    tvImgView = null;
    tvPdfView.setOnClickListener(null);
    tvPdfView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
  }
}
