/*
 * Wraps layout color_com_privania_scanner_zilodz25_activity_ylhxxb1, a LinearLayout root with a
 * single TextView with id tv_text. inflate builds the tree and passes it to bind. bind looks the
 * TextView up once and stores it in tvText, and getRoot returns the root that was bound.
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

public final class ColorComPrivaniaScannerZilodz25ActivityYlhxxb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ColorComPrivaniaScannerZilodz25ActivityYlhxxb1Binding(@NonNull LinearLayout rootView,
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
  public static ColorComPrivaniaScannerZilodz25ActivityYlhxxb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given here, so the root gets no LayoutParams from the XML until the caller sets
    // some or adds it with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorComPrivaniaScannerZilodz25ActivityYlhxxb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only serves for building LayoutParams. The root is attached separately just
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.color_com_privania_scanner_zilodz25_activity_ylhxxb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorComPrivaniaScannerZilodz25ActivityYlhxxb1Binding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // If bind is handed a tree whose root is not a LinearLayout, this cast throws
      // ClassCastException even though tv_text was found.
      return new ColorComPrivaniaScannerZilodz25ActivityYlhxxb1Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
