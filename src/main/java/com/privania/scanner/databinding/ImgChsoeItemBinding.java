/*
 * Binds the img_chsoe_item layout: a FrameLayout root with one ImageView and two TextViews. The
 * inflate overloads create the tree, and bind checks and collects the three children, so an item's
 * views are looked up once rather than on each use.
 */
package com.privania.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.scanner.R;

public final class ImgChsoeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRetake;

  private ImgChsoeItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvNum, @NonNull TextView tvRetake) {
    this.rootView = rootView;
    this.img = img;
    this.tvNum = tvNum;
    this.tvRetake = tvRetake;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgChsoeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the root gets parent-derived LayoutParams but stays detached,
   * leaving the adding to the caller; with true, parent must be non-null.
   */
  @NonNull
  public static ImgChsoeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.img_chsoe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgChsoeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_retake;
      TextView tvRetake = rootView.findViewById(id);
      if (tvRetake == null) {
        break missingId;
      }

      // Reached after img, tv_num and tv_retake all resolve; the root must also be a FrameLayout
      // for this cast.
      return new ImgChsoeItemBinding((FrameLayout) rootView, img, tvNum, tvRetake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
