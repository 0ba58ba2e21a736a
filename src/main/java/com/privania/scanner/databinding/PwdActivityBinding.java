/*
 * Gives typed access to the pwd_activity layout: a LinearLayout root, three CheckBox and three
 * EditText views paired by name (old_pwd, pwd, pwd_2), and a toolbar brought in through an
 * include. bind resolves the six input views first. It then finds the included root by its include
 * ID and binds it with ToolbarIncludeBinding.bind, keeping that nested binding as a field rather
 * than a raw view.
 */
package com.privania.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.scanner.R;

public final class PwdActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOldPwd;

  @NonNull
  public final CheckBox cbPwd;

  @NonNull
  public final CheckBox cbPwd2;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd2;

  /**
   * Holds a whole nested binding rather than a single view, built from the view found under
   * include_toolbar.
   */
  @NonNull
  public final ToolbarIncludeBinding includeToolbar;

  private PwdActivityBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbOldPwd,
      @NonNull CheckBox cbPwd, @NonNull CheckBox cbPwd2, @NonNull EditText etOldPwd,
      @NonNull EditText etPwd, @NonNull EditText etPwd2,
      @NonNull ToolbarIncludeBinding includeToolbar) {
    this.rootView = rootView;
    this.cbOldPwd = cbOldPwd;
    this.cbPwd = cbPwd;
    this.cbPwd2 = cbPwd2;
    this.etOldPwd = etOldPwd;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pwd_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwdActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_old_pwd;
      CheckBox cbOldPwd = rootView.findViewById(id);
      if (cbOldPwd == null) {
        break missingId;
      }

      id = R.id.cb_pwd;
      CheckBox cbPwd = rootView.findViewById(id);
      if (cbPwd == null) {
        break missingId;
      }

      id = R.id.cb_pwd_2;
      CheckBox cbPwd2 = rootView.findViewById(id);
      if (cbPwd2 == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = rootView.findViewById(id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_2;
      EditText etPwd2 = rootView.findViewById(id);
      if (etPwd2 == null) {
        break missingId;
      }

      // An include's ID is applied to the root of the included layout, so this lookup finds that
      // root. It runs last, after all six input views are confirmed.
      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested bind gets only the included subtree. Anything it throws is not caught here and
      // leaves this method before a PwdActivityBinding is built.
      ToolbarIncludeBinding binding_includeToolbar = ToolbarIncludeBinding.bind(includeToolbar);

      return new PwdActivityBinding((LinearLayout) rootView, cbOldPwd, cbPwd, cbPwd2, etOldPwd,
          etPwd, etPwd2, binding_includeToolbar);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, it
    // names et_pwd when the first four views exist but the fifth is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
