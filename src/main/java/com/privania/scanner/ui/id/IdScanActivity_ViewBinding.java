/*
 * Connects IdScanActivity to its layout by finding the title bar and both image views under the
 * decor view, or under a given source view, and storing them in fields. It gives img_front,
 * img_back and tv_next debounced listeners that pass the tapped view to onViewClicked, whose
 * switch on the view id picks the action. The bound views are kept so that unbind can remove their
 * listeners and clear the fields.
 */
package com.privania.scanner.ui.id;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.scanner.R;
import com.privania.scanner.widget.TitleBar;

public class IdScanActivity_ViewBinding implements Unbinder {
  private IdScanActivity target;

  private View imgFrontView;

  private View imgBackView;

  private View tvNextView;

  public IdScanActivity_ViewBinding(IdScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdScanActivity_ViewBinding(final IdScanActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.img_front, "field 'imgFront' and method 'onViewClicked'");
    // The image view found by id is both stored as a field and wired to the click handler.
    target.imgFront = Utils.castView(view, R.id.img_front, "field 'imgFront'", ImageView.class);
    imgFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdScanActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imgFront = null;
    target.imgBack = null;

    imgFrontView.setOnClickListener(null);
    imgFrontView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
