/*
 * Binds the word_detail_activity layout to typed fields: a PhotoView from the photoview library, a
 * LinearLayout and three TextViews, all under a LinearLayout root. inflate creates the tree and
 * passes it to bind, which checks each child in order and stops at the first absent id. A returned
 * binding therefore always holds five non-null views plus the root.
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

public final class WordDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView img;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvPdf;

  @NonNull
  public final TextView tvShare;

  private WordDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull PhotoView img,
      @NonNull LinearLayout llBottom, @NonNull TextView tvImg, @NonNull TextView tvPdf,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.img = img;
    this.llBottom = llBottom;
    this.tvImg = tvImg;
    this.tvPdf = tvPdf;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; it is added to by hand below and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.word_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img;
      // findViewById searches the root and its descendants, so img may sit at any depth. The view
      // at this id must be a PhotoView, or the typed assignment throws a ClassCastException.
      PhotoView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = rootView.findViewById(id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_pdf;
      TextView tvPdf = rootView.findViewById(id);
      if (tvPdf == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // All five lookups succeeded to get here; the cast requires the layout root to be a
      // LinearLayout.
      return new WordDetailActivityBinding((LinearLayout) rootView, img, llBottom, tvImg, tvPdf,
          tvShare);
    }
    // For example, with img and ll_bottom found but tv_img missing, id holds R.id.tv_img and the
    // message names it; tv_pdf and tv_share are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
