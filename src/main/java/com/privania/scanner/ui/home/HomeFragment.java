/*
 * Drives the home screen: it shows the signed-in user's name and avatar, lists recent images with
 * ad entries, and offers buttons that start scanning, recognition and QR flows. Clicks go through
 * onViewClicked, which either opens an activity directly or first asks Dexter for camera and
 * storage permissions. Photo flows pass their request code along a chain: startCamera or takePic
 * starts a picker or camera with the code as tag, onActivityResult sends the picture to the
 * cropper and stores the code in type, and the crop result is routed by choseType to
 * NormalActivity with a key letter. The photoUri and type fields carry state between these
 * asynchronous steps, so a second flow started before the first returns overwrites them.
 */
package com.privania.scanner.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.scanner.R;
import com.privania.scanner.base.BaseFragment;
import com.privania.scanner.db.ImageUtil;
import com.privania.scanner.request.RetrofitUtil;
import com.privania.scanner.ui.ad.ad.InfoListAD;
import com.privania.scanner.ui.ad.ad.InsertAD;
import com.privania.scanner.ui.ad.ad.InsertAD2;
import com.privania.scanner.ui.ad.ad.ListAdapter;
import com.privania.scanner.ui.ad.util.ADEntity;
import com.privania.scanner.ui.ad.util.AdSwitchUtil;
import com.privania.scanner.ui.ad.vip.VipInfoActivity;
import com.privania.scanner.ui.code.CodeResultActivity;
import com.privania.scanner.ui.id.IdScanActivity;
import com.privania.scanner.ui.ocr.NormalActivity;
import com.privania.scanner.ui.ocr.OcrActivity;
import com.privania.scanner.ui.scan.ScanActivity;
import com.privania.scanner.ui.setting.ChoseNumPop;
import com.privania.scanner.ui.user.MyActivity;
import com.privania.scanner.ui.user.UserInfoEntity;
import com.privania.scanner.util.DateTimeUtil;
import com.privania.scanner.util.FileUtil;
import com.privania.scanner.util.GsonUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.LoginUtil;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.util.PackageUtil;
import com.privania.scanner.widget.dialog.AlertDialog;
import com.privania.scanner.widget.dialog.DetailsDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnRefreshListener so a pull on refreshLayout rebuilds the recent-image list;
 * load-more is switched off in initHeaderView.
 */
public class HomeFragment extends BaseFragment implements OnRefreshListener {

    /**
     * Filled in by HomeFragment_ViewBinding from the inflated layout and set back to null on
     * unbind, so these views are usable only between binding and unbinding.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_user_head)
    CircleImageView imgUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.img_vip)
    ImageView imgVip;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    //码
    private static final int REQUEST_QR_CODE = 0x300;

    //图片地址-只用于拍照时使用
    private Uri photoUri;
    /**
     * Recent images from ImageUtil, shared with ListAdapter and InfoListAD; onRefresh replaces it
     * with a new list instead of clearing it.
     */
    private List<Object> mData;

    @Override
    protected int getLayoutRes() {
        return R.layout.home_fragment;
    }

    @Override
    protected void initView() {

    }

