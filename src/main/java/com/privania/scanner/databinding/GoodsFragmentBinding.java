/*
 * Binds the goods_fragment layout, whose root is itself a StateLayout holding a SmartRefreshLayout
 * and a RecyclerView. The inflate overloads end in bind. bind finds the two children by id and
 * reuses the root as the stateLayout field, so a binding exists only when both children are
 * present.
 */
package com.privania.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privania.scanner.R;
import com.privania.scanner.widget.state_layout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class GoodsFragmentBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same object as rootView: bind assigns the one cast root to both, so stateLayout and getRoot
   * return a single instance.
   */
  @NonNull
  public final StateLayout stateLayout;

  private GoodsFragmentBinding(@NonNull StateLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, then adds the root by hand;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.goods_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup is done for this view, so it can never be the reported missing id; if the root
      // is not a StateLayout, this cast throws ClassCastException instead.
      StateLayout stateLayout = (StateLayout) rootView;

      return new GoodsFragmentBinding((StateLayout) rootView, recyclerView, refreshLayout,
          stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
