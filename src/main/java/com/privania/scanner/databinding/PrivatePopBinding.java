/*
 * Gives typed access to the private_pop layout, whose root is a CardView holding an ImageView, a
 * RecyclerView, a NestedScrollView, seven TextViews and a ViewFlipper. The inflate overloads build
 * the tree and pass it to bind. bind looks up all eleven children in a fixed order and calls the
 * private constructor only after every lookup succeeds, so each public field of a returned binding
 * is set and non-null. A single missing view stops the lookups and raises a NullPointerException
 * naming it.
 */
package com.privania.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privania.scanner.R;

public final class PrivatePopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvPermissions;

  @NonNull
  public final TextView tvPrivateAgreement;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private so that bind is the only way to get an instance. It stores the views as given and
   * checks nothing itself.
   */
  private PrivatePopBinding(@NonNull CardView rootView, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAgree, @NonNull TextView tvContent, @NonNull TextView tvDisagree,
      @NonNull TextView tvPermissions, @NonNull TextView tvPrivateAgreement,
      @NonNull TextView tvTitle, @NonNull TextView tvUserAgreement,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvPermissions = tvPermissions;
    this.tvPrivateAgreement = tvPrivateAgreement;
    this.tvTitle = tvTitle;
    this.tvUserAgreement = tvUserAgreement;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivatePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivatePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false takes layout params from parent, while the
    // flag below decides whether to attach.
    View root = inflater.inflate(R.layout.private_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivatePopBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of ID name, from img_back to view_flipper, and id is
    // overwritten before each one. If both tv_agree and tv_title were missing, the message would
    // name tv_agree, because the break happens at the first failure.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // If more than one view in the tree shares an ID, findViewById returns the first one its
      // search reaches, which may not be the one a caller expects.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_permissions;
      TextView tvPermissions = rootView.findViewById(id);
      if (tvPermissions == null) {
        break missingId;
      }

      id = R.id.tv_private_agreement;
      TextView tvPrivateAgreement = rootView.findViewById(id);
      if (tvPrivateAgreement == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root cast must match the layout's top element; a tree whose root is not a CardView
      // fails here with ClassCastException.
      return new PrivatePopBinding((CardView) rootView, imgBack, recyclerView, scrollView, tvAgree,
          tvContent, tvDisagree, tvPermissions, tvPrivateAgreement, tvTitle, tvUserAgreement,
          viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
