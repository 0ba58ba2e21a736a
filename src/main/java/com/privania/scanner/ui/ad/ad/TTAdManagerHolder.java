/*
 * Keeps one process-wide flag around TTAdSdk so that its initialisation is started once and its ad
 * manager is only handed out after that. init builds a config from the given app id and
 * ADUtil.appName and passes it to TTAdSdk.init. get returns the SDK's manager, or throws if init
 * has not run.
 */
package com.privania.scanner.ui.ad.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.privania.scanner.ui.ad.util.ADUtil;
import com.privania.scanner.util.LogUtil;

/**
 * 可以用一个单例来保存TTAdManager实例，在需要初始化sdk的时候调用
 */
public class TTAdManagerHolder {

  /**
   * Becomes true as soon as TTAdSdk.init returns without throwing; the success or fail callback
   * does not change it.
   */
  private static boolean sInit;

  /**
   * Callers such as VideoAD must call init first, or this throws a RuntimeException.
   */
  public static TTAdManager get() {
    if (!sInit) {
      throw new RuntimeException("TTAdSdk is not init, please check.");
    }
    return TTAdSdk.getAdManager();
  }

  public static void init(Context context, String ttAppId) {
    doInit(context, ttAppId);
  }

  //step1:穿山甲广告sdk的初始化操作
  private static void doInit(Context context, String ttAppId) {
    try {
      if (!sInit) {
        // The config asks for async init, so the callback may run after this method returns; its
        // result is only logged.
        TTAdSdk.init(context, buildConfig(context, ttAppId), new TTAdSdk.InitCallback() {
          @Override
          public void success() {
            LogUtil.i("success: " + TTAdSdk.isInitSuccess());
          }

          @Override
          public void fail(int code, String msg) {
            LogUtil.i("fail:  code = " + code + " msg = " + msg);
          }
        });
        sInit = true;
      }
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    }
  }

  /**
   * Passes the app id and ADUtil.appName, turns off TextureView, debug and multi-process support,
   * allows notifications, and forwards the numeric theme and network-type arguments as they are.
   */
  private static TTAdConfig buildConfig(Context context, String ttAppId)
      throws ClassNotFoundException {
    return new TTAdConfig.Builder()
        .appId(ttAppId)                                    //appid
        .useTextureView(false)                             //不使用TextureView控件播放视频
        .appName(ADUtil.appName)                             //appname
        .titleBarTheme(1)                                  //落地页主题
        .allowShowNotify(true)                             //是否允许sdk展示通知栏提示
        .debug(false)                                      //测试阶段打开，可以通过日志排查问题
        .directDownloadNetworkType(4, 3, 5, 6)             //允许直接下载的网络状态集合
        .supportMultiProcess(false)                        //是否支持多进程；true支持
        .asyncInit(true)                                   //是否异步初始化sdk
        .build();
  }
}
