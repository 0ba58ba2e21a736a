/*
 * Binds the views of layout color_com_privania_scanner_zilodz25_activity_wxwdjc2, which has a
 * LinearLayout root and a TextView with id tv_text. Both inflate overloads end in bind. bind finds
 * the TextView once and keeps it in tvText, so callers read the field instead of searching the
 * tree again.
 */
package com.privania.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.scanner.R;

public final class ColorComPrivaniaScannerZilodz25ActivityWxwdjc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ColorComPrivaniaScannerZilodz25ActivityWxwdjc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorComPrivaniaScannerZilodz25ActivityWxwdjc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorComPrivaniaScannerZilodz25ActivityWxwdjc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A true attachToParent adds the root by hand below, so
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.color_com_privania_scanner_zilodz25_activity_wxwdjc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorComPrivaniaScannerZilodz25ActivityWxwdjc2Binding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast holds only when the root given to bind is a LinearLayout. Any other root type
      // throws ClassCastException here.
      return new ColorComPrivaniaScannerZilodz25ActivityWxwdjc2Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
