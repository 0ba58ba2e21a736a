/*
 * Binds the word_fragment layout to typed fields for eight children under a LinearLayout root: a
 * CircleImageView, an ImageView, a LinearLayout, a RecyclerView, a SmartRefreshLayout and three
 * TextViews. Both inflate overloads build the tree and defer to bind. bind resolves the children
 * one by one in a fixed order and builds the binding only when all eight are present. The fields
 * are final, so the views a binding holds stay fixed for its lifetime.
 */
package com.privania.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privania.scanner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class WordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvChose;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvUserName;

  private WordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgUserHead, @NonNull ImageView imgVip,
      @NonNull LinearLayout llHead, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvChose,
      @NonNull TextView tvFileName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgUserHead = imgUserHead;
    this.imgVip = imgVip;
    this.llHead = llHead;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvChose = tvChose;
    this.tvFileName = tvFileName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a given parent only supplies layout parameters. The addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.word_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // the earliest in this sequence wins.
      id = R.id.img_user_head;
      CircleImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = rootView.findViewById(id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // SmartRefreshLayout and CircleImageView come from external libraries. The layout must
      // declare these exact types at those ids, or the typed assignment fails with a
      // ClassCastException instead of the missing-view error.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_chose;
      TextView tvChose = rootView.findViewById(id);
      if (tvChose == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new WordFragmentBinding((LinearLayout) rootView, imgUserHead, imgVip, llHead,
          recyclerView, refreshLayout, tvChose, tvFileName, tvUserName);
    }
    // If img_user_head and tv_user_name are both absent, only img_user_head is reported, since the
    // block ends at the first failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
