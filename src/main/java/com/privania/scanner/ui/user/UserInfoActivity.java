/*
 * Shows and edits the signed-in user's profile. On each resume it fetches the profile with the
 * stored token, keeps a successful result in mData and fills the views from it. Sex and avatar
 * edits go through updateUserInfo, which resends every field from mData with one value replaced
 * and reloads on success. The avatar path runs from a permission check to the camera or gallery,
 * then the cropper, then a base64 upload on a worker thread whose returned address is sent through
 * updateUserInfo. Weixin binding starts a login and continues when a ThirdLoginEntity event
 * arrives, so the activity registers with EventBus in initHeaderView and unregisters in onDestroy.
 */
package com.privania.scanner.ui.user;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.scanner.R;
import com.privania.scanner.base.BaseActivity2;
import com.privania.scanner.base.ResultEntity;
import com.privania.scanner.databinding.UserInfoActivityBinding;
import com.privania.scanner.request.RetrofitUtil;
import com.privania.scanner.ui.ad.ad.BannerInfoAD;
import com.privania.scanner.ui.setting.CancelInfoPop;
import com.privania.scanner.ui.setting.CancelPop;
import com.privania.scanner.util.Base64Util;
import com.privania.scanner.util.DateTimeUtil;
import com.privania.scanner.util.FileUtil;
import com.privania.scanner.util.GsonUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.LoginUtil;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.util.PackageUtil;
import com.privania.scanner.util.ScreenUtil;
import com.privania.scanner.widget.MyPickerView;
import com.privania.scanner.widget.dialog.ActionSheetDialog;
import com.privania.scanner.widget.dialog.AlertDialog;
import com.privania.scanner.widget.dialog.DetailsDialog;
import com.privania.scanner.widget.dialog.MyProgressDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 个人信息
 */
public class UserInfoActivity extends BaseActivity2 {
    /**
     * Assigned in getLayoutRes; every view access in this class reads through it.
     */
    UserInfoActivityBinding binding;

    /**
     * Created in initHeaderView. It is shown when a weixin bind starts and dismissed by
     * onMessageEvent or by either bindByWx callback.
     */
    protected MyProgressDialog progressDialog;
    /**
     * Last profile the server returned with status 0. It stays null until the first load succeeds.
     * The sex and password handlers return early on null, but the nickname handler passes it on as
     * it is.
     */
    UserInfoEntity mData;

