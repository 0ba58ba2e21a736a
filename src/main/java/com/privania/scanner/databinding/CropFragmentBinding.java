/*
 * Binds the crop_fragment layout, a RelativeLayout root with a LinearLayout ll_bottom, a
 * RecyclerView, TextViews tv_crop, tv_next and tv_rotate, and a ViewPager2. inflate produces the
 * tree and passes it to bind. bind searches for the six children in declaration order and, on
 * success, stores them in final fields. A missing child ends the search and is reported through a
 * NullPointerException that carries its resource name.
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

public final class CropFragmentBinding implements ViewBinding {
  /**
   * Held privately and typed as the layout's root class, so getRoot returns a RelativeLayout
   * without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final ViewPager2 viewPager;

  private CropFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCrop, @NonNull TextView tvNext,
      @NonNull TextView tvRotate, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.tvCrop = tvCrop;
    this.tvNext = tvNext;
    this.tvRotate = tvRotate;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so layout_ attributes on the root are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only LayoutParams come from parent here. Adding the root happens below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.crop_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropFragmentBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // If the tree lacks tv_crop, for instance, the break fires after ll_bottom and recycler_view
    // were found. id then holds R.id.tv_crop, and tv_next, tv_rotate and view_pager are never
    // looked up.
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

      id = R.id.tv_crop;
      TextView tvCrop = rootView.findViewById(id);
      if (tvCrop == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      TextView tvRotate = rootView.findViewById(id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException even when
      // every child was found.
      return new CropFragmentBinding((RelativeLayout) rootView, llBottom, recyclerView, tvCrop,
          tvNext, tvRotate, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
