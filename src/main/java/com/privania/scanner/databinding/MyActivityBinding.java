/*
 * Holds one inflated my_activity view tree and exposes its fifteen required child views, plus the
 * LinearLayout root, as final fields. inflate builds the tree from the layout and hands it to
 * bind, and bind can also be called directly on a root that was inflated elsewhere. bind resolves
 * the ids one after another and stops at the first one that is absent. An instance therefore
 * exists only when the whole set was found, and callers can use every field without null checks.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are public and final, so callers read the views directly; there is no setter and nothing
 * is cached beyond these references.
 */
public final class MyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as CircleImageView from the hdodenhof library, so the layout must declare that exact
   * widget (or a subclass) under img_user_head.
   */
  @NonNull
  public final CircleImageView imgUserHead;

  /**
   * A LinearLayout child, distinct from the LinearLayout root; the two are separate fields and are
   * found by different means, the root by cast and this one by id.
   */
  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoAd;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipLeave;

  private MyActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout flTitle, @NonNull ImageView imgClose,
      @NonNull CircleImageView imgUserHead, @NonNull LinearLayout llLogin, @NonNull TextView tvEdit,
      @NonNull TextView tvFeedback, @NonNull TextView tvName, @NonNull TextView tvNoAd,
      @NonNull TextView tvPrivate, @NonNull TextView tvTime, @NonNull TextView tvUser,
      @NonNull TextView tvVersion, @NonNull TextView tvVip, @NonNull TextView tvVipLeave) {
    this.rootView = rootView;
    this.container = container;
    this.flTitle = flTitle;
    this.imgClose = imgClose;
    this.imgUserHead = imgUserHead;
    this.llLogin = llLogin;
    this.tvEdit = tvEdit;
    this.tvFeedback = tvFeedback;
    this.tvName = tvName;
    this.tvNoAd = tvNoAd;
    this.tvPrivate = tvPrivate;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
    this.tvVersion = tvVersion;
    this.tvVip = tvVip;
    this.tvVipLeave = tvVipLeave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static MyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants, so each view may sit at any depth in the
   * tree. The lookups follow field order, which only matters for which id is named when several
   * are absent.
   */
  @NonNull
  public static MyActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break leaves this block without reaching the constructor, so no partially filled binding
    // can escape.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      // findViewById returns a generic View type, so the cast happens at this assignment: a view
      // with this id of an unrelated class throws ClassCastException here, not the missing-view
      // error.
      CircleImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_ad;
      TextView tvNoAd = rootView.findViewById(id);
      if (tvNoAd == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_leave;
      TextView tvVipLeave = rootView.findViewById(id);
      if (tvVipLeave == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; the LinearLayout cast of the root
      // happens here, after the child checks.
      return new MyActivityBinding((LinearLayout) rootView, container, flTitle, imgClose,
          imgUserHead, llLogin, tvEdit, tvFeedback, tvName, tvNoAd, tvPrivate, tvTime, tvUser,
          tvVersion, tvVip, tvVipLeave);
    }
    // For example, if tv_vip is present but tv_vip_leave is not, id is R.id.tv_vip_leave and its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
