/*
 * Binds the home_fragment layout: a LinearLayout root with a CircleImageView avatar, an ImageView,
 * a RecyclerView, a SmartRefreshLayout and seven TextViews. After inflate or bind, callers reach
 * these views through the public final fields. bind is the single place where ids are resolved and
 * checked, so both inflate overloads share its failure behaviour.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privania.scanner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the view carrying img_user_head must be that class or a subclass;
   * the assignment from the generic findViewById casts at the call site and fails with
   * ClassCastException otherwise.
   */
  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPdf;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes the root plus eleven children in the same order bind passes them. Keep both orders in
   * step: several parameters share the TextView type, so a swap would still compile.
   */
  private HomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgUserHead, @NonNull ImageView imgVip,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCard, @NonNull TextView tvCode, @NonNull TextView tvId,
      @NonNull TextView tvPdf, @NonNull TextView tvScan, @NonNull TextView tvText,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgUserHead = imgUserHead;
    this.imgVip = imgVip;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCard = tvCard;
    this.tvCode = tvCode;
    this.tvId = tvId;
    this.tvPdf = tvPdf;
    this.tvScan = tvScan;
    this.tvText = tvText;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false, so no parent-derived LayoutParams are set on
   * the root and nothing is attached.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven lookups run in declaration order, and tv_user_name is checked only after the other ten
   * pass. When several ids are missing, only the earliest one is ever reported; if img_user_head
   * is among them, it is that one.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_user_head;
      CircleImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = rootView.findViewById(id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_pdf;
      TextView tvPdf = rootView.findViewById(id);
      if (tvPdf == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new HomeFragmentBinding((LinearLayout) rootView, imgUserHead, imgVip, recyclerView,
          refreshLayout, tvCard, tvCode, tvId, tvPdf, tvScan, tvText, tvUserName);
    }
    // Turns the id recorded just before the break into its resource name; besides the return
    // above, this throw is the only way out of bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
