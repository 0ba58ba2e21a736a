/*
 * Binds the id_scan_activity2 layout: a LinearLayout root holding two PhotoView images, an inner
 * LinearLayout and a TextView. inflate and bind work as a pair: bind finds the four children and
 * fails on the first absent one. After that, the fields give direct access to the views.
 */
package com.privania.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.privania.scanner.R;

public final class IdScanActivity2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same img_back id as IdScanActivityBinding but is typed PhotoView here, so the view
   * under that id in id_scan_activity2 must be a PhotoView.
   */
  @NonNull
  public final PhotoView imgBack;

  @NonNull
  public final PhotoView imgFront;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final TextView tvNext;

  private IdScanActivity2Binding(@NonNull LinearLayout rootView, @NonNull PhotoView imgBack,
      @NonNull PhotoView imgFront, @NonNull LinearLayout llImg, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgFront = imgFront;
    this.llImg = llImg;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdScanActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdScanActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.id_scan_activity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is img_back, img_front, ll_img, tv_next. If img_front and tv_next are both missing, id
   * holds R.id.img_front at the break, and that is the only name reported.
   */
  @NonNull
  public static IdScanActivity2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_back;
      PhotoView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_front;
      PhotoView imgFront = rootView.findViewById(id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The root is cast to LinearLayout independently of llImg, which is a separate LinearLayout
      // found by id inside it.
      return new IdScanActivity2Binding((LinearLayout) rootView, imgBack, imgFront, llImg, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
