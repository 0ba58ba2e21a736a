/*
 * Fetches the ad configuration for one ad ID and this app's version code, then tells the listener
 * whether that ad is switched on. The request starts inside the constructor, so creating the
 * object is the whole call, and the result arrives later through AdCloseListener.check. A
 * successful parse with status 0 defers to ADUtil.isShowAD with the caller's isVip choice.
 */
package com.privania.scanner.ui.ad.util;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.privania.scanner.request.RetrofitUtil;
import com.privania.scanner.util.GsonUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.PackageUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 广告开关
 */
public class AdSwitchUtil {
    public AdSwitchUtil(Context context, String adID, boolean isVip, AdCloseListener adCloseListener) {
        RetrofitUtil.getADRequest("https://admin.adserver.example/")
                .getAD(adID, PackageUtil.getVersionCode(context))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String json = response.body().string();
                            LogUtil.e(json);
                            // If the body is the JSON literal null, Gson returns null and
                            // getStatus throws NullPointerException, which lands in the catch and
                            // reports (null, false).
                            ADEntity adEntity = GsonUtil.getInstance().fromJson(json, ADEntity.class);
                            if (adEntity.getStatus() == 0) {
                                if (ADUtil.isShowAD(isVip, ADUtil.appChannel, adEntity.getQudao())) {
                                    adCloseListener.check(adEntity, true);
                                } else {
                                    adCloseListener.check(adEntity, false);
                                }
                            } else {
                                adCloseListener.check(adEntity, false);
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            adCloseListener.check(null, false);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        adCloseListener.check(null, false);
                    }
                });
    }

    /**
     * Implementations must accept a null config, because parse errors and network failures both
     * report (null, false).
     */
    public interface AdCloseListener {
        void check(ADEntity config, boolean isOpen);
    }
}