    /**
     * Sets up the refresh layout, asks the ad switch whether to show the VIP badge, then loads
     * recent images and builds the list.
     */
    @Override
    protected void initHeaderView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        // The badge is only ever made visible here. Nothing on this screen hides it again, so once
        // the switch has been seen open it stays shown while the fragment's views live.
        new AdSwitchUtil(mContext, "50473", false, new AdSwitchUtil.AdCloseListener() {
            @Override
            public void check(ADEntity data, boolean isOpen) {
                if (isOpen) {
                    imgVip.setVisibility(View.VISIBLE);
                }
            }
        });
        mData = new ArrayList<>();
        // queryRecentImages is given the current time in milliseconds as its reference point.
        mData.addAll(ImageUtil.getInstance().queryRecentImages(System.currentTimeMillis()));
        setData();
    }



    @Override
    protected void initStateBar() {

    }

    /**
     * Reloads user info on every resume, but only while the fragment is visible and its root view
     * exists; onHiddenChanged also routes here when the fragment is shown again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVisible() && mRootView != null) {
            loadData(mRootView);
        }
    }

    @Override
    protected void loadData(View view) {
        // No stored token means signed out: the header shows the login prompt and no request is
        // made.
        if (isEmpty(MainUtil.getInstance().getString("token"))) {
            setUserHead(null);
            return;
        }
        // Sends the action "info", the app's package name and the token; the call runs
        // asynchronously and the callbacks update the header.
        RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(mContext)
                , MainUtil.getInstance().getString("token")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                try {
                    // body() can be null on an HTTP error; the resulting NullPointerException is
                    // caught below together with read and parse errors, which are only printed.
                    String str = response.body().string();
                    LogUtil.e(str);
                    Type type = new TypeToken<UserInfoEntity>() {
                    }.getType();
                    UserInfoEntity entity = GsonUtil.getInstance().fromJson(str, type);
                    // Status 0 means success; any other status shows the server's message as a
                    // toast and leaves the header as it was.
                    if (entity.getStatus() == 0) {
                        setUserHead(entity);
                    } else {
                        showShortToast(entity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A network failure shows a generic toast and leaves the header unchanged.
                showShortToast(R.string.load_result_fail);
            }
        });
    }


    /**
     * null renders the signed-out state; otherwise the name falls back to "用户" plus the uid when
     * empty, and the avatar falls back to the default head when no URL is given or loading it
     * fails.
     */
    private void setUserHead(UserInfoEntity data) {
        if (data == null) {
            tvUserName.setText("登录/注册");
            Glide.with(this).load(R.mipmap.ic_default_vip).into(imgUserHead);
        } else {
            if (isEmpty(data.getName())) {
                tvUserName.setText("用户" + data.getUid());
            } else {
                tvUserName.setText(data.getName());
            }
            if (isEmpty(data.getUserpic())) {
                Glide.with(this).load(R.mipmap.default_head_f).into(imgUserHead);
            } else {
                Glide.with(this).load(data.getUserpic()).placeholder(R.mipmap.default_head_f)
                        .error(R.mipmap.default_head_f).into(imgUserHead);
            }
        }
    }


    //列表初始化
    @Override
    protected void setData() {
        // Creates a new layout manager, empty view and ListAdapter on each call, so a refresh
        // rebuilds the whole list around the current mData.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        // Nested scrolling is turned off, leaving scrolling to the enclosing container.
        recyclerView.setNestedScrollingEnabled(false);
        View view = View.inflate(mContext, R.layout.view_empty, null);
        ImageView imgEmpty = view.findViewById(R.id.img_empty);
        Glide.with(this).load(R.mipmap.empty_word).into(imgEmpty);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        tvEmpty.setText("最近还没有查看、扫描和修改过的文档");
        ListAdapter adapter = new ListAdapter(getActivity(), mData, false);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(view);
        // InfoListAD gets the current item count and the same mData instance the adapter displays,
        // plus the RecyclerView itself.
        new InfoListAD(getActivity(), "50483", mData.size(), mData, recyclerView);
    }

    /**
     * Hiding or showing a fragment does not trigger onPause or onResume, so they are called by
     * hand; the visibility check in onResume then reloads user info on show.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            onPause();
        } else {
            onResume();
        }
    }

    //点击事件监听
    @OnClick({R.id.img_user_head, R.id.tv_user_name, R.id.img_vip, R.id.tv_pdf, R.id.tv_card, R.id.tv_id, R.id.tv_text, R.id.tv_scan, R.id.tv_code})
    public void onViewClicked(View view) {
        // PDF and scan share one path: with all three permissions granted, a ChoseNumPop asks for
        // a value that is passed as "data" to ScanActivity. A permanently denied permission shows
        // the details dialog instead; an ordinary denial does nothing.
        switch (view.getId()) {
            case R.id.tv_pdf://PDF
            case R.id.tv_scan://扫描
                Dexter.withContext(mContext)
                        .withPermissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            DetailsDialog.showDetailsDialog(getActivity());
                        } else if (report.areAllPermissionsGranted()) {
                            ChoseNumPop pop = new ChoseNumPop(mContext);
                            pop.setOnClose(data -> startActivity(ScanActivity.class, "data", data));
                            pop.showPopupWindow();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                                   PermissionToken token) {
                        // Continuing at once lets the system prompt appear again without a custom
                        // rationale.
                        token.continuePermissionRequest();
                    }
                }).onSameThread().check();
                break;
            case R.id.img_user_head://用户头像
            case R.id.tv_user_name://用户名称
                // LoginUtil.isLogin decides whether the profile opens; handling of a signed-out
                // user is left to it.
                if (LoginUtil.isLogin(mContext)) {
                    startActivity(MyActivity.class);
                }
                break;
            case R.id.img_vip://VIP
                startActivity(VipInfoActivity.class);
                break;
            case R.id.tv_text://文档识别
                // 9 is the request code for document recognition; it travels through the camera
                // and crop chain to choseType, where it maps to key "C".
                startCamera(9);
                break;
            case R.id.tv_card://证据识别
                startActivity(OcrActivity.class);
                break;
            case R.id.tv_id://身份证识别
                startActivity(IdScanActivity.class);
                break;
            case R.id.tv_code://二维码识别
                // Same permission check as scanning, then CaptureActivity is started for a result
                // under REQUEST_QR_CODE.
                Dexter.withContext(mContext)
                        .withPermissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            DetailsDialog.showDetailsDialog(getActivity());
                        } else if (report.areAllPermissionsGranted()) {
                            startActivityForResult(new Intent(mContext, CaptureActivity.class), REQUEST_QR_CODE);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                                   PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).onSameThread().check();
                break;
        }
    }

    /**
     * 文档识别/身份证识别，开启相机
     *
     * @param tag 位置 9：文档识别 10：身份证识别 正面  11：身份证识别 反面
     */
    private void startCamera(int tag) {
        // Offers camera or gallery; both branches use tag as the request code, so onActivityResult
        // knows which recognition flow the picture belongs to.
        final AlertDialog dialog = new AlertDialog(mContext);
        dialog.builder();
        dialog.setTitle("照片选择");
        dialog.setMsg("推荐使用系统原生相机进行拍摄，通过相册\n导入，可获得高清图片，提高识别精度。");
        dialog.setNegativeButton("相机拍摄", view -> {
            dialog.dismiss();
            // The camera branch asks for permissions first and calls takePic only when all three
            // are granted.
            Dexter.withContext(mContext)
                    .withPermissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    // check if all permissions are granted
                    if (report.isAnyPermissionPermanentlyDenied()) {
                        DetailsDialog.showDetailsDialog(getActivity());
                    } else if (report.areAllPermissionsGranted()) {
                        takePic(tag);
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                               PermissionToken token) {
                    token.continuePermissionRequest();
                }
            }).onSameThread().check();
        });
        dialog.setPositiveButton("相册导入", view -> {
            dialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            // photoUri is cleared so a cancelled pick deletes nothing and a successful one uses
            // the returned Uri instead of a leftover camera Uri.
            photoUri = null;
            startActivityForResult(intent, tag);
        });
        dialog.show();
    }

    /**
     * Inserts an empty MediaStore image row titled with a timestamp and passes its Uri as
     * EXTRA_OUTPUT, so the camera writes the full-size photo there. The Uri is kept in photoUri
     * because a camera result normally carries no data. A SecurityException is swallowed and no
     * camera opens.
     */
    final void takePic(final int tag) {
        try {
            //启动相机
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra("mime_type", "image/jpeg");
            //指定图片地址
            String fileName = DateTimeUtil.getCurrentTimeTimestamp();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, fileName);
            photoUri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(cameraIntent, tag);
        } catch (SecurityException e) {
        }
    }

    /**
     * Request code of the photo flow now being cropped; set in cropImageUri and read by choseType,
     * because the crop result arrives under the cropper's own request code.
     */
    private int type;

    private void cropImageUri(Uri uri, int type) {
        this.type = type;
        // Started with this fragment, so the crop result comes back to onActivityResult under
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.OFF)
                .setActivityTitle("裁剪")
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setCropMenuCropButtonTitle("完成")
                .start(mContext, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera shot (codes 9 to 26) deletes the empty MediaStore entry takePic made.
        if (Activity.RESULT_OK != resultCode && requestCode >= 9 && requestCode <= 26 && photoUri != null) {
            mContext.getContentResolver().delete(photoUri, null, null);
            photoUri = null;
        }
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 9://文档识别
                case 10://身份证识别 正面
                case 11://身份证识别 反面
                case 12://营业执照
                case 13://VIN
                case 14://混贴
                case 15://保险单
                case 16://卡证
                case 17://增值税发票
                case 18://通用
                case 19://房产证
                case 20://土地证
                case 21://行驶证
                case 22://驾驶证
                case 23://名片
                case 24://收据
                case 25://表格
                case 26://行程单
                    // Gallery picks return their image in data.getData(); camera shots written to
                    // EXTRA_OUTPUT fall back to photoUri. Example: a camera shot for code 9 crops
                    // photoUri and sets type to 9.
                    cropImageUri(data != null && data.getData() != null ? data.getData() : photoUri, requestCode);
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE://裁剪返回
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    // FileUtil.getPath turns the cropped image's Uri into a file path; a null path
                    // ends here without starting recognition.
                    String path = FileUtil.getPath(mContext, result.getUri());
                    if (path == null) return;
                    choseType(path);
                    break;
                case REQUEST_QR_CODE://二维码
                    // Before the scan result opens, one build channel may show an interstitial
                    // when more than 30 minutes have passed since the last one, and all others
                    // when more than 6 hours have passed. The time is saved only when the ad is
                    // closed.
                    if (PackageUtil.getChannel(mContext).equals("huawei")) {
                        int gap = DateTimeUtil.getGapCountMin(MainUtil.getInstance().getString("last_insert_time_home_huawei"), DateTimeUtil.getCurrentTime());
                        if (gap > 30) {
                            new InsertAD2(getActivity(), "50813").setOnClose(() -> MainUtil.getInstance().putString("last_insert_time_home_huawei", DateTimeUtil.getCurrentTime()));
                        }
                    } else {
                        int gap = DateTimeUtil.getGapCountHour(MainUtil.getInstance().getString("last_insert_time_home"), DateTimeUtil.getCurrentTime());
                        if (gap > 6) {
                            new InsertAD(getActivity(), "50480").setOnClose(() -> MainUtil.getInstance().putString("last_insert_time_home", DateTimeUtil.getCurrentTime()));
                        }
                    }
                    // The result screen opens whether or not an ad was shown, with the scan result
                    // parsed from the returned intent.
                    startActivity(CodeResultActivity.class, "data", CameraScan.parseScanResult(data));
                    break;
            }
        }
    }

    /**
     * Maps the stored request code to the key letter for NormalActivity: 10, 11 and 14 give "D";
     * 12, 19, 20 and 21 give "E"; 9 gives "C"; 26 gives "F". A code with no case here starts
     * nothing.
     */
    private void choseType(String path) {
        switch (type) {
            case 10:
            case 11:
                startNormal(path, type, "D");
                break;
            case 12://营业执照
                startNormal(path, type, "E");
                break;
            case 9://文档识别
                startNormal(path, type, "C");
                break;
            case 26://行程单
                startNormal(path, type, "F");
                break;
            case 19://房产证
            case 20://土地证
            case 21://行驶证
                startNormal(path, type, "E");
                break;
            case 14://混贴
                startNormal(path, type, "D");
                break;
        }
    }


    /**
     * Opens NormalActivity with the cropped file's path and the key letter chosen by choseType.
     */
    private void startNormal(String path, int type, String key) {
        Intent intent = new Intent(mContext, NormalActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("key", key);
        startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The indicator finishes at once because the query below returns its list directly. The
        // list is then rebuilt from a fresh query, as in initHeaderView.
        refreshLayout.finishRefresh();
        mData = new ArrayList<>();
        mData.addAll(ImageUtil.getInstance().queryRecentImages(System.currentTimeMillis()));
        setData();
    }
}
