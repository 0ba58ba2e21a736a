/*
 * Gives typed access to the eight child views of the chose_num_pop layout. Both inflate methods
 * build the view tree, add it to a parent only on request, and pass the root to bind, which looks
 * up every child by id before calling the private constructor. An instance therefore exists only
 * when all eight views were found; otherwise bind throws.
 */
package com.privania.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.scanner.R;

public final class ChoseNumPopBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind requires this root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDanzhang;

  @NonNull
  public final ImageView imgDuozhang;

  @NonNull
  public final LinearLayout llDanzhang;

  @NonNull
  public final LinearLayout llDuozhang;

  @NonNull
  public final TextView tvChose;

  @NonNull
  public final TextView tvDanzhang;

  @NonNull
  public final TextView tvDuozhang;

  private ChoseNumPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgDanzhang, @NonNull ImageView imgDuozhang,
      @NonNull LinearLayout llDanzhang, @NonNull LinearLayout llDuozhang, @NonNull TextView tvChose,
      @NonNull TextView tvDanzhang, @NonNull TextView tvDuozhang) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgDanzhang = imgDanzhang;
    this.imgDuozhang = imgDuozhang;
    this.llDanzhang = llDanzhang;
    this.llDuozhang = llDuozhang;
    this.tvChose = tvChose;
    this.tvDanzhang = tvDanzhang;
    this.tvDuozhang = tvDuozhang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseNumPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, because no
    // container exists to build layout parameters from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseNumPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, while a non-null
    // parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.chose_num_pop, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseNumPopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent the message names the
      // first one checked. For example, if img_danzhang and tv_chose are both missing, id holds
      // R.id.img_danzhang at the break.
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_danzhang;
      ImageView imgDanzhang = rootView.findViewById(id);
      if (imgDanzhang == null) {
        break missingId;
      }

      id = R.id.img_duozhang;
      ImageView imgDuozhang = rootView.findViewById(id);
      if (imgDuozhang == null) {
        break missingId;
      }

      id = R.id.ll_danzhang;
      LinearLayout llDanzhang = rootView.findViewById(id);
      if (llDanzhang == null) {
        break missingId;
      }

      id = R.id.ll_duozhang;
      LinearLayout llDuozhang = rootView.findViewById(id);
      if (llDuozhang == null) {
        break missingId;
      }

      id = R.id.tv_chose;
      TextView tvChose = rootView.findViewById(id);
      if (tvChose == null) {
        break missingId;
      }

      id = R.id.tv_danzhang;
      TextView tvDanzhang = rootView.findViewById(id);
      if (tvDanzhang == null) {
        break missingId;
      }

      id = R.id.tv_duozhang;
      TextView tvDuozhang = rootView.findViewById(id);
      if (tvDuozhang == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new ChoseNumPopBinding((LinearLayout) rootView, imgClose, imgDanzhang, imgDuozhang,
          llDanzhang, llDuozhang, tvChose, tvDanzhang, tvDuozhang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
