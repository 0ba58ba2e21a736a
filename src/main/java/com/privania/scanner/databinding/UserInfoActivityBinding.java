/*
 * Binds the user info screen layout from R.layout.user_info_activity, a RelativeLayout root with a
 * header image, several row layouts, text views and an included toolbar. inflate builds the tree
 * and passes the root to bind. bind looks up each child by id in a fixed order and aborts with a
 * NullPointerException naming the first id not found. The included toolbar is found as a plain
 * view and handed to ToolbarIncludeBinding.bind, so it is exposed as a nested binding rather than
 * a view. rlContent is not looked up at all; it is the root itself.
 */
package com.privania.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.scanner.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserInfoActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CircleImageView imgUserHead;

  /**
   * Nested binding for the toolbar_include part. Its getRoot and titleBar both return the view
   * with id include_toolbar.
   */
  @NonNull
  public final ToolbarIncludeBinding includeToolbar;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llWx;

  /**
   * Same object as rootView, so rlContent and getRoot() return one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvWx;

  private UserInfoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull CircleImageView imgUserHead,
      @NonNull ToolbarIncludeBinding includeToolbar, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llNickname, @NonNull LinearLayout llSex, @NonNull LinearLayout llWx,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvAppName, @NonNull TextView tvCancel,
      @NonNull TextView tvId, @NonNull TextView tvLogout, @NonNull TextView tvNickname,
      @NonNull TextView tvPwd, @NonNull TextView tvSex, @NonNull TextView tvUid,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.container = container;
    this.imgUserHead = imgUserHead;
    this.includeToolbar = includeToolbar;
    this.llHead = llHead;
    this.llNickname = llNickname;
    this.llSex = llSex;
    this.llWx = llWx;
    this.rlContent = rlContent;
    this.tvAppName = tvAppName;
    this.tvCancel = tvCancel;
    this.tvId = tvId;
    this.tvLogout = tvLogout;
    this.tvNickname = tvNickname;
    this.tvPwd = tvPwd;
    this.tvSex = tvSex;
    this.tvUid = tvUid;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoActivityBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // id is assigned before every lookup, so after a break it holds the id that failed and the
    // message names that view.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      CircleImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Read as a plain View, so the included layout's root type is checked by
      // ToolbarIncludeBinding.bind, not here.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an include_toolbar view that is not a TitleBar
      // throws ClassCastException even when later ids would be missing.
      ToolbarIncludeBinding binding_includeToolbar = ToolbarIncludeBinding.bind(includeToolbar);

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = rootView.findViewById(id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      // rlContent is taken as the root itself, with no id lookup. A root that is not a
      // RelativeLayout throws ClassCastException at this point, before tv_app_name is checked.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = rootView.findViewById(id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = rootView.findViewById(id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      return new UserInfoActivityBinding((RelativeLayout) rootView, container, imgUserHead,
          binding_includeToolbar, llHead, llNickname, llSex, llWx, rlContent, tvAppName, tvCancel,
          tvId, tvLogout, tvNickname, tvPwd, tvSex, tvUid, tvWx);
    }
    // Reached only through a break. getResourceName turns the stored id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
