/*
 * Binds the camera_fragment layout to ten typed views kept beside the RelativeLayout root: a
 * CameraView from the imported OCR camera package, four ImageViews, two LinearLayouts, a
 * RecyclerView, a nested RelativeLayout and a TextView. inflate creates the tree and forwards it
 * to bind, which can also be called directly on an existing tree. Either way the object is built
 * only after every lookup succeeds, so each public field is non-null.
 */
package com.privania.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.ocr.ui.camera.CameraView;
import com.privania.scanner.R;

public final class CameraFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final ImageView imgTakePic;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvCur;

  private CameraFragmentBinding(@NonNull RelativeLayout rootView, @NonNull CameraView cameraView,
      @NonNull ImageView imgNext, @NonNull ImageView imgPic, @NonNull ImageView imgPoint,
      @NonNull ImageView imgTakePic, @NonNull LinearLayout llNext, @NonNull LinearLayout llPic,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvCur) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.imgNext = imgNext;
    this.imgPic = imgPic;
    this.imgPoint = imgPoint;
    this.imgTakePic = imgTakePic;
    this.llNext = llNext;
    this.llPic = llPic;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.tvCur = tvCur;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params. The manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.camera_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.camera_view;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a CameraView throws ClassCastException here rather than producing the missing-id error.
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.img_point;
      ImageView imgPoint = rootView.findViewById(id);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.img_take_pic;
      // Lookups are limited to rootView's subtree, so an id that also appears in another layout
      // does not clash here.
      ImageView imgTakePic = rootView.findViewById(id);
      if (imgTakePic == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = rootView.findViewById(id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The binding only locates the RecyclerView; it sets no adapter or layout manager on it.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_cur;
      TextView tvCur = rootView.findViewById(id);
      if (tvCur == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. If instead rl_bottom were missing, the eight
      // lookups before it would succeed, id would hold rl_bottom at the break, and tv_cur would
      // never be checked.
      return new CameraFragmentBinding((RelativeLayout) rootView, cameraView, imgNext, imgPic,
          imgPoint, imgTakePic, llNext, llPic, recyclerView, rlBottom, tvCur);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
