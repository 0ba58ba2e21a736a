/*
 * Binds the crop_fragment_2 layout. Its root is a RelativeLayout that holds a LinearLayout
 * ll_bottom, a RecyclerView, three TextViews (tv_next, tv_rotate_left, tv_rotate_right) and a
 * ViewPager2. Both inflate overloads hand the new tree to bind, which resolves the six children in
 * a fixed order and throws on the first missing one. The resulting object exposes each child as a
 * final field and the root through getRoot.
 */
package com.privania.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.privania.scanner.R;

public final class CropFragment2Binding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the layout's root, so getRoot can return that type directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRotateLeft;

  @NonNull
  public final TextView tvRotateRight;

  @NonNull
  public final ViewPager2 viewPager;

  private CropFragment2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNext,
      @NonNull TextView tvRotateLeft, @NonNull TextView tvRotateRight,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.tvNext = tvNext;
    this.tvRotateLeft = tvRotateLeft;
    this.tvRotateRight = tvRotateRight;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, which leaves the root without LayoutParams from
    // the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand right after inflating, never by the inflater. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.crop_fragment_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropFragment2Binding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Lookups run in field order. Example: with ll_bottom, recycler_view and tv_next present but
    // tv_rotate_left absent, id stays R.id.tv_rotate_left. tv_rotate_right and view_pager are not
    // searched, and the message names tv_rotate_left.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_rotate_left;
      TextView tvRotateLeft = rootView.findViewById(id);
      if (tvRotateLeft == null) {
        break missingId;
      }

      id = R.id.tv_rotate_right;
      TextView tvRotateRight = rootView.findViewById(id);
      if (tvRotateRight == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout. Otherwise this cast throws
      // ClassCastException.
      return new CropFragment2Binding((RelativeLayout) rootView, llBottom, recyclerView, tvNext,
          tvRotateLeft, tvRotateRight, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