    @Override
    protected View getLayoutRes() {
        binding = UserInfoActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Runs on the main thread. Type 1 carries the openId and nickname on to bindByWx, which
     * dismisses the dialog itself. Any other type only closes the progress dialog if it is
     * showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ThirdLoginEntity entity) {
        if (entity.getType() == 1) {
            bindByWx(entity.getOpenId(), entity.getNickname());
        } else if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initHeaderView so the bus no longer delivers events to a
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeaderView(final Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        // Needed before LoginUtil.loginByWeiXin is triggered, or the login result never reaches
        // onMessageEvent.
        EventBus.getDefault().register(this);
        progressDialog = new MyProgressDialog(this, "请稍后");
        binding.includeToolbar.titleBar.setTitleText("个人信息");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(view -> finish());

        // The label is the app name from the package plus a fixed suffix.
        binding.tvAppName.setText(PackageUtil.getAppName(this) + "账号");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the views after returning from the nickname or
        // password screens.
        loadData();

        // 广告条
        new BannerInfoAD(this, "50482", findViewById(R.id.container));
    }

    @Override
    protected void loadData() {
        // The arguments are the action "info", the package name and the token stored under
        // "token".
        RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(this),
                MainUtil.getInstance().getString("token")
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // For an unsuccessful HTTP response Retrofit's body() is null. The
                    // NullPointerException that follows is caught below and shown as the
                    // load-failure message.
                    String json = response.body().string();
                    LogUtil.e(json);

                    Type type = new TypeToken<UserInfoEntity>() {
                    }.getType();
                    final UserInfoEntity entity = GsonUtil.getInstance().fromJson(json, type);

                    // Only status 0 replaces mData and refreshes the views. Any other status shows
                    // the server message and keeps the previous mData.
                    if (entity.getStatus() == 0) {
                        mData = entity;
                        setData();
                    } else showShortToast(entity.getMsg());
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.load_result_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    @Override
    protected void setData() {
        binding.tvUid.setText("UID:" + mData.getUid());
        binding.tvId.setText(mData.getUsername());
        // With an empty name the nickname falls back to the UID, e.g. uid 123 shows as "用户123".
        if (isEmpty(mData.getName())) {
            binding.tvNickname.setText("用户" + mData.getUid());
        } else binding.tvNickname.setText(mData.getName());
        // Sex 1 and 2 map to the two labels. Any other value, such as 0, shows "未设置".
        switch (mData.getSex()) {
            case 1:
                binding.tvSex.setText("男");
                break;
            case 2:
                binding.tvSex.setText("女");
                break;
            default:
                binding.tvSex.setText("未设置");
                break;
        }
        // The label is reset before the scan, so a binding the server no longer lists clears it.
        // Any entry whose site is "weixin" sets it back to bound.
        binding.tvWx.setText("未绑定");
        for (UserInfoEntity.OpenBean entity : mData.getOpen()) {
            switch (entity.getSite()) {
                case "weixin":
                    binding.tvWx.setText("已绑定");
                    break;
            }
        }

        setUserHead(mData);


    }

    @Override
    protected void onViewClicked() {
        binding.llWx.setOnClickListener(view -> {
            // The label text is the only bind state this handler checks, so setData and bindByWx
            // must write exactly the same strings.
            String txt = binding.tvWx.getText().toString();
            if (txt.equals("未绑定")) {
                // The dialog stays up across the external login. onMessageEvent or bindByWx closes
                // it.
                if (!progressDialog.isShowing()) progressDialog.show();
                LoginUtil.loginByWeiXin();
            }
        });

        // Each sheet item checks its permissions with Dexter before acting. The camera item also
        // needs CAMERA; the gallery item needs only the storage permissions.
        binding.llHead.setOnClickListener(view -> {
            //单选选择框
            new ActionSheetDialog(this)
                    .builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                            objects -> Dexter.withContext(getApplicationContext())
                                    .withPermissions(Manifest.permission.CAMERA,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .withListener(new MultiplePermissionsListener() {
                                        @Override
                                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                                            // A permanent denial opens the details dialog. A
                                            // denial that is not permanent does nothing, and the
                                            // user can tap again.
                                            if (report.isAnyPermissionPermanentlyDenied()) {
                                                //	打开权限弹出框
                                                DetailsDialog.showDetailsDialog(UserInfoActivity.this);
                                            } else if (report.areAllPermissionsGranted()) {
                                                //	跳转到相机
                                                takePic();
                                            }
                                        }

                                        @Override
                                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                            // Continues straight to the system prompt without
                                            // showing a custom rationale.
                                            token.continuePermissionRequest();
                                        }
                                    }).onSameThread()
                                    .check())
                    .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                            objects -> Dexter.withContext(getApplicationContext())
                                    .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .withListener(new MultiplePermissionsListener() {
                                        @Override
                                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                                            if (report.isAnyPermissionPermanentlyDenied()) {
                                                //	打开权限弹出框
                                                DetailsDialog.showDetailsDialog(UserInfoActivity.this);
                                            } else if (report.areAllPermissionsGranted()) {
                                                //	跳转到相册
                                                Intent intent = new Intent(Intent.ACTION_PICK);
                                                intent.setType("image/*");
                                                // The picked image comes back under CHOOSE_PICTURE
                                                // in onActivityResult and goes to the cropper.
                                                startActivityForResult(intent, CHOOSE_PICTURE);
                                            }
                                        }

                                        @Override
                                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                            token.continuePermissionRequest();
                                        }
                                    }).onSameThread()
                                    .check())
                    .show();

        });

        binding.llNickname.setOnClickListener(view -> {
            Intent intent = new Intent(this, UserNameActivity.class);
            // Sent as a serializable extra read by UserNameActivity. If the profile has not loaded
            // yet this is null, and that screen's done button then does nothing.
            intent.putExtra("data", mData);
            startActivity(intent);
        });

        binding.llSex.setOnClickListener(view -> {
            if (mData == null) return;
            List<String> sexItems = new ArrayList<>(Arrays.asList("男", "女"));
            //当前用户性别
            int p = 0;
            if (mData.getSex() > 0) {
                p = mData.getSex() - 1;
            }
            MyPickerView.initListPicker(this, findViewById(R.id.rl_content), p, sexItems, (options1, option2, option3, v) -> {
                // The picked index goes back to a sex code, e.g. index 1 gives 2. Picture, name
                // and phone are resent unchanged from mData.
                updateUserInfo(options1 + 1, mData.getUserpic(), mData.getName(), mData.getTel());
            }).show();
        });

        binding.tvLogout.setOnClickListener(v -> {
            //退出登录
            AlertDialog dialog = new AlertDialog(UserInfoActivity.this);
            dialog.builder();
            dialog.setTitle("退出登录");
            dialog.setMsg("确定退出登录吗？");
            dialog.setNegativeButton("取消", view -> dialog.dismiss());
            dialog.setPositiveButton("确认", v2 -> {
                //退出登录
                dialog.dismiss();
                // Logging out only writes an empty token locally and closes the screen; no request
                // is made.
                MainUtil.getInstance().putString("token", "");
                finish();
            });
            dialog.show();
        });

        binding.tvCancel.setOnClickListener(v -> {
            //注销弹窗（一）
            CancelInfoPop infoPop = new CancelInfoPop(this);
            // The second popup is created only when the first one closes. Closing the second one
            // finishes this activity.
            infoPop.setOnClose(() -> {
                //注销弹窗（二）
                CancelPop cancelPop = new CancelPop(this);
                cancelPop.setOnClose(this::finish);
                cancelPop.showPopupWindow();
            });
            infoPop.showPopupWindow();
        });

        binding.tvPwd.setOnClickListener(v -> {
            if (mData == null) return;
            // Opens PwdActivity with the username under the key "data".
            startActivity(PwdActivity.class, "data", mData.getUsername());
        });
    }

    /**
     * A null profile or an empty picture URL loads the default head. Otherwise the URL loads with
     * the default head as both placeholder and error image.
     */
    private void setUserHead(UserInfoEntity info) {
        if (info == null) {
            Glide.with(this)
                    .load(R.mipmap.ic_default_head)
                    .into(binding.imgUserHead);
        } else if (isEmpty(info.getUserpic())) {
            Glide.with(this)
                    .load(R.mipmap.ic_default_head)
                    .into(binding.imgUserHead);
        } else
            Glide.with(this)
                    .load(info.getUserpic())
                    .placeholder(R.mipmap.ic_default_head)
                    .error(R.mipmap.ic_default_head)
                    .into(binding.imgUserHead);
    }

    /**
     * The server takes all four fields together, so callers pass the current mData values for
     * every field they do not change. On success it reloads, so mData and the views take the
     * server's values.
     */
    final void updateUserInfo(int sex, String userpic, String name, String tel) {
        if (mData == null) return;
        RetrofitUtil.getUserRequest().updateUserInfo("update", PackageUtil.getPackageName(this),
                MainUtil.getInstance().getString("token"),
                sex, userpic, name, tel).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);

                    // parseResult comes from the base class. Success shows a toast and triggers
                    // loadData.
                    final ResultEntity entity = parseResult(json);
                    if (entity.isSuccess()) {
                        showShortToast("修改成功");
                        loadData();
                    } else entity.getError();
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.load_result_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    /**
     * Request codes that onActivityResult dispatches on. TAKE_BIG_PICTURE and TAKE_SMALL_PICTURE
     * share one branch there.
     */
    private static final int TAKE_BIG_PICTURE = 1;
    private static final int TAKE_SMALL_PICTURE = 2;
    private static final int CHOOSE_PICTURE = 5;
    /**
     * MediaStore row created by takePic for the camera to write into. onActivityResult uses it
     * when the result intent has no data URI, and deletes it when the shot is cancelled.
     */
    private Uri photoUri;

    /**
     * An empty image row is inserted first to obtain a URI for EXTRA_OUTPUT, titled with the
     * current timestamp. If the insert or the launch throws SecurityException, no camera opens and
     * nothing is reported.
     */
    final void takePic() {
        Intent intent;
        try {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("mime_type", "image/jpeg");

            String name = DateTimeUtil.getCurrentTimeTimestamp();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.TITLE, name);
            photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(intent, TAKE_SMALL_PICTURE);
        } catch (SecurityException e) {
        }
    }


    /**
     * The 5:5 ratio gives a square crop. The result returns to onActivityResult under
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void cropImageUri(Uri uri) {
        CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.OFF) //关闭九宫格
                .setActivityTitle("裁剪")
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setAspectRatio(5, 5)//设置比例
                .setCropMenuCropButtonTitle("完成")
                .start(this);
    }

    /**
     * Only RESULT_OK is handled. A cancelled camera shot deletes the MediaStore entry inserted by
     * takePic.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This check runs before the RESULT_OK branch, so a cancelled camera leaves no empty
        // MediaStore row behind.
        if (resultCode != RESULT_OK && requestCode == TAKE_SMALL_PICTURE && photoUri != null) {
            getContentResolver().delete(photoUri, null, null);
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_BIG_PICTURE:
                case TAKE_SMALL_PICTURE:
                    //	拍取小图片
                    Uri uri;
                    // A URI in the result intent takes precedence; without one the image is at the
                    // photoUri passed as EXTRA_OUTPUT.
                    if (data != null && data.getData() != null) {
                        uri = data.getData();
                    } else {
                        uri = photoUri;
                    }
                    cropImageUri(uri);
                    break;
                case CHOOSE_PICTURE:
                    // A gallery result with no intent exits without cropping.
                    if (data == null) return;
                    cropImageUri(data.getData());
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    // The crop result URI is resolved to a file path because uploadUserHead reads
                    // the file's bytes from that path.
                    String path = FileUtil.getPath(this, result.getUri());
                    uploadUserHead(path);
                    break;
            }
        }
    }

    /**
     * Runs file reading and encoding off the main thread. If reading fails, nothing is uploaded;
     * a failed upload shows the network failure message.
     */
    private void uploadUserHead(String path) {
        new Thread(() -> {
            String base64 = "";
            try {
                // The whole file is read into memory and base64-encoded before the request. That
                // is why this runs on a new thread.
                base64 = Base64Util.encode(Base64Util.readFileByBytes(path));
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            // The arguments are the action "base64", the package name, the token and the encoded
            // image.
            RetrofitUtil.getUserRequest().uploadCommentImg("base64", PackageUtil.getPackageName(this),
                    MainUtil.getInstance().getString("token"), base64).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String json = response.body().string();
                        LogUtil.e(json);
                        Type type = new TypeToken<UploadImgEntity>() {
                        }.getType();
                        final UploadImgEntity entity = GsonUtil.getInstance().fromJson(json, type);
                        if (entity.getStatus() == 0) {
                            // The address from getDizhi becomes the new userpic. Sex, name and
                            // phone are resent from mData, and updateUserInfo then reloads the
                            // profile.
                            updateUserInfo(mData.getSex(), entity.getDizhi(), mData.getName(), mData.getTel());
                        } else showShortToast(entity.getMsg());
                    } catch (IOException | NullPointerException | JsonSyntaxException e) {
                        e.printStackTrace();
                        showShortToast(R.string.load_result_fail);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showShortToast(R.string.load_result_fail);
                }
            });
        }).start();

    }

    /**
     * The arguments are the action "openid", the package name, the openId and nickname, the token
     * and an empty last argument.
     */
    private void bindByWx(String openId, String nickName) {
        RetrofitUtil.getUserRequest().bindByThird("openid", PackageUtil.getPackageName(this),
                openId, nickName, MainUtil.getInstance().getString("token"), "")
                .enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Dismissing first means every response path closes the dialog, including errors
                // caught below.
                progressDialog.dismiss();

                try {
                    String json = response.body().string();
                    LogUtil.e(json);

                    final LoginEntity entity = GsonUtil.getInstance().fromJson(json, LoginEntity.class);
                    if (entity != null) {
                        if (entity.getStatus() == 0) {
                            //一个微信号只能绑定一个账号
                            if (entity.getUid().equals(MainUtil.getInstance().getString("token"))) {
                                showShortToast("绑定成功");
                                // The label is set directly rather than reloaded, so the llWx
                                // handler's text check now treats weixin as bound.
                                binding.tvWx.setText("已绑定");
                            } else {
                                showShortToast("该微信已绑定其他账户~~~~~");
                            }
                        } else {
                            showShortToast(entity.getMsg());
                        }
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.load_result_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                showShortToast(R.string.load_result_fail);
            }
        });
    }
}
