/*
 * Collects a front and a back photo, each taken with the camera or picked from the gallery and
 * then cropped, and passes both file paths to IdScanActivity2. A tap on either image calls
 * startCamera with request code 100 or 101, and that code travels through takePic or the picker
 * into onActivityResult. The camera or picker result goes to cropImageUri, which saves the code in
 * type, because the crop result comes back under the crop library's own request code. The cropped
 * file path is then stored in pathFront or pathBack and shown. photoUri is shared by takePic and
 * onActivityResult, so a camera result that carries no data can still be found and a cancelled
 * shot can be removed.
 */
package com.privania.scanner.ui.id;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.privania.scanner.R;
import com.privania.scanner.base.BaseActivity;
import com.privania.scanner.ui.ad.ad.InsertAD;
import com.privania.scanner.ui.ad.ad.InsertAD2;
import com.privania.scanner.util.DateTimeUtil;
import com.privania.scanner.util.FileUtil;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.util.PackageUtil;
import com.privania.scanner.util.ScreenUtil;
import com.privania.scanner.widget.TitleBar;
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

public class IdScanActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.img_front)
    ImageView imgFront;
    @BindView(R.id.img_back)
    ImageView imgBack;

    /**
     * MediaStore entry that takePic made for the camera to write into. It is cleared to null
     * before a gallery pick and after a cancelled shot is deleted.
     */
    private Uri photoUri;
    /**
     * pathFront and pathBack start empty, and tv_next refuses to continue until both have been set
     * from a finished crop.
     */
    private String pathFront = "";
    private String pathBack = "";
    /**
     * Written by cropImageUri and read when the crop result arrives, so only one crop can be
     * pending at a time.
     */
    private int type;  //100：正面 101：背面

    @Override
    protected int getLayoutRes() {
    return R.layout.id_scan_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("身份证扫描件制作");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> finish());
        // An interstitial is shown only when enough time has passed since the stored close time:
        // more than 30 minutes on the huawei channel, more than 6 hours otherwise. For example, a
        // close at 10:00 and an opening at 10:20 on huawei gives 20 minutes, so no ad is shown.
        // The stored time changes only when the ad is closed.
        String channel = PackageUtil.getChannel(this);
        if (channel.equals("huawei")) {
        if (DateTimeUtil.getGapCountMin(MainUtil.getInstance().getString("last_insert_time_home_huawei"), DateTimeUtil.getCurrentTime()) > 30) {
            new InsertAD2(this, "50813").setOnClose(() -> MainUtil.getInstance().putString("last_insert_time_home_huawei", DateTimeUtil.getCurrentTime()));
        }
        } else {
        if (DateTimeUtil.getGapCountHour(MainUtil.getInstance().getString("last_insert_time_home"), DateTimeUtil.getCurrentTime()) > 6) {
            new InsertAD(this, "50480").setOnClose(() -> MainUtil.getInstance().putString("last_insert_time_home", DateTimeUtil.getCurrentTime()));
        }
        }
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

    @OnClick({R.id.img_back, R.id.img_front, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                startCamera(101);
                break;
            case R.id.img_front:
                startCamera(100);
                break;
            case R.id.tv_next:
                // Both sides are required. If either path is still empty, a toast is shown and
                // nothing is launched.
                if (isEmpty(pathBack) || isEmpty(pathFront)) {
                    showShortToast("请选择图片~");
                    return;
                }
                Intent intent = new Intent(this, IdScanActivity2.class);
                intent.putExtra("pathFront", pathFront);
                intent.putExtra("pathBack", pathBack);
                startActivity(intent);
                // Finishing here takes this screen off the back stack, so going back from
                // IdScanActivity2 does not return to it.
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * code is 100 for the front and 101 for the back. It becomes the request code of whichever
     * activity the dialog launches.
     */
    private void startCamera(int code) {
        AlertDialog mAlertDialog = new AlertDialog(this);
        mAlertDialog.builder();
        mAlertDialog.setTitle("照片选择");
        mAlertDialog.setMsg("推荐使用系统原生相机进行拍摄，通过相册\n导入，可获得高清图片，提高识别精度。");
        mAlertDialog.setNegativeButton("相机拍摄", v -> {
            mAlertDialog.dismiss();
            Dexter.withContext(this)
                    .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // A permanently denied permission opens the settings details dialog.
                            // The camera starts only when all three permissions are granted, and a
                            // partial denial does nothing.
                            if (report.isAnyPermissionPermanentlyDenied()) {
                                DetailsDialog.showDetailsDialog(IdScanActivity.this);
                            } else if (report.areAllPermissionsGranted()) {
                                takePic(code);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continuing without showing a custom rationale lets the system
                            // permission prompt appear again.
                            token.continuePermissionRequest();
                        }
                    }).onSameThread()
                    .check();
        });
        mAlertDialog.setPositiveButton("相册导入", v -> {
            mAlertDialog.dismiss();
            Intent getImage = new Intent(Intent.ACTION_PICK);
            getImage.setType("image/*");
            // Clearing photoUri makes a cancelled pick skip the MediaStore delete. It also keeps
            // an older camera entry from being used in place of the picked image.
            photoUri = null;
            startActivityForResult(getImage, code);
        });
        mAlertDialog.show();
    }

    /**
     * Inserts an empty MediaStore image row titled with the current timestamp and hands its URI to
     * the camera as EXTRA_OUTPUT, so the full-size photo is written there and photoUri points to
     * it.
     */
    final void takePic(int code) {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("mime_type", "image/jpeg");
            // 创建文件
            String fileName = DateTimeUtil.getCurrentTimeTimestamp();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, fileName);
            photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // 此处这句intent的值设置关系到后面的onActivityResult中会进入那个分支，即关系到data是否为null，如果此处指定，则后来的data为null
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(intent, code);
        } catch (SecurityException e) {
        }
    }

    /**
     * type keeps the 100/101 code because the crop activity answers with
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE rather than the original code.
     */
    private void cropImageUri(Uri photoUri, int code) {
        type = code;
        CropImage.activity(photoUri)
                .setGuidelines(CropImageView.Guidelines.OFF)
                .setActivityTitle("裁剪")
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setCropMenuCropButtonTitle("完成")
                .start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera shot deletes the empty MediaStore entry takePic made.
        if (resultCode != RESULT_OK && (requestCode == 100 || requestCode == 101) && photoUri != null) {
            getContentResolver().delete(photoUri, null, null);
            photoUri = null;
        }
        if (resultCode == RESULT_OK) {
            Uri imageUri = null;
            switch (requestCode) {
                case 100:
                case 101:
                    // A camera started with EXTRA_OUTPUT returns no data URI, so photoUri is used.
                    // A gallery pick returns the chosen image in data.
                    if (data == null || data.getData() == null) {
                        imageUri = photoUri;
                    } else {
                        imageUri = data.getData();
                    }
                    cropImageUri(imageUri, requestCode);
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE: //裁剪完成
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    // The cropped URI is turned into a file path. When none can be resolved, the
                    // earlier path and image for that side stay unchanged.
                    String path = FileUtil.getPath(this, result.getUri());
                    if (path == null) {
                        return;
                    }
                    // Any type other than 100 is treated as the back side.
                    if (type == 100) {
                        pathFront = path;
                        Glide.with(this).load(path).into(imgFront);
                    } else {
                        pathBack = path;
                        Glide.with(this).load(path).into(imgBack);
                    }
                    break;
            }
        }
    }
}
