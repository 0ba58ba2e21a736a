/*
 * Connects IdScanActivity2 to its layout by finding each view under the decor view, or under a
 * given source view, and storing it in the activity's fields. It also attaches a debounced click
 * listener to tv_next that calls onViewClicked. unbind undoes both steps.
 */
package com.privania.scanner.ui.id;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.privania.scanner.R;
import com.privania.scanner.widget.TitleBar;

public class IdScanActivity2_ViewBinding implements Unbinder {
  private IdScanActivity2 target;

  private View tvNextView;

  public IdScanActivity2_ViewBinding(IdScanActivity2 target) {
    // Uses the whole window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public IdScanActivity2_ViewBinding(final IdScanActivity2 target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.imgFront = Utils.findRequiredViewAsType(source, R.id.img_front, "field 'imgFront'", PhotoView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", PhotoView.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IdScanActivity2 target = this.target;
    // A second unbind call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imgFront = null;
    target.imgBack = null;
    target.llImg = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
