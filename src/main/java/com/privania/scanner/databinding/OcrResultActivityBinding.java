/*
 * Holds one inflated ocr_result_activity tree under a LinearLayout root and exposes five required
 * child views as final fields. inflate creates the tree and always ends in bind. bind resolves
 * each id in field order and builds the binding only when every one is found. The first absent id
 * is reported by name through a NullPointerException.
 */
package com.privania.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privania.scanner.R;

/**
 * A view binding for the ocr_result_activity layout.
 */
public final class OcrResultActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCopy;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView imgTakeMore;

  /**
   * A RecyclerView from the AndroidX library; the binding only holds the reference, so the caller
   * has to attach any adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private OcrResultActivityBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCopy,
      @NonNull ImageView imgCopy, @NonNull ImageView imgShare, @NonNull TextView imgTakeMore,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cbCopy = cbCopy;
    this.imgCopy = imgCopy;
    this.imgShare = imgShare;
    this.imgTakeMore = imgTakeMore;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OcrResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcrResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ocr_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OcrResultActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The checkbox is looked up first, so when several views are absent, cb_copy wins the error
      // report if it is one of them.
      id = R.id.cb_copy;
      CheckBox cbCopy = rootView.findViewById(id);
      if (cbCopy == null) {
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

      id = R.id.recycler_view;
      // The last lookup; if it succeeds, every required child is present and the block returns
      // below.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all child lookups have passed.
      return new OcrResultActivityBinding((LinearLayout) rootView, cbCopy, imgCopy, imgShare,
          imgTakeMore, recyclerView);
    }
    // The message names whichever id stopped the sequence, such as R.id.recycler_view when the
    // four earlier views exist but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
