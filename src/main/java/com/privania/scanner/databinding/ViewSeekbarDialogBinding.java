/*
 * Connects the view_seekbar_dialog layout to a background LinearLayout, a SeekBar and two
 * TextViews under a CardView root. inflate passes the new tree to bind, which looks up four views
 * by ID and throws on the first one absent. sLayoutContent is not found by ID; it is the root
 * itself, so it always refers to the same object getRoot returns.
 */
package com.privania.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.privania.scanner.R;

public final class ViewSeekbarDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final CardView sLayoutContent;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSize;

  private ViewSeekbarDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout llBg,
      @NonNull CardView sLayoutContent, @NonNull SeekBar seekBar, @NonNull TextView tvProgress,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.sLayoutContent = sLayoutContent;
    this.seekBar = seekBar;
    this.tvProgress = tvProgress;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeekbarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeekbarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. When attachToParent is true, addView below
    // does it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_seekbar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeekbarDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the ID whose lookup returned null, and the code after the block reports
    // it by name.
    missingId: {
      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it cannot take the missing-view path, and id is left
      // at R.id.ll_bg, which was already found. A root that is not a CardView throws
      // ClassCastException here.
      CardView sLayoutContent = (CardView) rootView;

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // rootView and sLayoutContent are the same CardView, so they are two names for one view.
      return new ViewSeekbarDialogBinding((CardView) rootView, llBg, sLayoutContent, seekBar,
          tvProgress, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
