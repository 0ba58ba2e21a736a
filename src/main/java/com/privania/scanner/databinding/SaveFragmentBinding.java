/*
 * Gives typed access to the save_fragment layout: a RelativeLayout root with a bottom
 * LinearLayout, a RecyclerView, four TextViews and a ViewPager2. Both inflate overloads build the
 * tree and hand it to bind, which resolves the seven children in a fixed order. bind constructs
 * the binding only when all seven exist, and getRoot returns the RelativeLayout for the caller to
 * place.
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

public final class SaveFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvPdf;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ViewPager2 viewPager;

  private SaveFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvHome, @NonNull TextView tvImg,
      @NonNull TextView tvPdf, @NonNull TextView tvShare, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.tvHome = tvHome;
    this.tvImg = tvImg;
    this.tvPdf = tvPdf;
    this.tvShare = tvShare;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout attributes from XML are not turned into
    // params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false for attach and attaches separately, so bind receives the
    // layout's own root. Letting the inflater attach would return the parent instead.
    View root = inflater.inflate(R.layout.save_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveFragmentBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = rootView.findViewById(id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_pdf;
      TextView tvPdf = rootView.findViewById(id);
      if (tvPdf == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // Last of seven lookups. Reaching this point means the six before it were found, so a
      // missing view_pager is reported by its own ID.
      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast must match the layout's top element, or this throws
      // ClassCastException.
      return new SaveFragmentBinding((RelativeLayout) rootView, llBottom, recyclerView, tvHome,
          tvImg, tvPdf, tvShare, viewPager);
    }
    // The error text is the fixed prefix followed by the full resource name, for example one
    // ending in id/tv_pdf when only the first four lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
