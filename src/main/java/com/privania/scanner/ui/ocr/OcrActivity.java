package com.privania.scanner.ui.ocr;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.privania.scanner.base.BaseActivity2;
import com.privania.scanner.databinding.OcrActivityBinding;
import com.privania.scanner.ui.ad.ad.BannerAD;
import com.privania.scanner.util.DateTimeUtil;
import com.privania.scanner.util.FileUtil;
import com.privania.scanner.util.ScreenUtil;
import com.privania.scanner.widget.dialog.AlertDialog;
import com.privania.scanner.widget.dialog.DetailsDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.List;

/**
 * 证件识别: the user picks a card type, takes or picks a picture of it and crops it; the cropped
 * file and the type go to OcrResultActivity as "path" and "ocrType". NormalActivity reuses the
 * picture and crop steps through startCamera and onCropped.
 */
public class OcrActivity extends BaseActivity2 {

    /**
     * Request code shared by the camera and the gallery picker, as in OcrResultActivity.
     */
    private final static int OCR_PIC = 32;

    private OcrActivityBinding binding;
    /**
     * Set by takePic; the fallback image when the camera result carries no data Uri.
     */
    private Uri photoUri;
    /**
     * The card being taken, in OcrResultActivity's numbering: 10 bank card, 11 ID card, 12
     * business licence, 19 driving licence, 20 vehicle licence, 21 receipt.
     */
    private int ocrType;

    @Override
    protected View getLayoutRes() {
        binding = OcrActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.imgBack, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        new BannerAD(this, "50481", binding.container);
    }

    @Override
    protected void onViewClicked() {
        binding.imgBack.setOnClickListener(view -> finish());
        // Each button stores its type before the dialog opens, and onCropped passes it on.
        binding.tvBankCard.setOnClickListener(view -> startCamera(10));
        binding.tvIdCard.setOnClickListener(view -> startCamera(11));
        binding.tvBusinessLicense.setOnClickListener(view -> startCamera(12));
        binding.tvDrivingLicense.setOnClickListener(view -> startCamera(19));
        binding.tvVehicleLicense.setOnClickListener(view -> startCamera(20));
        binding.tvReceipt.setOnClickListener(view -> startCamera(21));
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setData() {
    }

    /**
     * Camera or gallery, as in OcrResultActivity; both results go through the cropper.
     */
    protected void startCamera(int type) {
        // Stored now because the type is only needed after the picture and the crop come back.
        ocrType = type;
        AlertDialog alertDialog = new AlertDialog(this);
        alertDialog.builder();
        alertDialog.setTitle("照片选择");
        alertDialog.setMsg("推荐使用系统原生相机进行拍摄，通过相册\n导入，可获得高清图片，提高识别精度。");
        alertDialog.setNegativeButton("相机拍摄", v -> {
            alertDialog.dismiss();
            // The camera writes to external storage, so all three permissions are asked; the
            // gallery branch asks none. onSameThread delivers the report on the calling thread, so
            // takePic and the dialog run there.
            Dexter.withContext(this)
                    .withPermissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    ).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    // A permanent denial can't be asked again, so DetailsDialog is shown instead;
                    // a denial that can still be asked again does nothing.
                    if (report.isAnyPermissionPermanentlyDenied()) {
                        DetailsDialog.showDetailsDialog(OcrActivity.this);
                    } else if (report.areAllPermissionsGranted()) {
                        takePic();
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    // Asks again straight away, without showing an explanation first.
                    token.continuePermissionRequest();
                }
            }).onSameThread().check();
        });
        alertDialog.setPositiveButton("相册导入", v -> {
            alertDialog.dismiss();
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
            photoPickerIntent.setType("image/*");
            // Cleared so a cancelled pick deletes no earlier camera entry and a picked result
            // never falls back to an old photo.
            photoUri = null;
            startActivityForResult(photoPickerIntent, OCR_PIC);
        });
        alertDialog.show();
    }

    /**
     * The camera writes into a new MediaStore entry, kept in photoUri.
     */
    final void takePic() {
        try {
            Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            mIntent.putExtra("mime_type", "image/jpeg");
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, DateTimeUtil.getCurrentTimeTimestamp());
            // The entry exists before the camera runs, so a cancelled capture must delete it.
            photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            mIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(mIntent, OCR_PIC);
        } catch (SecurityException e) {
        }
    }

    /**
     * Hands the cropped picture and its type to OcrResultActivity.
     */
    protected void onCropped(String path) {
        // ocrType still holds the type chosen before the dialog opened.
        Intent intent = new Intent(this, OcrResultActivity.class);
        intent.putExtra("ocrType", ocrType);
        intent.putExtra("path", path);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, but the camera's empty MediaStore entry is deleted.
        if (resultCode != Activity.RESULT_OK && requestCode == OCR_PIC && photoUri != null) {
            getContentResolver().delete(photoUri, null, null);
            photoUri = null;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == OCR_PIC) {
                // A picked gallery image comes in data; the camera's picture is in photoUri.
                Uri uri = data != null && data.getData() != null ? data.getData() : photoUri;
                // Guidelines are off and no aspect ratio is fixed. The cropper answers with
                // CROP_IMAGE_ACTIVITY_REQUEST_CODE, handled below.
                CropImage.activity(uri)
                        .setGuidelines(CropImageView.Guidelines.OFF)
                        .setActivityTitle("裁剪")
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setCropMenuCropButtonTitle("完成")
                        .start(this);
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // FileUtil turns the cropper's Uri into a file path, because onCropped and the
                // screens after it take a path.
                String path = FileUtil.getPath(this, CropImage.getActivityResult(data).getUri());
                // A crop that can't be resolved to a file is dropped, as on the other screens.
                if (path == null) {
                    return;
                }
                onCropped(path);
            }
        }
    }
}
