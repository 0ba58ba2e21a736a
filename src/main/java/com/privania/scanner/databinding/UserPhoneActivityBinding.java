/*
 * Connects the user_phone_activity layout to a phone EditText and a clear ImageView under a
 * LinearLayout root. Both inflate overloads end in bind. bind resolves each child by ID and
 * returns one object whose final fields and getRoot give direct access to those views.
 */
package com.privania.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.scanner.R;

public final class UserPhoneActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgClear;

  private UserPhoneActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull ImageView imgClear) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.imgClear = imgClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root's XML layout_* attributes are
    // dropped and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps parent's layout params while still
    // returning the inflated root rather than parent. attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.user_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPhoneActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // The labeled block is exited by break on the first lookup that returns null. The value of id
    // at that point picks which name the exception reports.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      // Both lookups succeeded. The root is cast to LinearLayout, which throws ClassCastException
      // if the layout's top element has another type.
      return new UserPhoneActivityBinding((LinearLayout) rootView, etPhone, imgClear);
    }
    // getResourceName maps the numeric ID to its full resource name for the message. The label and
    // this local share the name missingId, which Java allows because labels live in their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
