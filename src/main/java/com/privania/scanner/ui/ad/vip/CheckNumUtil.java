/*
 * Checks whether the current user has uses left for a given key before letting an action run. The
 * constructor starts a chain of asynchronous calls: getInfo picks a lookup by saved token or by
 * device id, either lookup feeds uid and gid into checkNum, and checkNum either runs onCheck or
 * falls back to the VIP offer. Network failures, parse errors and non-zero statuses end the chain
 * with at most a toast, so onCheck may never fire.
 */
package com.privania.scanner.ui.ad.vip;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonSyntaxException;
import com.privania.scanner.request.RetrofitUtil;
import com.privania.scanner.ui.ad.util.AdSwitchUtil;
import com.privania.scanner.ui.user.UserInfoEntity;
import com.privania.scanner.util.GsonUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.util.MobileInfoUtil;
import com.privania.scanner.util.PackageUtil;
import com.privania.scanner.util.StringUtil;
import com.privania.scanner.util.ToastUtil;
import com.privania.scanner.widget.dialog.AlertDialog;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckNumUtil {
    /**
     * Public and read only when the count reply arrives, so it can still be replaced before then;
     * a null value is skipped rather than called.
     */
    public OnCheck onCheck;
    private Activity activity;
    private String key;
    /**
     * Set to the uid returned by either lookup, not to the saved login token.
     */
    private String token;


    /**
     * Fields are assigned before getInfo because the callbacks later read activity, key and
     * onCheck.
     */
    public CheckNumUtil(Activity activity, String key, OnCheck onCheck) {
        this.activity = activity;
        this.key = key;
        this.onCheck = onCheck;
        getInfo();
    }

    /**
     * An empty saved token per StringUtil.isEmpty means no login, so the device id is used for the
     * lookup instead.
     */
    protected void getInfo() {
        String token = MainUtil.getInstance().getString("token");
        String uid = MobileInfoUtil.getDeviceId();
        if (StringUtil.isEmpty(token)) {
            getUid(uid);
        } else {
            getUserInfo(token);
        }
    }

    private void getUid(String uid) {
        RetrofitUtil.getUserRequest()
                .getUserInfoByDeviceId("info", PackageUtil.getPackageName(activity), uid)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String json = response.body().string();
                            LogUtil.e(json);
                            UserInfoEntity userInfoEntity = GsonUtil.getInstance().fromJson(json, UserInfoEntity.class);
                            // Inside this anonymous callback, token resolves to the outer field,
                            // since getUid has no parameter or local with that name.
                            if (userInfoEntity.getStatus() == 0) {
                                //判断查询次数
                                token = userInfoEntity.getUid();
                                checkNum(userInfoEntity.getUid(), userInfoEntity.getGid());
                            } else {
                                ToastUtil.showShortToast(userInfoEntity.getMsg());
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    // A failed request ends the chain silently and the caller receives no
                    // callback; the same holds for the other two requests.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    /**
     * Same handling as getUid, but the user is looked up by the saved token.
     */
    private void getUserInfo(String token) {
        RetrofitUtil.getUserRequest()
                .getUserInfo("info", PackageUtil.getPackageName(activity), token)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String json = response.body().string();
                            LogUtil.e(json);
                            UserInfoEntity userInfoEntity = GsonUtil.getInstance().fromJson(json, UserInfoEntity.class);
                            if (userInfoEntity.getStatus() == 0) {
                                //判断查询次数
                                CheckNumUtil.this.token = userInfoEntity.getUid();
                                checkNum(userInfoEntity.getUid(), userInfoEntity.getGid());
                            } else {
                                ToastUtil.showShortToast(userInfoEntity.getMsg());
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

    /**
     * Asks the server for the remaining count for this uid, gid and key. Example: cishu 3 runs
     * onCheck, while cishu 0 or a negative value goes to isVipOpen.
     */
    private void checkNum(String uid, String gid) {
        RetrofitUtil.getUserRequest()
                .getNum(uid, gid, key)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String json = response.body().string();
                            LogUtil.e(json);
                            NumEntity numEntity = GsonUtil.getInstance().fromJson(json, NumEntity.class);
                            if (numEntity.getStatus() == 0) {
                                if (numEntity.getCishu() > 0) {
                                    if (onCheck != null) {
                                        onCheck.check();
                                    }
                                } else {
                                    isVipOpen();
                                }
                            } else {
                                ToastUtil.showShortToast(numEntity.getMsg());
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

    /**
     * Uses ad switch ID 50473 with isVip false, so ADUtil.isShowAD ignores the saved VIP flag; a
     * closed switch or any failure (config null) only shows the out-of-uses toast.
     */
    private void isVipOpen() {
        new AdSwitchUtil(activity, "50473", false, (config, isOpen) -> {
            if (isOpen) {
                showBuyPop();
            } else {
                ToastUtil.showShortToast("今日免费次数已用完，请明天再来~");
            }
        });
    }


    /**
     * Both buttons dismiss the dialog; the positive one then opens VipInfoActivity from the
     * Activity given to the constructor.
     */
    private void showBuyPop() {
        AlertDialog dialog = new AlertDialog(activity);
        dialog.builder();
        dialog.setTitle("开通会员");
        dialog.setMsg("今日免费次数已用完，开通会员可继续使用~");
        dialog.setNegativeButton("取消", view -> dialog.dismiss());
        dialog.setPositiveButton("开通会员", view -> {
            dialog.dismiss();
            activity.startActivity(new Intent(activity, VipInfoActivity.class));
        });
        dialog.show();
    }

    /**
     * Called with no arguments once a positive remaining count is confirmed.
     */
    public interface OnCheck {
        void check();
    }
}
