/*
 * Connects the view_progress layout to a ProgressBar and a text label under a RelativeLayout root.
 * inflate creates the tree, attaches it only when asked, and hands it to bind. bind resolves both
 * children by ID and returns them in one object, or throws with the name of the first ID that is
 * missing.
 */
package com.privania.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.scanner.R;

public final class ViewProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar ivLoadingProgress;

  @NonNull
  public final TextView progressTextView;

  private ViewProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ivLoadingProgress, @NonNull TextView progressTextView) {
    this.rootView = rootView;
    this.ivLoadingProgress = ivLoadingProgress;
    this.progressTextView = progressTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_* attributes are not applied and the view comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches. With attachToParent true, addView attaches the root to parent,
    // which therefore must not be null.
    View root = inflater.inflate(R.layout.view_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // After a break, id names the failing lookup. For example, if iv_loading_progress resolves and
    // progressTextView does not, the message reports progressTextView.
    missingId: {
      id = R.id.iv_loading_progress;
      ProgressBar ivLoadingProgress = rootView.findViewById(id);
      if (ivLoadingProgress == null) {
        break missingId;
      }

      id = R.id.progressTextView;
      TextView progressTextView = rootView.findViewById(id);
      if (progressTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ViewProgressBinding((RelativeLayout) rootView, ivLoadingProgress,
          progressTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
