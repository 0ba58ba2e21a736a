/*
 * Binds the color_com_privania_scanner_bgmeik10_activity_pzyeaa0 layout, whose LinearLayout root
 * contains one TextView with id tv_text. The inflate overloads create the view tree, add it to a
 * parent only on request, and route the root through bind. Bind is the only caller of the private
 * constructor, so every instance has a non-null tvText.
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

public final class ColorComPrivaniaScannerBgmeik10ActivityPzyeaa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ColorComPrivaniaScannerBgmeik10ActivityPzyeaa0Binding(@NonNull LinearLayout rootView,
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
  public static ColorComPrivaniaScannerBgmeik10ActivityPzyeaa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorComPrivaniaScannerBgmeik10ActivityPzyeaa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own, so the layout root, not the parent, is returned.
    // With attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.color_com_privania_scanner_bgmeik10_activity_pzyeaa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorComPrivaniaScannerBgmeik10ActivityPzyeaa0Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new ColorComPrivaniaScannerBgmeik10ActivityPzyeaa0Binding((LinearLayout) rootView,
          tvText);
    }
    // If tv_text is absent, getResourceName turns the stored id into its package:id/tv_text form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
