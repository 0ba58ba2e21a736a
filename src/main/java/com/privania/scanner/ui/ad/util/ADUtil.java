/*
 * Holds app-wide ad settings and decides whether ads may show for the current distribution
 * channel. init, which AdSdk.init calls, stores channel, version, package and name in static
 * fields that AdSwitchUtil reads later. isShowAD combines the saved VIP flag with the server's
 * per-channel list, and update posts an oid and network pair without waiting for a result. All
 * state is static and shared by every caller, so init must run before isShowAD is fed
 * ADUtil.appChannel.
 */
package com.privania.scanner.ui.ad.util;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.privania.scanner.request.RetrofitUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.MainUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ADUtil {
    /**
     * 直接下载
     */
    public static final int DOWNLOAD_TYPE_NO_POPUP = 0;
    /**
     * 弹窗下载
     */
    public static final int DOWNLOAD_TYPE_POPUP = 1;
    /**
     * 全屏
     */
    public static final int SPLASH_BUTTON_TYPE_FULL_SCREEN = 1;
    /**
     * 底部
     */
    public static final int SPLASH_BUTTON_TYPE_DOWNLOAD_BAR = 2;
    /**
     * 广点通
     */
    public static final int GDT = 1;
    /**
     * 穿山甲
     */
    public static final int CSJ = 2;


    /**
     * Null until init runs; isShowAD calls replace on it, so a null here throws
     * NullPointerException, which AdSwitchUtil catches and reports to its listener as (null,
     * false).
     */
    public static String appChannel;
    public static int appVersion;
    public static String appBao;
    public static String appName;

    public static void init(Context context, String appChannel, int appVersion, String appBao, String appName) {
        ADUtil.appChannel = appChannel;
        ADUtil.appVersion = appVersion;
        ADUtil.appBao = appBao;
        ADUtil.appName = appName;
    }

    /**
     * Shorthand that always passes isVip as true, so a stored is_vip flag suppresses ads.
     */
    public static boolean isShowAD(String appChannel, List<ADEntity.QudaoBean> qudao) {
        return isShowAD(true, appChannel, qudao);
    }

    /**
     * Returns true to show ads, and the order of checks matters: a null list returns true before
     * the VIP flag is consulted; then, when isVip is true, a saved is_vip returns false; then the
     * channel with underscores removed selects one classid to look up. Example: channel "hua_wei"
     * becomes "huawei", so the loop looks for classid 5002 and returns true on the first such
     * entry with checked 0, or false if no such entry exists or all have a nonzero checked.
     * Channels outside the nine listed return true.
     */
    public static boolean isShowAD(boolean isVip, String appChannel, List<ADEntity.QudaoBean> qudao) {
        if (qudao == null) {
            return true;
        } else if (isVip && MainUtil.getInstance().getBoolean("is_vip")) {
            return false;
        } else if (appChannel.replace("_", "").equals("huawei")) {
            for (ADEntity.QudaoBean qudaoBean : qudao) {
                if (qudaoBean.getClassid().equals("5002")) {
                    if (qudaoBean.getChecked() == 0) {
                        return true;
                    }
                }
            }
            return false;
        } else if (appChannel.replace("_", "").equals("oppo")) {
            for (ADEntity.QudaoBean qudaoBean : qudao) {
                if (qudaoBean.getClassid().equals("5003")) {
                    if (qudaoBean.getChecked() == 0) {
                        return true;
                    }
                }
            }
            return false;
        } else if (appChannel.replace("_", "").equals("vivo")) {
            for (ADEntity.QudaoBean qudaoBean : qudao) {
                if (qudaoBean.getClassid().equals("5004")) {
                    if (qudaoBean.getChecked() == 0) {
                        return true;
                    }
                }
            }
            return false;
        } else if (appChannel.replace("_", "").equals("xiaomi")) {
            for (ADEntity.QudaoBean qudaoBean : qudao) {
                if (qudaoBean.getClassid().equals("5005")) {
                    if (qudaoBean.getChecked() == 0) {
                        return true;
                    }
                }
            }
            return false;
        } else if (appChannel.replace("_", "").equals("qq")) {
            for (ADEntity.QudaoBean qudaoBean : qudao) {
                if (qudaoBean.getClassid().equals("5006")) {
                    if (qudaoBean.getChecked() == 0) {
                        return true;
                    }
                }
            }
            return false;
        } else if (appChannel.replace("_", "").equals("meizu")) {
            for (ADEntity.QudaoBean qudaoBean : qudao) {
                if (qudaoBean.getClassid().equals("5007")) {
                    if (qudaoBean.getChecked() == 0) {
                        return true;
                    }
                }
            }
            return false;
        } else if (appChannel.replace("_", "").equals("ali")) {
            for (ADEntity.QudaoBean qudaoBean : qudao) {
                if (qudaoBean.getClassid().equals("5008")) {
                    if (qudaoBean.getChecked() == 0) {
                        return true;
                    }
                }
            }
            return false;
        } else if (appChannel.replace("_", "").equals("three")) {
            for (ADEntity.QudaoBean qudaoBean : qudao) {
                if (qudaoBean.getClassid().equals("5009")) {
                    if (qudaoBean.getChecked() == 0) {
                        return true;
                    }
                }
            }
            return false;
        } else if (appChannel.replace("_", "").equals("baidu")) {
            for (ADEntity.QudaoBean qudaoBean : qudao) {
                if (qudaoBean.getClassid().equals("5010")) {
                    if (qudaoBean.getChecked() == 0) {
                        return true;
                    }
                }
            }
            return false;
        }

        return true;
    }

    /**
     * Sends the ad's oid and the network (GDT or CSJ) in the background and only logs the reply.
     * Failures are silent, and nothing reports back to the caller.
     */
    public static void update(int oid, int network) {
        // Retrofit's body() is null for an unsuccessful HTTP status, so the NullPointerException
        // catch covers error replies as well as read failures.
        RetrofitUtil.getADRequest("https://admin.adserver.example/")
                .update(oid, network)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String json = response.body().string();
                            LogUtil.e(json);
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
    }
}
