/*
 * Binds the activity_main layout: inflate builds the view tree and hands its root to bind, or a
 * caller passes an existing tree straight to bind. bind looks up six children by id (a
 * LinearLayout, a FrameLayout, three ImageViews and a RelativeLayout) and stores them beside the
 * RelativeLayout root. The object is created only after all six are found, so each public final
 * field is non-null.
 */
package com.privania.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.scanner.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomRadio;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgTakePic;

  @NonNull
  public final ImageView radio0;

  @NonNull
  public final ImageView radio1;

  @NonNull
  public final RelativeLayout rlTakePic;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomRadio, @NonNull FrameLayout flContent,
      @NonNull ImageView imgTakePic, @NonNull ImageView radio0, @NonNull ImageView radio1,
      @NonNull RelativeLayout rlTakePic) {
    this.rootView = rootView;
    this.bottomRadio = bottomRadio;
    this.flContent = flContent;
    this.imgTakePic = imgTakePic;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.rlTakePic = rlTakePic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the optional attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is set before each one so that after a break it
      // still holds the failing id. If radio_0 is absent, bottom_radio, fl_content and
      // img_take_pic are found first, the message names radio_0, and radio_1 and rl_take_pic are
      // never checked.
      id = R.id.bottom_radio;
      LinearLayout bottomRadio = rootView.findViewById(id);
      if (bottomRadio == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.img_take_pic;
      ImageView imgTakePic = rootView.findViewById(id);
      if (imgTakePic == null) {
        break missingId;
      }

      id = R.id.radio_0;
      ImageView radio0 = rootView.findViewById(id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio_1;
      ImageView radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.rl_take_pic;
      RelativeLayout rlTakePic = rootView.findViewById(id);
      if (rlTakePic == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, bottomRadio, flContent, imgTakePic,
          radio0, radio1, rlTakePic);
    }
    // getResourceName turns the numeric id into its package-qualified name so the message is
    // readable. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
