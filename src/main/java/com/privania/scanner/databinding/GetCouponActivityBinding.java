/*
 * Binds the get_coupon_activity layout, a LinearLayout root with one TBSWebView from the app's
 * widget package under id web_view. inflate creates the tree and passes it to bind. bind keeps the
 * found view in webView or throws a NullPointerException naming web_view when it is missing.
 */
package com.privania.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.scanner.R;
import com.privania.scanner.widget.TBSWebView;

public final class GetCouponActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TBSWebView webView;

  private GetCouponActivityBinding(@NonNull LinearLayout rootView, @NonNull TBSWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetCouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not applied
    // as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. When attachToParent is true the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.get_coupon_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetCouponActivityBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.web_view;
      TBSWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new GetCouponActivityBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
