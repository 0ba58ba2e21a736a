/*
 * Shows the fields an OCR service reads from one image, and lets the user copy, share or rescan
 * them. loadData fetches an access token, and initOCR then routes by ocrType to one recognizer
 * method. Each recognizer compresses and Base64-encodes the image at path on a worker thread,
 * posts it, turns the JSON reply into a new mData list of label/text items, and calls initView to
 * rebuild the list. The copy checkbox, the copy and share buttons and getContent all read that
 * shared mData. A rescan picks or shoots a photo, crops it, stores the cropped file in path and
 * calls loadData again, so every scan on this screen uses the same ocrType.
 */
package com.privania.scanner.ui.ocr;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privania.scanner.R;
import com.privania.scanner.base.BaseActivity;
import com.privania.scanner.request.RetrofitUtil;
import com.privania.scanner.ui.ad.ad.InsertAD;
import com.privania.scanner.ui.ad.ad.InsertAD2;
import com.privania.scanner.ui.ocr.entity.BankCardEntity;
import com.privania.scanner.ui.ocr.entity.BusinessCardEntity;
import com.privania.scanner.ui.ocr.entity.BusinessLicenseEntity;
import com.privania.scanner.ui.ocr.entity.DrivingLicenseEntity;
import com.privania.scanner.ui.ocr.entity.HandwritingEntity;
import com.privania.scanner.ui.ocr.entity.IdCardEntity;
import com.privania.scanner.ui.ocr.entity.OcrItemEntity;
import com.privania.scanner.ui.ocr.entity.ReceiptEntity;
import com.privania.scanner.ui.ocr.entity.VehicleLicenseEntity;
import com.privania.scanner.util.Base64Util;
import com.privania.scanner.util.DateTimeUtil;
import com.privania.scanner.util.FileUtil;
import com.privania.scanner.util.GsonUtil;
import com.privania.scanner.util.ImgCompressUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.util.PackageUtil;
import com.privania.scanner.util.ScreenUtil;
import com.privania.scanner.util.ShareUtil;
import com.privania.scanner.widget.TitleBar;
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
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result screen for one recognizer type. The type and the first image path arrive as intent
 * extras; the type is kept for the life of the activity, and path is replaced on each rescan.
 */
public class OcrResultActivity extends BaseActivity {

    /**
     * ButterKnife injects these views from the layout; they stay null until that binding has
     * happened.
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * When checked, each copied or shared item is prefixed with its label and a full-width colon.
     */
    @BindView(R.id.cb_copy)
    CheckBox cbCopy;

    /**
     * Recognizer code read from the intent. initOCR maps it to a request, and it is never
     * reassigned, so rescans always reuse the same recognizer.
     */
    private int ocrType;
    /**
     * Image file to recognize. It comes first from the "path" extra and is later replaced by the
     * cropped image's path in onActivityResult.
     */
    private String path;

    /**
     * Items on screen. Each recognizer assigns a new list here rather than clearing this one,
     * which is why initView builds a new adapter each time: an older adapter would still point at
     * the old list.
     */
    List<OcrItemEntity> mData = new ArrayList<>();

