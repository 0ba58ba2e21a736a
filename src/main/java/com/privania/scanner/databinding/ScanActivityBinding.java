/*
 * Binds the scan screen layout. inflate builds the view tree from R.layout.scan_activity and
 * passes its root to bind. bind looks up fifteen child views by id and stores each one in a public
 * final field next to the root. The lookups run in a fixed order, and the first one that returns
 * null stops binding with a NullPointerException naming the missing id, so a returned binding
 * never holds a null field. Callers either inflate a fresh tree or call bind on a view they
 * already hold, and getRoot returns the same root that was bound.
 */
package com.privania.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.scanner.R;

public final class ScanActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the view passed to bind, so it must be a LinearLayout or bind
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCrop;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgTakePic;

  /**
   * Typed as a plain View, so the line_1 view may be of any view class without breaking the
   * lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTakePic;

  private ScanActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout flContent, @NonNull ImageView imgBack, @NonNull ImageView imgCrop,
      @NonNull ImageView imgFilter, @NonNull ImageView imgSave, @NonNull ImageView imgTakePic,
      @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull LinearLayout llTitle, @NonNull TextView tvCrop, @NonNull TextView tvFilter,
      @NonNull TextView tvSave, @NonNull TextView tvTakePic) {
    this.rootView = rootView;
    this.container = container;
    this.flContent = flContent;
    this.imgBack = imgBack;
    this.imgCrop = imgCrop;
    this.imgFilter = imgFilter;
    this.imgSave = imgSave;
    this.imgTakePic = imgTakePic;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llTitle = llTitle;
    this.tvCrop = tvCrop;
    this.tvFilter = tvFilter;
    this.tvSave = tvSave;
    this.tvTakePic = tvTakePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root element have no parent
   * to build LayoutParams from and are dropped until the root is added somewhere.
   */
  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the returned view is the layout's own root rather
    // than parent. A non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.scan_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanActivityBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Each step writes id before its lookup, so after a break id holds the failing view's id. When
    // several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_crop;
      ImageView imgCrop = rootView.findViewById(id);
      if (imgCrop == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.img_save;
      ImageView imgSave = rootView.findViewById(id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.img_take_pic;
      ImageView imgTakePic = rootView.findViewById(id);
      if (imgTakePic == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_crop;
      TextView tvCrop = rootView.findViewById(id);
      if (tvCrop == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_take_pic;
      TextView tvTakePic = rootView.findViewById(id);
      if (tvTakePic == null) {
        break missingId;
      }

      return new ScanActivityBinding((LinearLayout) rootView, container, flContent, imgBack,
          imgCrop, imgFilter, imgSave, imgTakePic, line1, line2, line3, llTitle, tvCrop, tvFilter,
          tvSave, tvTakePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
