/*
 * Wires SharePop's three clickable views (close icon, pdf option, pic option) to its one
 * onViewClicked handler. Each listener passes the clicked view, so the handler can switch on its
 * id. No fields are bound, so the binding keeps the three views only for unbind. unbind detaches
 * their listeners once and throws IllegalStateException on a second call.
 */
package com.privania.scanner.ui.scan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.scanner.R;

public class SharePop_ViewBinding implements Unbinder {
  private SharePop target;

  private View viewImgClose;

  private View viewTvPdf;

  private View viewTvPic;

  public SharePop_ViewBinding(final SharePop target, View source) {
    this.target = target;

    View view;
    // Each DebouncingOnClickListener drops a second tap that comes right after the first;
    // findRequiredView throws if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pdf, "method 'onViewClicked'");
    viewTvPdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pic, "method 'onViewClicked'");
    viewTvPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is not read after this; nulling it is what makes the check above reject a second
    // unbind.
    target = null;

    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewTvPdf.setOnClickListener(null);
    viewTvPdf = null;
    viewTvPic.setOnClickListener(null);
    viewTvPic = null;
  }
}
