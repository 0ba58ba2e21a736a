/*
 * Binds CameraFragment's views and clicks. The constructor looks up each required view by id,
 * stores it in the matching fragment field, and wires img_take_pic, ll_pic and ll_next to
 * onViewClicked. unbind undoes this by nulling the fields and removing the listeners, and it may
 * be called only once.
 */
package com.privania.scanner.ui.scan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.camera.CameraView;
import com.privania.scanner.R;

public class CameraFragment_ViewBinding implements Unbinder {
  private CameraFragment target;

  /**
   * The clicked views are kept so that unbind can remove their listeners later.
   */
  private View viewImgTakePic;

  private View viewLlPic;

  private View viewLlNext;

  public CameraFragment_ViewBinding(final CameraFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type, so the layout must contain all four views.
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'cameraView'", CameraView.class);
    target.tvCur = Utils.findRequiredViewAsType(source, R.id.tv_cur, "field 'tvCur'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_take_pic, "method 'onViewClicked'");
    viewImgTakePic = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable has run; that
    // re-enable is posted to the main thread after the previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic, "method 'onViewClicked'");
    viewLlPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next, "method 'onViewClicked'");
    viewLlNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CameraFragment target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraView = null;
    target.tvCur = null;
    target.imgPic = null;
    target.recyclerView = null;

    viewImgTakePic.setOnClickListener(null);
    viewImgTakePic = null;
    viewLlPic.setOnClickListener(null);
    viewLlPic = null;
    viewLlNext.setOnClickListener(null);
    viewLlNext = null;
  }
}
