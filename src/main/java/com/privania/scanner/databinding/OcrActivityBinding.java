/*
 * Holds one inflated ocr_activity tree and exposes its required child views as final fields under
 * a LinearLayout root. inflate creates the tree from the layout and always ends in bind, while
 * bind alone attaches to an existing tree. bind resolves eight ids in a fixed order. The
 * constructor is called only after every one of them is found, and a missing id becomes a
 * NullPointerException naming it.
 */
package com.privania.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privania.scanner.R;

public final class OcrActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgBack;

  /**
   * Declared as ImageView, so the view with this id must be an ImageView or a subclass; a TextView
   * under that id would fail with ClassCastException in bind.
   */
  @NonNull
  public final ImageView tvBankCard;

  @NonNull
  public final ImageView tvBusinessLicense;

  @NonNull
  public final ImageView tvDrivingLicense;

  @NonNull
  public final ImageView tvIdCard;

  @NonNull
  public final ImageView tvReceipt;

  @NonNull
  public final ImageView tvVehicleLicense;

  private OcrActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView imgBack, @NonNull ImageView tvBankCard,
      @NonNull ImageView tvBusinessLicense, @NonNull ImageView tvDrivingLicense,
      @NonNull ImageView tvIdCard, @NonNull ImageView tvReceipt,
      @NonNull ImageView tvVehicleLicense) {
    this.rootView = rootView;
    this.container = container;
    this.imgBack = imgBack;
    this.tvBankCard = tvBankCard;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvDrivingLicense = tvDrivingLicense;
    this.tvIdCard = tvIdCard;
    this.tvReceipt = tvReceipt;
    this.tvVehicleLicense = tvVehicleLicense;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent supplies layout parameters and nothing
   * is attached.
   */
  @NonNull
  public static OcrActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching, and the attach step below is left to
    // attachToParent, so inflation and attachment are decided separately. A true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ocr_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OcrActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // This and the five lookups after it all expect ImageView; the field types, not the ids,
      // decide the expected class.
      id = R.id.tv_bank_card;
      ImageView tvBankCard = rootView.findViewById(id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_business_license;
      ImageView tvBusinessLicense = rootView.findViewById(id);
      if (tvBusinessLicense == null) {
        break missingId;
      }

      id = R.id.tv_driving_license;
      ImageView tvDrivingLicense = rootView.findViewById(id);
      if (tvDrivingLicense == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      ImageView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_receipt;
      ImageView tvReceipt = rootView.findViewById(id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_license;
      ImageView tvVehicleLicense = rootView.findViewById(id);
      if (tvVehicleLicense == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast to LinearLayout comes last,
      // after the child checks.
      return new OcrActivityBinding((LinearLayout) rootView, container, imgBack, tvBankCard,
          tvBusinessLicense, tvDrivingLicense, tvIdCard, tvReceipt, tvVehicleLicense);
    }
    // If, say, img_back is found but tv_bank_card is not, id holds R.id.tv_bank_card and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
