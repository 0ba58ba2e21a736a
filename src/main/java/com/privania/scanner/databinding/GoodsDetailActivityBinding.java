/*
 * Gives typed access to the views of the goods_detail_activity layout: a LinearLayout root, a
 * Banner, two ImageViews, a FrameLayout, nine TextViews and a TBSWebView. Both inflate overloads
 * build the tree and hand it to bind, and bind can also be called on a tree inflated elsewhere.
 * bind resolves every child once and returns a binding only when all fourteen are found. Code that
 * holds an instance can therefore read the public final fields without null checks or repeated
 * findViewById calls.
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
import com.privania.scanner.widget.TBSWebView;
import com.to.aboomy.banner.Banner;

public final class GoodsDetailActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imgFrom;

  @NonNull
  public final ImageView imgFromShop;

  @NonNull
  public final FrameLayout llGetCoupon;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGetCoupon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceInfo;

  @NonNull
  public final TextView tvPriceOriginal;

  @NonNull
  public final TextView tvPriceOriginalInfo;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final TBSWebView webView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references and does no checking of its own.
   */
  private GoodsDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imgFrom, @NonNull ImageView imgFromShop, @NonNull FrameLayout llGetCoupon,
      @NonNull TextView tvCoupon, @NonNull TextView tvGetCoupon, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceInfo, @NonNull TextView tvPriceOriginal,
      @NonNull TextView tvPriceOriginalInfo, @NonNull TextView tvShopName,
      @NonNull TextView tvSold, @NonNull TBSWebView webView) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgFrom = imgFrom;
    this.imgFromShop = imgFromShop;
    this.llGetCoupon = llGetCoupon;
    this.tvCoupon = tvCoupon;
    this.tvGetCoupon = tvGetCoupon;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceInfo = tvPriceInfo;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvPriceOriginalInfo = tvPriceOriginalInfo;
    this.tvShopName = tvShopName;
    this.tvSold = tvSold;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root stays detached and no parent LayoutParams are
   * built for it; the caller must add getRoot to the screen.
   */
  @NonNull
  public static GoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent only lets the inflater build LayoutParams for the
    // root, so the return value is the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.goods_detail_activity, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in field order inside the labeled block missingId, and the first null breaks
   * out with id still holding that view's id. For example, if banner and both images are found but
   * ll_get_coupon is absent, id equals R.id.ll_get_coupon at the break and the exception names
   * that view.
   */
  @NonNull
  public static GoodsDetailActivityBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and reaches the error
    // message.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_from;
      ImageView imgFrom = rootView.findViewById(id);
      if (imgFrom == null) {
        break missingId;
      }

      id = R.id.img_from_shop;
      ImageView imgFromShop = rootView.findViewById(id);
      if (imgFromShop == null) {
        break missingId;
      }

      id = R.id.ll_get_coupon;
      FrameLayout llGetCoupon = rootView.findViewById(id);
      if (llGetCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_get_coupon;
      TextView tvGetCoupon = rootView.findViewById(id);
      if (tvGetCoupon == null) {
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

      id = R.id.tv_price_info;
      TextView tvPriceInfo = rootView.findViewById(id);
      if (tvPriceInfo == null) {
        break missingId;
      }

      id = R.id.tv_price_original;
      TextView tvPriceOriginal = rootView.findViewById(id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      id = R.id.tv_price_original_info;
      TextView tvPriceOriginalInfo = rootView.findViewById(id);
      if (tvPriceOriginalInfo == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_sold;
      TextView tvSold = rootView.findViewById(id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.web_view;
      TBSWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast also requires the root to be a
      // LinearLayout.
      return new GoodsDetailActivityBinding((LinearLayout) rootView, banner, imgFrom, imgFromShop,
          llGetCoupon, tvCoupon, tvGetCoupon, tvName, tvPrice, tvPriceInfo, tvPriceOriginal,
          tvPriceOriginalInfo, tvShopName, tvSold, webView);
    }
    // getResourceName returns the package:type/entry form, which is easier to trace than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