    /**
     * One request code is shared by the camera and gallery intents. onActivityResult tells them
     * apart through photoUri and data.getData().
     */
    private final static int OCR_PIC = 32;
    /**
     * MediaStore entry that takePic creates for the camera to write into. A gallery pick sets it
     * to null, so cancelling the gallery deletes nothing.
     */
    private Uri photoUri;
    /**
     * Shown when a recognizer starts and dismissed in both the response and failure callbacks of
     * its request.
     */
    MyProgressDialog progressDialog;

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // Sets the title bar's top margin to the status bar height, so the bar sits below the
        // status bar instead of under it.
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);

        progressDialog = new MyProgressDialog(this, "请稍候");
        // When the extra is missing, the default 20 selects the vehicle-license branch in initOCR.
        ocrType = getIntent().getIntExtra("ocrType", 20);
        path = getIntent().getStringExtra("path");
        titleBar.setTitleText("识别结果");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> finish());

        // On the one channel tested here, InsertAD2 is created every time the screen opens; every
        // other channel goes through the stored counter below.
        String channel = PackageUtil.getChannel(this);
        if (channel.equals("huawei")) {
            new InsertAD2(this, "50813");
        } else {
            // The default 100 makes a first visit show the ad. Closing it stores 0; later visits
            // store 1, 2, 3, and the visit that reads 3 shows it again, so after a close the ad
            // returns on every fourth visit. If the ad is never closed, the counter stays above 2
            // and the ad shows on every visit.
            int num = MainUtil.getInstance().getInt("insert_num_ocr", 100);
            if (num > 2) {
                InsertAD insertAD = new InsertAD(this, "50480");
                insertAD.setOnClose(() -> MainUtil.getInstance().putInt("insert_num_ocr", 0));
            } else {
                // Reached only when a stored value of 2 or less was read, so the key exists here
                // and the default 0 is not used.
                MainUtil.getInstance().putInt("insert_num_ocr", MainUtil.getInstance().getInt("insert_num_ocr", 0) + 1);
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ocr_result_activity;
    }

    @Override
    protected void loadData() {
        // Every load, including the one after a rescan, fetches a fresh token before any
        // recognition runs.
        getBaiDuToken(ocrType);
    }

    private void getBaiDuToken(int ocrType) {
        // The first argument is the constant 1 and the second is the recognizer code. The reply is
        // parsed as AccessTokenEntity, and this is the only path that leads to initOCR.
        RetrofitUtil.getRequest().getToken(1, ocrType).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Retrofit gives a null body for non-success HTTP codes. The resulting
                    // NullPointerException is caught below and shown as the failure toast.
                    String str = response.body().string();
                    AccessTokenEntity tokenEntity = GsonUtil.getInstance().fromJson(str, AccessTokenEntity.class);
                    // Only status 0 goes on to recognition. Any other status shows the server's
                    // msg and leaves the screen as it was.
                    if (tokenEntity.getStatus() == 0) {
                        initOCR(tokenEntity.getAccess_token(), ocrType);
                    } else {
                        showShortToast(tokenEntity.getMsg());
                    }
                } catch (IOException | NullPointerException | com.google.gson.JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.load_result_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure while fetching the token stops the flow here, and no progress
                // dialog has been shown yet.
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    @Override
    protected void initView() {
        // Runs again after every result, so a new layout manager is set each time before setData
        // attaches a new adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        setData();
    }

    @Override
    protected void setData() {
        // The adapter wraps whatever list mData holds right now. At the first call that is the
        // empty list from the field initializer.
        OcrResultAdapter mAdapter = new OcrResultAdapter(R.layout.ocr_result_item, mData);
        // Only taps on the per-item tv_copy view reach the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.tv_copy);
        recyclerView.setAdapter(mAdapter);
        // Copies a single item. getContent(position) also flags that item as the copied one and
        // refreshes the list.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", getContent(position));
            // getSystemService may return null. In that case nothing is copied and no toast is
            // shown.
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                showShortToast("复制成功");
            }
        });
    }

    @OnClick({R.id.img_copy, R.id.img_share, R.id.img_take_more})
    public void onViewClicked(View view) {
        // One handler serves the three bottom buttons, dispatching on the clicked view's id.
        switch (view.getId()) {
            case R.id.img_copy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // -1 tells getContent to join every item, one per line.
                ClipData clip = ClipData.newPlainText("Label", getContent(-1));
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                    showShortToast("复制成功");
                }
                break;
            case R.id.img_share:
                // Shares exactly the text that copy-all would produce, including labels when the
                // checkbox is on.
                ShareUtil.shareText(this, getContent(-1));
                break;
            case R.id.img_take_more:
                // Opens the photo-source dialog. The chosen image comes back through
                // onActivityResult and ends in a new recognition.
                startCamera();
                break;
            default:
                break;
        }
    }

    /**
     * @param index 复制指定选项，如果index=-1，则复制全部
     */
    private String getContent(int index) {
        // Builds the text for copy or share and updates every item's copy flag as a side effect.
        // The checkbox is read once, so one call uses a single label setting.
        StringBuilder builder = new StringBuilder();
        boolean requiredTitle = cbCopy.isChecked();
        // Example: items (L1, T1) and (L2, T2) with the checkbox on give "L1：T1\nL2：T2\n". Every
        // line, the last included, ends in a newline, and all copy flags end up false.
        if (index == -1) {
            for (OcrItemEntity entity : mData) {
                entity.setCopy(false);
                if (requiredTitle) {
                    builder.append(entity.getLabel());
                    builder.append("：");
                }
                builder.append(entity.getText());
                builder.append("\n");
            }
        } else {
            // Clearing every flag first leaves at most one item flagged after a single-item copy.
            for (OcrItemEntity entity : mData) {
                entity.setCopy(false);
            }
            // index comes from an adapter built on the current mData, so it is in range for this
            // list.
            OcrItemEntity entity = mData.get(index);
            if (requiredTitle) {
                builder.append(entity.getLabel());
                builder.append("：");
            }
            // A single item gets no trailing newline. Index 1 in the example above gives "L2：T2".
            builder.append(entity.getText());
            // Marks the copied item so the list can show which one was copied.
            entity.setCopy(true);
        }
        // Redraws the rows so the changed copy flags are visible. The adapter is null only before
        // the first initView.
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        return builder.toString();
    }


    /**
     * Maps recognizer codes to request methods. An unknown code does nothing at all: no progress
     * dialog and no message.
     */
    private void initOCR(String token, int ocrType) {
        switch (ocrType) {
            case 10:
                getOcrBankCard(token);
                break;
            case 11:
                getOcrIdCard(token);
                break;
            case 12:
                getOcrBusinessLicense(token);
                break;
            case 19:
                getOcrDrivingLicense(token);
                break;
            case 20:
                getOcrVehicleLicense(token);
                break;
            case 21:
                getOcrReceipt(token);
                break;
            case 14:
                getOcrBusinessCard(token);
                break;
            case 26:
                getOcrHandwriting(token);
                break;
            default:
                break;
        }
    }

    /**
     * 银行卡识别
     */
    private void getOcrBankCard(String token) {
        // Shown on the calling thread before the worker starts; each callback below dismisses it.
        progressDialog.show();
        // Compressing and reading the file happen off the main thread. The request itself is
        // enqueued asynchronously from this worker.
        new Thread(() -> {
            // Returns the path of a compressed copy of path. Every recognizer passes the same
            // limits.
            String filePath = ImgCompressUtil.compressImg(this, path, 2000, 2000, 500);
            // If reading or encoding throws, the stack trace is printed and the request still goes
            // out with imgStr as it was initialized.
            String imgStr = "";
            try {
                byte[] imgData = Base64Util.readFileByBytes(filePath);
                // 转换为Base64串
                imgStr = Base64Util.encode(imgData);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // All recognizers use the same service base; the token and the encoded image are the
            // request arguments.
            RetrofitUtil.getBaiduRequest("https://aip.baidubce.com/")
                    .ocrBankCard(token, imgStr).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Dismissed before parsing so the dialog closes on every outcome, parse errors
                    // included.
                    progressDialog.dismiss();
                    try {
                        String str = response.body().string();
                        LogUtil.e(str);
                        BankCardEntity entity = GsonUtil.getInstance().fromJson(str, BankCardEntity.class);
                        // When the reply has no result, mData and the list stay unchanged and no
                        // message is shown, so the previous result stays on screen.
                        if (entity.getResult() != null) {
                            BankCardEntity.ResultBean resultBean = entity.getResult();
                            mData = new ArrayList<>();
                            mData.add(new OcrItemEntity("银行卡卡号", resultBean.getBank_card_number()));
                            mData.add(new OcrItemEntity("有效期", resultBean.getValid_date()));
                            String cardType = "不能识别";
                            // Maps the numeric card type to a name. For example, 2 gives "贷记卡",
                            // and any code other than 1 to 4 keeps the default "不能识别".
                            switch (resultBean.getBank_card_type()) {
                                case 1:
                                    cardType = "借记卡";
                                    break;
                                case 2:
                                    cardType = "贷记卡";
                                    break;
                                case 3:
                                    cardType = "准贷记卡";
                                    break;
                                case 4:
                                    cardType = "预付费卡";
                                    break;
                                default:
                                    break;
                            }
                            mData.add(new OcrItemEntity("银行卡类型", cardType));
                            mData.add(new OcrItemEntity("银行名", resultBean.getBank_name()));
                            // Rebuilds the list with a new adapter over the new mData.
                            initView();
                        }
                    } catch (IOException | NullPointerException | com.google.gson.JsonSyntaxException e) {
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
        }).start();
    }

    /**
     * 身份证识别
     */
    private void getOcrIdCard(String token) {
        progressDialog.show();
        new Thread(() -> {
            String filePath = ImgCompressUtil.compressImg(this, path, 2000, 2000, 500);
            String imgStr = "";
            try {
                byte[] imgData = Base64Util.readFileByBytes(filePath);
                // 转换为Base64串
                imgStr = Base64Util.encode(imgData);
            } catch (IOException e) {
                e.printStackTrace();
            }

            RetrofitUtil.getBaiduRequest("https://aip.baidubce.com/")
                    .ocrIdCard(token, imgStr, "front").enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    progressDialog.dismiss();
                    try {
                        String str = response.body().string();
                        LogUtil.e(str);
                        IdCardEntity entity = GsonUtil.getInstance().fromJson(str, IdCardEntity.class);
                        if (entity.getWords_result() != null) {
                            IdCardEntity.WordsResultBean resultBean = entity.getWords_result();
                            LogUtil.e(entity.getWords_result().toString());
                            mData = new ArrayList<>();
                            // Each field getter must return non-null. A single missing field
                            // throws NullPointerException, and the catch shows the failure toast
                            // instead of the fields that were found.
                            mData.add(new OcrItemEntity("姓名", resultBean.get姓名().getWords()));
                            mData.add(new OcrItemEntity("民族", resultBean.get民族().getWords()));
                            mData.add(new OcrItemEntity("住址", resultBean.get住址().getWords()));
                            mData.add(new OcrItemEntity("公民身份号码", resultBean.get公民身份号码().getWords()));
                            mData.add(new OcrItemEntity("出生", resultBean.get出生().getWords()));
                            mData.add(new OcrItemEntity("性别", resultBean.get性别().getWords()));
                            initView();
                        }
                    } catch (IOException | NullPointerException | com.google.gson.JsonSyntaxException e) {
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
        }).start();
    }

    /**
     * 行驶证识别
     */
    private void getOcrVehicleLicense(String token) {
        progressDialog.show();
        new Thread(() -> {
            String filePath = ImgCompressUtil.compressImg(this, path, 2000, 2000, 500);
            String imgStr = "";
            try {
                byte[] imgData = Base64Util.readFileByBytes(filePath);
                // 转换为Base64串
                imgStr = Base64Util.encode(imgData);
            } catch (IOException e) {
                e.printStackTrace();
            }
            RetrofitUtil.getBaiduRequest("https://aip.baidubce.com/")
                    .ocrVehicleLicense(token, imgStr).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    progressDialog.dismiss();
                    try {
                        String str = response.body().string();
                        LogUtil.e(str);
                        VehicleLicenseEntity entity = GsonUtil.getInstance().fromJson(str, VehicleLicenseEntity.class);
                        if (entity.getWords_result() != null) {
                            VehicleLicenseEntity.WordsResultBean resultBean = entity.getWords_result();
                            mData = new ArrayList<>();
                            // Ten fields are added in this fixed order. As with the ID card, any
                            // one field missing from the reply aborts the whole result through the
                            // catch.
                            mData.add(new OcrItemEntity("车辆识别代号", resultBean.get车辆识别代号().getWords()));
                            mData.add(new OcrItemEntity("住址", resultBean.get住址().getWords()));
                            mData.add(new OcrItemEntity("发证日期", resultBean.get发证日期().getWords()));
                            mData.add(new OcrItemEntity("品牌型号", resultBean.get品牌型号().getWords()));
                            mData.add(new OcrItemEntity("车辆类型", resultBean.get车辆类型().getWords()));
                            mData.add(new OcrItemEntity("所有人", resultBean.get所有人().getWords()));
                            mData.add(new OcrItemEntity("使用性质", resultBean.get使用性质().getWords()));
                            mData.add(new OcrItemEntity("发动机号码", resultBean.get发动机号码().getWords()));
                            mData.add(new OcrItemEntity("号牌号码", resultBean.get号牌号码().getWords()));
                            mData.add(new OcrItemEntity("注册日期", resultBean.get注册日期().getWords()));
                            initView();
                        }
                    } catch (IOException | NullPointerException | com.google.gson.JsonSyntaxException e) {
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
        }).start();
    }

    /**
     * 驾驶证识别
     */
    private void getOcrDrivingLicense(String token) {
        progressDialog.show();
        new Thread(() -> {
            String filePath = ImgCompressUtil.compressImg(this, path, 2000, 2000, 500);
            String imgStr = "";
            try {
                byte[] imgData = Base64Util.readFileByBytes(filePath);
                // 转换为Base64串
                imgStr = Base64Util.encode(imgData);
            } catch (IOException e) {
                e.printStackTrace();
            }
            RetrofitUtil.getBaiduRequest("https://aip.baidubce.com/")
                    .ocrDrivingLicense(token, imgStr).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    progressDialog.dismiss();
                    try {
                        String str = response.body().string();
                        LogUtil.e(str);
                        DrivingLicenseEntity entity = GsonUtil.getInstance().fromJson(str, DrivingLicenseEntity.class);
                        if (entity.getWords_result() != null) {
                            DrivingLicenseEntity.WordsResultBean resultBean = entity.getWords_result();
                            mData = new ArrayList<>();
                            // The labels repeat the reply's field names, including the bare "至".
                            // Any missing field sends control to the failure toast.
                            mData.add(new OcrItemEntity("姓名", resultBean.get姓名().getWords()));
                            mData.add(new OcrItemEntity("至", resultBean.get至().getWords()));
                            mData.add(new OcrItemEntity("出生日期", resultBean.get出生日期().getWords()));
                            mData.add(new OcrItemEntity("证号", resultBean.get证号().getWords()));
                            mData.add(new OcrItemEntity("住址", resultBean.get住址().getWords()));
                            mData.add(new OcrItemEntity("初次领证日期", resultBean.get初次领证日期().getWords()));
                            mData.add(new OcrItemEntity("国籍", resultBean.get国籍().getWords()));
                            mData.add(new OcrItemEntity("准驾车型", resultBean.get准驾车型().getWords()));
                            mData.add(new OcrItemEntity("性别", resultBean.get性别().getWords()));
                            mData.add(new OcrItemEntity("有效期限", resultBean.get有效期限().getWords()));
                            initView();
                        }
                    } catch (IOException | NullPointerException | com.google.gson.JsonSyntaxException e) {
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
        }).start();
    }

    /**
     * 营业执照识别
     */
    private void getOcrBusinessLicense(String token) {
        progressDialog.show();
        new Thread(() -> {
            String filePath = ImgCompressUtil.compressImg(this, path, 2000, 2000, 500);
            String imgStr = "";
            try {
                byte[] imgData = Base64Util.readFileByBytes(filePath);
                // 转换为Base64串
                imgStr = Base64Util.encode(imgData);
            } catch (IOException e) {
                e.printStackTrace();
            }
            RetrofitUtil.getBaiduRequest("https://aip.baidubce.com/")
                    .ocrBusinessLicense(token, imgStr).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    progressDialog.dismiss();
                    try {
                        String str = response.body().string();
                        LogUtil.e(str);
                        BusinessLicenseEntity entity = GsonUtil.getInstance().fromJson(str, BusinessLicenseEntity.class);
                        if (entity.getWords_result() != null) {
                            BusinessLicenseEntity.WordsResultBean resultBean = entity.getWords_result();
                            mData = new ArrayList<>();
                            // Eleven fields, in this order. A missing field aborts the whole list
                            // rather than leaving that one row empty.
                            mData.add(new OcrItemEntity("社会信用代码", resultBean.get社会信用代码().getWords()));
                            mData.add(new OcrItemEntity("组成形式", resultBean.get组成形式().getWords()));
                            mData.add(new OcrItemEntity("经营范围", resultBean.get经营范围().getWords()));
                            mData.add(new OcrItemEntity("成立日期", resultBean.get成立日期().getWords()));
                            mData.add(new OcrItemEntity("法人", resultBean.get法人().getWords()));
                            mData.add(new OcrItemEntity("注册资本", resultBean.get注册资本().getWords()));
                            mData.add(new OcrItemEntity("证件编号", resultBean.get证件编号().getWords()));
                            mData.add(new OcrItemEntity("地址", resultBean.get地址().getWords()));
                            mData.add(new OcrItemEntity("单位名称", resultBean.get单位名称().getWords()));
                            mData.add(new OcrItemEntity("有效期", resultBean.get有效期().getWords()));
                            mData.add(new OcrItemEntity("类型", resultBean.get类型().getWords()));
                            initView();
                        }
                    } catch (IOException | NullPointerException | com.google.gson.JsonSyntaxException e) {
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
        }).start();
    }

    /**
     * 手写体识别
     */
    private void getOcrHandwriting(String token) {
        progressDialog.show();
        new Thread(() -> {
            String filePath = ImgCompressUtil.compressImg(this, path, 2000, 2000, 500);
            String imgStr = "";
            try {
                byte[] imgData = Base64Util.readFileByBytes(filePath);
                // 转换为Base64串
                imgStr = Base64Util.encode(imgData);
            } catch (IOException e) {
                e.printStackTrace();
            }
            RetrofitUtil.getBaiduRequest("https://aip.baidubce.com/")
                    .ocrHandwriting(token, imgStr).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    progressDialog.dismiss();
                    try {
                        String str = response.body().string();
                        LogUtil.e(str);
                        HandwritingEntity entity = GsonUtil.getInstance().fromJson(str, HandwritingEntity.class);
                        if (entity.getWords_result() != null) {
                            // One item per recognized line, each with an empty label. With the
                            // checkbox on, copied lines therefore start with the colon: lines "a"
                            // and "b" give "：a\n：b\n".
                            mData = new ArrayList<>();
                            for (HandwritingEntity.WordsResultBean resultBean : entity.getWords_result()) {
                                mData.add(new OcrItemEntity("", resultBean.getWords()));
                            }
                            initView();
                        }
                    } catch (IOException | NullPointerException | com.google.gson.JsonSyntaxException e) {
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
        }).start();
    }

    /**
     * 名片识别
     */
    private void getOcrBusinessCard(String token) {
        progressDialog.show();
        new Thread(() -> {
            String filePath = ImgCompressUtil.compressImg(this, path, 2000, 2000, 500);
            String imgStr = "";
            try {
                byte[] imgData = Base64Util.readFileByBytes(filePath);
                // 转换为Base64串
                imgStr = Base64Util.encode(imgData);
            } catch (IOException e) {
                e.printStackTrace();
            }
            RetrofitUtil.getBaiduRequest("https://aip.baidubce.com/")
                    .ocrBusinessCard(token, imgStr).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    progressDialog.dismiss();
                    try {
                        String str = response.body().string();
                        LogUtil.e(str);
                        BusinessCardEntity entity = GsonUtil.getInstance().fromJson(str, BusinessCardEntity.class);
                        // The card's fields arrive as lists. first() turns each one into a single
                        // string, so unlike the other recognizers a missing field here does not
                        // abort the result.
                        if (entity.getWords_result() != null) {
                            BusinessCardEntity.WordsResultBean resultBean = entity.getWords_result();
                            mData = new ArrayList<>();
                            // Only the first value of each field is kept; a field the card lacks
                            // shows empty.
                            mData.add(new OcrItemEntity("姓名", first(resultBean.getNAME())));
                            mData.add(new OcrItemEntity("职务", first(resultBean.getTITLE())));
                            mData.add(new OcrItemEntity("公司", first(resultBean.getCOMPANY())));
                            mData.add(new OcrItemEntity("地址", first(resultBean.getADDR())));
                            mData.add(new OcrItemEntity("官网", first(resultBean.getURL())));
                            mData.add(new OcrItemEntity("邮编", first(resultBean.getPC())));
                            mData.add(new OcrItemEntity("手机", first(resultBean.getMOBILE())));
                            mData.add(new OcrItemEntity("座机", first(resultBean.getTEL())));
                            mData.add(new OcrItemEntity("邮箱", first(resultBean.getEMAIL())));
                            mData.add(new OcrItemEntity("传真", first(resultBean.getFAX())));
                            initView();
                        }
                    } catch (IOException | NullPointerException | com.google.gson.JsonSyntaxException e) {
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
        }).start();
    }

    /**
     * The first value of a business-card field, or "" when the card has none.
     */
    private static String first(List<String> values) {
        return values == null || values.isEmpty() ? "" : values.get(0);
    }

    /**
     * 票据识别
     */
    private void getOcrReceipt(String token) {
        progressDialog.show();
        new Thread(() -> {
            String filePath = ImgCompressUtil.compressImg(this, path, 2000, 2000, 500);
            String imgStr = "";
            try {
                byte[] imgData = Base64Util.readFileByBytes(filePath);
                // 转换为Base64串
                imgStr = Base64Util.encode(imgData);
            } catch (IOException e) {
                e.printStackTrace();
            }
            RetrofitUtil.getBaiduRequest("https://aip.baidubce.com/")
                    .ocrReceipt(token, imgStr).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    progressDialog.dismiss();
                    try {
                        String str = response.body().string();
                        LogUtil.e(str);
                        ReceiptEntity entity = GsonUtil.getInstance().fromJson(str, ReceiptEntity.class);
                        if (entity.getWords_result() != null) {
                            // Like handwriting, each recognized line becomes one item with an
                            // empty label, in reply order.
                            mData = new ArrayList<>();
                            for (ReceiptEntity.WordsResultBean resultBean : entity.getWords_result()) {
                                mData.add(new OcrItemEntity("", resultBean.getWords()));
                            }
                            initView();
                        }
                    } catch (IOException | NullPointerException | com.google.gson.JsonSyntaxException e) {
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
        }).start();
    }

    /**
     * The two-button dialog offers the camera on its negative button and the gallery on its
     * positive button. Both paths end in onActivityResult with OCR_PIC.
     */
    private void startCamera() {
        AlertDialog alertDialog = new AlertDialog(this);
        alertDialog.builder();
        alertDialog.setTitle("照片选择");
        alertDialog.setMsg("推荐使用系统原生相机进行拍摄，通过相册\n导入，可获得高清图片，提高识别精度。");
        alertDialog.setNegativeButton("相机拍摄", v -> {
            alertDialog.dismiss();
            // Asks for camera and storage permissions together. The listener decides whether
            // takePic runs.
            Dexter.withContext(getApplicationContext())
                    .withPermissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    ).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    // Permanent denial is checked first and shows DetailsDialog. If some
                    // permission is denied but not permanently, neither branch runs and nothing
                    // happens.
                    if (report.isAnyPermissionPermanentlyDenied()) {
                        DetailsDialog.showDetailsDialog(OcrResultActivity.this);
                    } else if (report.areAllPermissionsGranted()) {
                        takePic();
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    // Continues the system request straight away without showing any rationale of
                    // its own.
                    token.continuePermissionRequest();
                }
            }).onSameThread().check();
        });
        alertDialog.setPositiveButton("相册导入", v -> {
            alertDialog.dismiss();
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
            photoPickerIntent.setType("image/*");
            // Clearing photoUri stops a gallery result from falling back to an earlier camera
            // entry, and stops a cancelled pick from deleting that entry.
            photoUri = null;
            startActivityForResult(photoPickerIntent, OCR_PIC);
        });
        alertDialog.show();
    }

    final void takePic() {
        // A SecurityException from the insert or from starting the camera is swallowed: no camera
        // opens and no message is shown.
        try {
            Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            mIntent.putExtra("mime_type", "image/jpeg");
            ContentValues values = new ContentValues();
            // The new entry's title is the current timestamp.
            values.put(MediaStore.Images.Media.TITLE, DateTimeUtil.getCurrentTimeTimestamp());
            // Creates an empty MediaStore row. Because its uri is passed as EXTRA_OUTPUT, the
            // camera writes the photo there, and onActivityResult uses it when the returned intent
            // has no data uri.
            photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            mIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(mIntent, OCR_PIC);
        } catch (SecurityException e) {
        }
    }

    /**
     * 剪切图片
     */
    private void cropImageUri(Uri uri) {

        // Opens the cropper on the picked or captured image with guidelines off and a rectangular
        // frame. Its result returns with CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.OFF)
                .setActivityTitle("裁剪")
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setCropMenuCropButtonTitle("完成")
                .start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass gets every result first, before this screen's own handling.
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the current result on screen; the camera's empty
        // MediaStore entry is deleted.
        if (resultCode != Activity.RESULT_OK && requestCode == OCR_PIC && photoUri != null) {
            getContentResolver().delete(photoUri, null, null);
            photoUri = null;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == OCR_PIC) {
                // Starts from the camera entry. A uri in the returned intent, as a gallery pick
                // gives, replaces it.
                Uri uri = photoUri;
                //相册返回的图片优先，否则使用拍照保存的photoUri
                if (data != null) {
                    if (data.getData() != null) {
                        uri = data.getData();
                    }
                }
                //开始进行裁剪
                cropImageUri(uri);
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // Converts the cropper's output uri to a file path. A null path returns early and
                // keeps the previous result on screen.
                path = FileUtil.getPath(this, CropImage.getActivityResult(data).getUri());
                if (path == null) {
                    return;
                }
                // Runs the token fetch and the same recognizer again on the cropped file, which
                // replaces mData when the reply arrives.
                loadData();
            }
        }
    }

}
