/*
 * Binds R.layout.toolbar_include, whose root view is itself the TitleBar, so bind does no id
 * lookup. It casts the given view and stores it both as the root and as titleBar.
 * UserInfoActivityBinding calls this bind on its included toolbar view.
 */
package com.privania.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.scanner.R;
import com.privania.scanner.widget.TitleBar;

public final class ToolbarIncludeBinding implements ViewBinding {
  @NonNull
  private final TitleBar rootView;

  @NonNull
  public final TitleBar titleBar;

  private ToolbarIncludeBinding(@NonNull TitleBar rootView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public TitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarIncludeBinding bind(@NonNull View rootView) {
    // The null check is explicit because there is no lookup to fail. A non-null view that is not a
    // TitleBar instead throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TitleBar titleBar = (TitleBar) rootView;
    return new ToolbarIncludeBinding((TitleBar) rootView, titleBar);
  }
}
