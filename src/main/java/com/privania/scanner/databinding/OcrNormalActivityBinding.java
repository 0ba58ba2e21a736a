/*
 * Holds one inflated ocr_normal_activity tree under a LinearLayout root and exposes its four
 * required child views. The inflate overloads build the tree and pass it to bind, and bind may
 * also be called directly on an existing root. bind checks the ids in order and returns a binding
 * only when all of them are present. Otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.privania.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.scanner.R;

/**
 * A view binding for the ocr_normal_activity layout.
 */
public final class OcrNormalActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgShare;

  /**
   * Typed as TextView despite its name, so the layout's img_take_more view must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView imgTakeMore;

  private OcrNormalActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView imgCopy, @NonNull ImageView imgShare, @NonNull TextView imgTakeMore) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgCopy = imgCopy;
    this.imgShare = imgShare;
    this.imgTakeMore = imgTakeMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OcrNormalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcrNormalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters during inflation;
    // attachment happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ocr_normal_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OcrNormalActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The only way past this block to the error code is a break, taken on the first null lookup;
    // later ids are then not searched at all.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_copy;
      ImageView imgCopy = rootView.findViewById(id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_take_more;
      TextView imgTakeMore = rootView.findViewById(id);
      if (imgTakeMore == null) {
        break missingId;
      }

      // All four children were found; the root is cast to LinearLayout here, so a root of another
      // type fails with ClassCastException.
      return new OcrNormalActivityBinding((LinearLayout) rootView, etContent, imgCopy, imgShare,
          imgTakeMore);
    }
    // For example, with et_content and img_copy present but img_share absent, id is R.id.img_share
    // and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
