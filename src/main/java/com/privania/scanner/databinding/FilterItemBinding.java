/*
 * Binds the filter_item layout, a CardView root with ImageViews img and img_chose and a TextView
 * tv_name. inflate builds the tree and calls bind. bind finds the three children once, stores them
 * in final fields, and throws a NullPointerException naming the first id that is absent.
 */
package com.privania.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.privania.scanner.R;

public final class FilterItemBinding implements ViewBinding {
  /**
   * Typed as CardView because that is the layout root, and getRoot returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgChose;

  @NonNull
  public final TextView tvName;

  private FilterItemBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull ImageView imgChose, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.imgChose = imgChose;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the CardView root gets no LayoutParams from the XML. The three-argument form
    // with a parent and false gives it params without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, not by the inflater, and only when attachToParent is true. In that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // If img_chose is missing, for example, img is already found and the break leaves id at
    // R.id.img_chose. tv_name is never searched, and the message ends with id/img_chose.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_chose;
      ImageView imgChose = rootView.findViewById(id);
      if (imgChose == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root handed to bind must be a CardView. Any other root type makes this cast throw
      // ClassCastException.
      return new FilterItemBinding((CardView) rootView, img, imgChose, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
