/*
 * Binds the img_crop_item layout, a RelativeLayout root holding a CardView and three ImageViews.
 * Inflation and binding are separate, so a caller can inflate a fresh tree or bind an existing
 * one. Either way, bind finds all four children before any binding is built.
 */
package com.privania.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.privania.scanner.R;

public final class ImgCropItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * A CardView found by id inside the RelativeLayout root, distinct from it; it is looked up
   * second, after img.
   */
  @NonNull
  public final CardView imgCard;

  @NonNull
  public final ImageView imgChose;

  @NonNull
  public final ImageView imgDel;

  private ImgCropItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull CardView imgCard, @NonNull ImageView imgChose, @NonNull ImageView imgDel) {
    this.rootView = rootView;
    this.img = img;
    this.imgCard = imgCard;
    this.imgChose = imgChose;
    this.imgDel = imgDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgCropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgCropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.img_crop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks img, img_card, img_chose and img_del in that order. For example, a layout lacking
   * img_del passes three checks, then id equals R.id.img_del and bind throws rather than returning
   * a partial binding.
   */
  @NonNull
  public static ImgCropItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_card;
      CardView imgCard = rootView.findViewById(id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_chose;
      ImageView imgChose = rootView.findViewById(id);
      if (imgChose == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      return new ImgCropItemBinding((RelativeLayout) rootView, img, imgCard, imgChose, imgDel);
    }
    // If id names no resource, getResourceName itself throws Resources.NotFoundException before
    // the NullPointerException below is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
