/*
 * Binds the goods_item layout, a CardView root with two ImageViews and four TextViews, so an
 * item's views are found once and then read through final fields. Both inflate overloads inflate
 * the layout and pass the tree to bind. bind checks all six children before building the binding.
 */
package com.privania.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.privania.scanner.R;

public final class GoodsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgFrom;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOriginal;

  private GoodsItemBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull ImageView imgFrom, @NonNull TextView tvCoupon, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceOriginal) {
    this.rootView = rootView;
    this.img = img;
    this.imgFrom = imgFrom;
    this.tvCoupon = tvCoupon;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceOriginal = tvPriceOriginal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Leaves the card detached and without parent LayoutParams. For a RecyclerView row, use the
   * three-argument overload with the list as parent and attachToParent false, so the card's
   * layout_width and layout_height take effect.
   */
  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the card's layout attributes against it; the explicit
    // addView below attaches the card only when asked.
    View root = inflater.inflate(R.layout.goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order img, img_from, tv_coupon, tv_name, tv_price, tv_price_original. For
   * example, with only tv_name absent, the first three pass, id is set to R.id.tv_name, the break
   * skips the last two and the thrown message carries that name.
   */
  @NonNull
  public static GoodsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_from;
      ImageView imgFrom = rootView.findViewById(id);
      if (imgFrom == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_original;
      TextView tvPriceOriginal = rootView.findViewById(id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      // The root cast demands a CardView; any other root type throws ClassCastException even
      // though every child was found.
      return new GoodsItemBinding((CardView) rootView, img, imgFrom, tvCoupon, tvName, tvPrice,
          tvPriceOriginal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
