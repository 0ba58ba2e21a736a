/*
 * Screen where a user sends a screenshot of a store review to have ads removed. On start it fills
 * the instruction texts from a PriceEntity passed as the "data" extra. Without that extra it
 * fetches price data with getAd, first resolving a uid from the stored device id through getUid
 * when no token is stored, or opening login when neither value exists. Picking an image stores its
 * file path and enables send. Send compresses the image, base64-encodes it on a worker thread,
 * uploads it, and passes the returned getDizhi value to uploadComment. The send button stays
 * disabled from the press until a failure or the comment response re-enables it through
 * setUploadBtn.
 */
package com.privania.scanner.ui.ad.no_ad;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.scanner.R;
import com.privania.scanner.base.BaseActivity;
import com.privania.scanner.base.ResultEntity;
import com.privania.scanner.request.RetrofitUtil;
import com.privania.scanner.ui.user.LoginActivity;
import com.privania.scanner.ui.user.UploadImgEntity;
import com.privania.scanner.ui.user.UserInfoEntity;
import com.privania.scanner.util.Base64Util;
import com.privania.scanner.util.DateTimeUtil;
import com.privania.scanner.util.GsonUtil;
import com.privania.scanner.util.ImgCompressUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.util.MobileInfoUtil;
import com.privania.scanner.util.PackageUtil;
import com.privania.scanner.util.ScreenUtil;
import com.privania.scanner.widget.TitleBar;
import com.umeng.analytics.AnalyticsConfig;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentUploadActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_to_app_store)
    TextView tvToAppStore;
    @BindView(R.id.tv_info_1)
    TextView tvInfo1;
    @BindView(R.id.tv_info_2)
    TextView tvInfo2;
    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * The stored token, or the uid returned by getUid; passed to getPrice in getAd and set only on
     * the path without a "data" extra.
     */
    private String uid;
    /**
     * Request code for the image picker, matched in onActivityResult.
     */
    public static final int CHOOSE_PIC = 0x100;
    private String deviceId;

    @Override
    protected void setData() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.comment_upload_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // The title bar gets a top margin equal to the status bar height so it sits below the
        // status bar.
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        tvToAppStore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvToAppStore.getPaint().setAntiAlias(true);
        titleBar.setTitleText("免费去广告");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> finish());
        MobileInfoUtil.getDeviceId();
        // Send starts disabled because no image has been chosen yet; onActivityResult enables it
        // once a path is known.
        tvSend.setEnabled(false);
        // Callers may pass the price data directly; AppStorePop passes none, so that launch goes
        // through the network branch.
        PriceEntity data = (PriceEntity) getIntent().getSerializableExtra("data");
        if (data != null && data.getFangan() != null) {
            // The getJietumiaoshu text is rendered as HTML, while the two getZhushi parts are
            // joined as plain text.
            tvInfo1.setText(Html.fromHtml(data.getFangan().getJietumiaoshu()));
            tvInfo2.setText(data.getFangan().getZhushi1() + data.getFangan().getZhushi2());
        } else {
            uid = MainUtil.getInstance().getString("token");
            deviceId = MainUtil.getInstance().getString("device_id");
            // With neither a token nor a device id there is nothing to query with, so login is
            // opened and no price text is loaded.
            if (isEmpty(uid) && isEmpty(deviceId)) {
                startActivity(LoginActivity.class);
                return;
            } else {
                // A token alone is enough for getAd; with only a device id, getUid must first turn
                // it into a uid, and getAd then runs from its callback.
                if (isEmpty(uid)) {
                    getUid();
                } else {
                    getAd();
                }
            }
        }


    }

    private void getUid() {
        //请求uid
        Call<ResponseBody> call = RetrofitUtil.getUserRequest().getUserInfoByDeviceId("info",
                PackageUtil.getPackageName(this),
                deviceId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String result = response.body().string();
                    LogUtil.e(result);
                    Type type = new TypeToken<UserInfoEntity>() {
                    }.getType();
                    UserInfoEntity userInfoEntity = GsonUtil.getInstance().fromJson(result, type);
                    // Status 0 means success and continues to getAd; any other status shows the
                    // server's message and ends the chain.
                    if (userInfoEntity.getStatus() == 0) {
                        uid = userInfoEntity.getUid();
                        getAd();
                    } else {
                        showShortToast(userInfoEntity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    // A null body, unreadable stream or malformed JSON is only logged, which
                    // leaves uid unset and the texts empty.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failed request shows a load error, and no price data is fetched.
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    /**
     * 获取广告数据
     */
    private void getAd() {
        // The analytics channel with its underscores removed is sent as the market id; "x_y_z"
        // becomes "xyz".
        String marketId = AnalyticsConfig.getChannel(this).replace("_", "");
        Call<ResponseBody> priceCall = RetrofitUtil.getUserRequest().getPrice(PackageUtil.getPackageName(this), uid, marketId);
        priceCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String result = response.body().string();
                    LogUtil.e(result);
                    // parseResult and parseData come from the base activity; a null from either
                    // ends the callback without changing the texts.
                    ResultEntity resultEntity = parseResult(result);
                    if (resultEntity == null) {
                        return;
                    }
                    if (!resultEntity.isSuccess()) {
                        resultEntity.getError();
                    } else {
                        Type type = new TypeToken<List<PriceEntity>>() {
                        }.getType();
                        List<PriceEntity> data = parseData(result, type);
                        if (data == null) {
                            return;
                        }
                        // Only the first entry is shown; an empty list leaves the texts unchanged.
                        if (data.size() > 0) {
                            PriceEntity priceEntity = data.get(0);
                            if (priceEntity != null && priceEntity.getFangan() != null) {
                                // Retrofit's Android callback executor runs this on the main
                                // thread, so the views are set directly.
                                tvInfo1.setText(Html.fromHtml(priceEntity.getFangan().getJietumiaoshu()));
                                tvInfo2.setText(priceEntity.getFangan().getZhushi1() + priceEntity.getFangan().getZhushi2());
                            }
                        }
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.tv_to_app_store, R.id.img_pic, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_to_app_store:
                PackageUtil.goAppShop(this);
                break;
            case R.id.img_pic:
                // The system picker returns a content Uri, which onActivityResult resolves to a
                // file path.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, CHOOSE_PIC);
                break;
            case R.id.tv_send:
                // path is the field set in onActivityResult; it starts empty, so send only warns
                // until an image is picked.
                if (isEmpty(path)) {
                    showShortToast("请上传评论截图！");
                    return;
                }
                // Disabled before the asynchronous chain starts so a second tap cannot begin a
                // parallel upload; each failure path in the chain calls setUploadBtn to re-enable
                // it.
                tvSend.setEnabled(false);
                compressImg(path);
                break;
            default:
                break;
        }
    }

    private void compressImg(String path) {
        // The compressed file's path arrives in finish and is what gets uploaded; on error only
        // the button is re-enabled.
        ImgCompressUtil.compressImgLuban(this, path, new ImgCompressUtil.CompressListener() {
            @Override
            public void finish(String path) {
                uploadCommentImg(path);
            }

            @Override
            public void error(String msg) {
                setUploadBtn();
            }
        });
    }

    /**
     * 上传图片
     */
    private void uploadCommentImg(final String filePath) {
        // File reading and base64 encoding run on a new thread to keep them off the main thread;
        // the request is then enqueued from that thread.
        new Thread(() -> {
            String base64;
            // An empty path from compression ends the upload here and restores the button.
            if (isEmpty(filePath)) {
                setUploadBtn();
                return;
            }
            try {
                byte[] bytes = Base64Util.readFileByBytes(filePath);
                base64 = Base64Util.encode(bytes);
            } catch (IOException e) {
                setUploadBtn();
                e.printStackTrace();
                return;
            }
            // Uploads the encoded image with the stored token; on success the response carries the
            // getDizhi value that is handed to uploadComment.
            Call<ResponseBody> call = RetrofitUtil.getUserRequest().uploadCommentImg("base64", PackageUtil.getPackageName(this),
                    MainUtil.getInstance().getString("token"), base64);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String result = response.body().string();
                        LogUtil.e(result);
                        Type type = new TypeToken<UploadImgEntity>() {
                        }.getType();
                        UploadImgEntity uploadImgEntity = GsonUtil.getInstance().fromJson(result, type);
                        // Status 0 continues the chain; the button stays disabled until
                        // uploadComment gets its response.
                        if (uploadImgEntity.getStatus() == 0) {
                            uploadComment(uploadImgEntity.getDizhi());
                        } else {
                            setUploadBtn();
                            showShortToast(uploadImgEntity.getMsg());
                        }
                    } catch (IOException | NullPointerException | JsonSyntaxException e) {
                        setUploadBtn();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    setUploadBtn();
                }
            });
        }).start();
    }

    /**
     * 评论提交
     */
    final void uploadComment(String dizhi) {
        // Sends the getDizhi value with the token and the analytics channel with its underscores
        // kept, unlike getAd; the fourth argument is an empty string.
        Call<ResponseBody> call = RetrofitUtil.getUserRequest().updateComment(PackageUtil.getPackageName(this),
                dizhi,
                MainUtil.getInstance().getString("token"),
                "",
                AnalyticsConfig.getChannel(this));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Re-enabled before parsing, so the button is usable again whether or not the body
                // parses.
                setUploadBtn();
                try {
                    String result = response.body().string();
                    LogUtil.e(result);
                    ResultEntity resultEntity = parseResult(result);
                    if (resultEntity == null) {
                        showShortToast(R.string.data_fail);
                        return;
                    }
                    if (!resultEntity.isSuccess()) {
                        showShortToast(resultEntity.getMsg());
                    } else {
                        showShortToast("发送成功！审核通过后重启应用方能生效。");
                        // On success, stores today's date under the key AppStorePop checks, so its
                        // cancel branch shows no interstitial while that date is current.
                        MainUtil.getInstance().putString("last_show_ad_time", DateTimeUtil.getCurrentTime_ymd());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                setUploadBtn();
            }
        });
    }

    /**
     * 设置上传按钮
     */
    final void setUploadBtn() {
        // Posts to the main thread because it is also called from the worker thread in
        // uploadCommentImg, where views must not be touched directly.
        runOnUiThread(() -> {
            tvSend.setEnabled(true);
        });
    }

    /**
     * File path of the picked image, empty until a pick succeeds; read by the send click.
     */
    private String path = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The media provider's "_data" column holds a file path; it can be missing or null for
        // some sources, which leaves path empty.
        final String column = "_data";
        if (resultCode == Activity.RESULT_OK) {
            // This local shadows the field, so the field is overwritten only once a non-empty path
            // is found, and a failed pick keeps the previous image.
            String path = "";
            switch (requestCode) {
                case CHOOSE_PIC:
                    //插图
                    if (data == null) {
                        return;
                    }
                    Uri imgUri = data.getData();
                    String[] proj = {column};
                    // Queries only that column for the picked Uri; a null cursor ends handling
                    // with nothing changed.
                    Cursor cursor = getContentResolver().query(imgUri, proj, null, null, null);
                    if (cursor == null) return;
                    boolean found = cursor.moveToFirst();
                    int idx = cursor.getColumnIndex(proj[0]);
                    // Read only when the cursor has a row and the column exists; getColumnIndex
                    // returns -1 when it does not.
                    if (found && idx >= 0) path = cursor.getString(idx);
                    cursor.close();
                    // A pick that can't be mapped to a file path is dropped.
                    if (isEmpty(path)) return;
                    this.path = path;
                    // Previews the picked file scaled to fit inside the image view.
                    Glide.with(this).load(this.path).apply(RequestOptions.fitCenterTransform())
                            .into(imgPic);
                    // Send becomes available only here, once a usable path is stored.
                    tvSend.setEnabled(true);
                    break;
                default:
                    break;
            }

        }
    }

}
