/*
 * Binds the ad_close_mode_activity layout to eleven typed fields, three FrameLayouts and eight
 * TextViews, held beside the LinearLayout root. The static inflate overloads create the view tree
 * and pass it to bind; calling bind alone covers a tree that already exists. bind checks the ids
 * one by one in field order and builds the object only once all eleven are found, so a caller
 * never receives a partly filled binding.
 */
package com.privania.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.scanner.R;

public final class AdCloseModeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flPay;

  @NonNull
  public final FrameLayout flSign;

  @NonNull
  public final TextView tvCommentInfo;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSignInfo;

  @NonNull
  public final TextView tvSignNum;

  @NonNull
  public final TextView tvTitle;

  private AdCloseModeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flComment, @NonNull FrameLayout flPay, @NonNull FrameLayout flSign,
      @NonNull TextView tvCommentInfo, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvFeedback, @NonNull TextView tvInfo, @NonNull TextView tvPrice,
      @NonNull TextView tvSignInfo, @NonNull TextView tvSignNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flComment = flComment;
    this.flPay = flPay;
    this.flSign = flSign;
    this.tvCommentInfo = tvCommentInfo;
    this.tvCommentTitle = tvCommentTitle;
    this.tvFeedback = tvFeedback;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvSignInfo = tvSignInfo;
    this.tvSignNum = tvSignNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdCloseModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCloseModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still applies the parent's layout params. The
    // manual addView that follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ad_close_mode_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCloseModeActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block is one shared exit for every failed lookup. break skips the constructor
    // call and falls through to the error path, while success leaves the method through the return
    // inside the block.
    missingId: {
      id = R.id.fl_comment;
      // findViewById searches rootView and its descendants and returns the first match, so if two
      // views share an id only one of them is bound.
      FrameLayout flComment = rootView.findViewById(id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.fl_pay;
      FrameLayout flPay = rootView.findViewById(id);
      if (flPay == null) {
        break missingId;
      }

      id = R.id.fl_sign;
      FrameLayout flSign = rootView.findViewById(id);
      if (flSign == null) {
        break missingId;
      }

      id = R.id.tv_comment_info;
      TextView tvCommentInfo = rootView.findViewById(id);
      if (tvCommentInfo == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sign_info;
      TextView tvSignInfo = rootView.findViewById(id);
      if (tvSignInfo == null) {
        break missingId;
      }

      id = R.id.tv_sign_num;
      TextView tvSignNum = rootView.findViewById(id);
      if (tvSignNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so all eleven arguments are
      // non-null.
      return new AdCloseModeActivityBinding((LinearLayout) rootView, flComment, flPay, flSign,
          tvCommentInfo, tvCommentTitle, tvFeedback, tvInfo, tvPrice, tvSignInfo, tvSignNum,
          tvTitle);
    }
    // id holds the last value assigned before the break. With tv_price missing, the seven lookups
    // before it succeed and the message names tv_price, while tv_sign_info, tv_sign_num and
    // tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
