/*
 * Gives typed access to the private_activity layout: a LinearLayout root, a NestedScrollView, a
 * TextView and a TBSWebView. inflate builds the tree and calls bind, which finds the three
 * children in that order. bind returns a binding only when all three exist and otherwise throws
 * with the first missing ID.
 */
package com.privania.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.privania.scanner.R;
import com.privania.scanner.widget.TBSWebView;

public final class PrivateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TBSWebView webView;

  private PrivateActivityBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvContent,
      @NonNull TBSWebView webView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent; the caller must attach getRoot() itself if it
    // is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.private_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.web_view;
      // findViewById is generic, so this assignment casts the found view to TBSWebView. A
      // different view class under web_view fails with ClassCastException rather than reaching the
      // null check.
      TBSWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new PrivateActivityBinding((LinearLayout) rootView, scrollView, tvContent, webView);
    }
    // getResourceName yields the full package:type/entry name, for example one ending in
    // id/web_view when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
