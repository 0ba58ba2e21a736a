/*
 * Decorates each outgoing OkHttp request: before forwarding it, intercept looks up the user's VIP
 * level over the network and stores the outcome under "is_vip" through MainUtil, then sends the
 * request with a form-encoded Content-Type header. isVip makes blocking Retrofit calls in order:
 * user info, by saved token or device id, to get a token and gid, then VIP detail using them.
 */
package com.privania.scanner.request.token;

import com.google.gson.JsonSyntaxException;
import com.privania.scanner.base.MyApp;
import com.privania.scanner.request.RetrofitUtil;
import com.privania.scanner.ui.ad.vip.VipInfoEntity;
import com.privania.scanner.ui.user.UserInfoEntity;
import com.privania.scanner.util.GsonUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.util.MobileInfoUtil;
import com.privania.scanner.util.PackageUtil;
import com.privania.scanner.util.StringUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Call;

public class TokenInterceptor implements Interceptor {

    /**
     * 设置请求头
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // Runs before proceed, so every request waits for the VIP lookup and writes the flag,
        // which is false whenever the lookup fails.
        MainUtil.getInstance().putBoolean("is_vip", isVip());
        // header() replaces any existing Content-Type instead of adding a second one; method and
        // body are carried over unchanged.
        Request authorised = originalRequest.newBuilder()
                .header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .method(originalRequest.method(), originalRequest.body())
                .build();
        return chain.proceed(authorised);
    }

    /**
     * Synchronized on the class, so concurrent requests perform their lookups one at a time.
     */
    private static synchronized boolean isVip() {
        boolean isVip = false;
        try {
            String token = MainUtil.getInstance().getString("token");
            String gid = "";
            // With no saved token, the uid from a status-0 device-id response becomes the token
            // for the VIP call.
            if (StringUtil.isEmpty(token)) {
                String deviceId = MobileInfoUtil.getDeviceId();
                Call<ResponseBody> infoCall = RetrofitUtil.getUserRequest().getUserInfoByDeviceId("info", PackageUtil.getPackageName(MyApp.getContext()), deviceId);
                String s = infoCall.execute().body().string();
                LogUtil.e(s);
                UserInfoEntity userInfoEntity = GsonUtil.getInstance().fromJson(s, UserInfoEntity.class);
                if (userInfoEntity.getStatus() == 0) {
                    token = userInfoEntity.getUid();
                    gid = userInfoEntity.getGid();
                }
            } else {
                Call<ResponseBody> infoCall = RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(MyApp.getContext()), token);
                String s = infoCall.execute().body().string();
                LogUtil.e(s);
                UserInfoEntity userInfoEntity = GsonUtil.getInstance().fromJson(s, UserInfoEntity.class);
                if (userInfoEntity.getStatus() == 0) {
                    gid = userInfoEntity.getGid();
                }
            }
            Call<ResponseBody> vipInfoCall = RetrofitUtil.getUserRequest().getVipInfoDetail(token, gid);
            String json = vipInfoCall.execute().body().string();
            LogUtil.e(json);
            VipInfoEntity vipInfo = GsonUtil.getInstance().fromJson(json, VipInfoEntity.class);
            // A dengji of 0 or less, or a null parse result, leaves isVip false.
            if (vipInfo != null && vipInfo.getDengji() > 0) {
                isVip = true;
            }
        } catch (IOException | NullPointerException | JsonSyntaxException | StackOverflowError e) {
            e.printStackTrace();
        }
        return isVip;
    }
}
