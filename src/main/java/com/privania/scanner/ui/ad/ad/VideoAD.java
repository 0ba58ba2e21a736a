/*
 * Loads and shows one full-screen video ad for an Activity, using two ad SDKs, GDT and CSJ, in an
 * order chosen by a server-side switch. The constructor asks AdSwitchUtil whether the ad id is
 * allowed. If it is, initAD reads the ADEntity, fills app and slot ids for both SDKs, and starts
 * with GDT when getZt() is 1 or with CSJ when it is 2. If the first SDK fails, the other is tried
 * once. A second failure, empty ids or a refused switch end in OnClose.noAd. A shown ad records
 * its impression through ADUtil.update and ends in OnClose.close.
 */
package com.privania.scanner.ui.ad.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.privania.scanner.ui.ad.util.ADEntity;
import com.privania.scanner.ui.ad.util.ADUtil;
import com.privania.scanner.ui.ad.util.AdSwitchUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.StringUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.Locale;

public class VideoAD {

  private Activity activity;
  //应用ID
  private String appIdGDT = "";
  private String appIdCSJ = "";
  //广告位ID
  private String posIdGDT = "";
  private String posIdCSJ = "";
  /**
   * Created lazily by getIAD and then reused, so its listener and slot id are fixed at the first
   * GDT request.
   */
  private UnifiedInterstitialAD iad;
  private ADEntity adEntity;
  private String adID;
  /**
   * Lets the GDT failure handler fall back to CSJ only once, when GDT went first.
   */
  private boolean isFirstError = true;
  public OnClose onClose;

  /**
   * close is called after a shown ad is dismissed; noAd is called whenever no ad will be shown.
   */
  public interface OnClose {

    void close();

    void noAd();
  }

  /**
   * Loading starts inside the constructor. A listener chained on with setOnClose only receives
   * notices that arrive after it is set.
   */
  public VideoAD(Activity activity, String adID) {
    this.activity = activity;
    this.adID = adID;
    loadAd();
  }

  private void loadAd() {
    // When allow is false, noAd is reported. Otherwise the returned entity is kept, because initAD
    // and the fallback checks in both SDK listeners read it.
    new AdSwitchUtil(activity.getApplicationContext(), adID, true, (adEntity, allow) -> {
      if (allow) {
        this.adEntity = adEntity;
        initAD();
      } else {
        if (onClose != null) {
          onClose.noAd();
        }
      }
    });

  }

  public void initAD() {
    // A missing entity or a status other than 0 ends the request with noAd.
    if (adEntity == null || adEntity.getStatus() != 0) {
      if (onClose != null) {
        onClose.noAd();
      }
      return;
    }
    // The first SDK's ids come from the entity itself and the backup's from getOther(). Any zt
    // other than 1 or 2 gives noAd.
    if (adEntity.getZt() == 1) {
      appIdGDT = adEntity.getAppid();
      posIdGDT = adEntity.getGid();
      appIdCSJ = adEntity.getOther().getAppid();
      posIdCSJ = adEntity.getOther().getGid();
      getGDT();
    } else if (adEntity.getZt() == 2) {
      appIdCSJ = adEntity.getAppid();
      posIdCSJ = adEntity.getGid();
      appIdGDT = adEntity.getOther().getAppid();
      posIdGDT = adEntity.getOther().getGid();
      getCSJ();
    } else {
      if (onClose != null) {
        onClose.noAd();
      }
    }
  }

  //加载穿山甲视频插屏广告
  private void getCSJ() {
    // With either id empty, no request is made and the chain ends here.
    if (StringUtil.isEmpty(appIdCSJ) || StringUtil.isEmpty(posIdCSJ)) {
      if (onClose != null) {
        onClose.noAd();
      }
      return;
    }
    //step3:创建TTAdNative对象,用于调用广告请求接口
    TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(activity);

    TTAdLoadType loadType = TTAdLoadType.PRELOAD;  //配置广告加载策略
    //step4:创建广告请求参数AdSlot
    AdSlot adSlot = new AdSlot.Builder()
        .setCodeId(posIdCSJ)
        .setExpressViewAcceptedSize(500, 500)
        .setSupportDeepLink(true)
        .setOrientation(1) //期望视频的播放方向
        .setAdLoadType(loadType)
        .build();
    //step5:请求广告，调用loadFullScreenVideoAd()异步请求接口，对请求回调的广告作渲染处理
    mTTAdNative
        .loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
          @Override
          public void onError(int code, String message) {
            LogUtil.e(String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                code, message));
            // When zt is 1, CSJ was the backup after GDT already failed, so this ends with noAd
            // instead of going back to GDT.
            if (adEntity.getZt() == 2) {//第一个是CSJ，其余是GDT
              getGDT();
            } else {
              if (onClose != null) {
                onClose.noAd();
              }
            }
          }

          @Override
          public void onFullScreenVideoAdLoad(
              TTFullScreenVideoAd ad) {
            //广告加载完毕
            LogUtil.e("Callback --> onFullScreenVideoAdLoad");

          }

