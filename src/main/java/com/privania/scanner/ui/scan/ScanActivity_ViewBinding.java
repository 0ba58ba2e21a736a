/*
 * Binds ScanActivity's annotated view fields to views found by id, and wires the back icon's click
 * to onViewClicked. The click goes through ButterKnife's DebouncingOnClickListener, which drops a
 * second click arriving right after the first. unbind reverses this by nulling the fields and
 * removing the listener; a second call throws IllegalStateException because target is already
 * null.
 */
package com.privania.scanner.ui.scan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.scanner.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back icon.
   */
  private View viewImgBack;

  public ScanActivity_ViewBinding(ScanActivity target) {
    // Searches the whole window through its decor view, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, with the quoted field name in the message, so
    // a layout without one of these ids fails here rather than later as a null field.
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line_2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line_3, "field 'line3'");
    target.imgTakePic = Utils.findRequiredViewAsType(source, R.id.img_take_pic, "field 'imgTakePic'", ImageView.class);
    target.imgCrop = Utils.findRequiredViewAsType(source, R.id.img_crop, "field 'imgCrop'", ImageView.class);
    target.imgFilter = Utils.findRequiredViewAsType(source, R.id.img_filter, "field 'imgFilter'", ImageView.class);
    target.imgSave = Utils.findRequiredViewAsType(source, R.id.img_save, "field 'imgSave'", ImageView.class);
    target.tvTakePic = Utils.findRequiredViewAsType(source, R.id.tv_take_pic, "field 'tvTakePic'", TextView.class);
    target.tvCrop = Utils.findRequiredViewAsType(source, R.id.tv_crop, "field 'tvCrop'", TextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind fail at the check above.
    this.target = null;

    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.imgTakePic = null;
    target.imgCrop = null;
    target.imgFilter = null;
    target.imgSave = null;
    target.tvTakePic = null;
    target.tvCrop = null;
    target.tvFilter = null;
    target.tvSave = null;
    target.llTitle = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