          @Override
          public void onFullScreenVideoCached() {
            //视频素材缓存完毕
            LogUtil.e("Callback --> onFullScreenVideoCached");
          }

          // The ad is shown only from this overload, which carries the cached ad. The load
          // callback only logs.
          @Override
          public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            LogUtil.e("Callback --> onFullScreenVideoCached");
            showCSJAd(ad);
          }
        });

  }

  //若广告素材加载完毕，展示穿山甲广告
  private void showCSJAd(TTFullScreenVideoAd ad) {
    // The listener is attached before showFullScreenVideoAd so that the show and close events
    // reach it.
    ad.setFullScreenVideoAdInteractionListener(
        new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
          @Override
          public void onAdShow() {
            LogUtil.i("广告展示");
            // Records the impression under the entity's oid, tagged as CSJ.
            ADUtil.update(adEntity.getOid(), ADUtil.CSJ);
          }

          @Override
          public void onAdVideoBarClick() {
            LogUtil.i("广告被点击");
          }

          @Override
          public void onAdClose() {
            LogUtil.i("广告关闭");
            if (onClose != null) {
              onClose.close();
            }
          }

          @Override
          public void onVideoComplete() {
          }

          @Override
          public void onSkippedVideo() {
          }
        });
    ad.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS,
        null);
  }

  /**
   * getIAD must run before setVideoOption, because setVideoOption reads the iad field directly.
   */
  private void getGDT() {
    if (StringUtil.isEmpty(appIdGDT) || StringUtil.isEmpty(posIdGDT)) {
      if (onClose != null) {
        onClose.noAd();
      }
      return;
    }
    iad = getIAD();
    setVideoOption();
    iad.loadFullScreenAD();//全屏视频广告
  }

  /**
   * Returns the existing instance if there is one. Otherwise it builds one for posIdGDT, whose
   * listener drives both the fallback and the showing of the ad.
   */
  private UnifiedInterstitialAD getIAD() {
    if (iad != null) {
      return iad;
    }
    iad = new UnifiedInterstitialAD(activity, posIdGDT, new UnifiedInterstitialADListener() {
      @Override
      public void onADReceive() {
        LogUtil.i("onADReceive");
      }

      @Override
      public void onVideoCached() {
        LogUtil.i("onVideoCached");
      }

      @Override
      public void onNoAD(AdError error) {
        LogUtil.e(String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
            error.getErrorCode(), error.getErrorMsg()));
        // When zt is 1 and this is the first failure, GDT went first, so CSJ is tried. In every
        // other case the chain ends with noAd.
        if (adEntity.getZt() == 1 && isFirstError) {
          isFirstError = false;
          getCSJ();
        } else {
          if (onClose != null) {
            onClose.noAd();
          }
        }
      }

      @Override
      public void onADOpened() {
        LogUtil.i("onADOpened");
      }

      @Override
      public void onADExposure() {
        LogUtil.i("onADExposure");
        // Records the impression under the entity's oid, tagged as GDT.
        ADUtil.update(adEntity.getOid(), ADUtil.GDT);
      }

      @Override
      public void onADClicked() {
        LogUtil.i("onADClicked");
      }

      @Override
      public void onADLeftApplication() {
        LogUtil.i("onADLeftApplication");
      }

      @Override
      public void onADClosed() {
        LogUtil.i("onADClosed");
        if (onClose != null) {
          onClose.close();
        }
      }

      @Override
      public void onRenderSuccess() {
        LogUtil.i("onRenderSuccess");
        // GDT ads are shown only after rendering succeeds, not when they are received.
        showGDTAD();
      }

      @Override
      public void onRenderFail() {
        LogUtil.i("onRenderFail");
      }
    });
    return iad;
  }

  /**
   * Autoplay is muted, and the accepted video duration is bounded by the SDK's minimum of 5 and
   * maximum of 60.
   */
  private void setVideoOption() {
    VideoOption videoOption = new VideoOption.Builder()
        .setAutoPlayMuted(true) // 自动播放时为静音
        .build();
    iad.setVideoOption(videoOption);
    iad.setMinVideoDuration(5);
    iad.setMaxVideoDuration(60);
  }

  /**
   * @展示广告
   */
  public void showGDTAD() {
    // Showing on a finishing Activity is skipped.
    if (activity.isFinishing()) {
      return;
    }
    if (iad != null) {
      iad.showFullScreenAD(activity);
    }
  }

  private void showGDTAsPopup() {
    if (activity.isFinishing()) {
      return;
    }
    if (iad != null) {
      iad.showAsPopupWindow();
    }
  }

  private void closeGDT() {
    if (iad != null) {
      iad.close();
    }
  }

  /**
   * Returns this so that it can be chained onto the constructor.
   */
  public VideoAD setOnClose(OnClose onClose) {
    this.onClose = onClose;
    return this;
  }
}
