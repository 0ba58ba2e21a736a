/*
 * A screen that offers ways to remove ads: a paid plan, a comment task, and a sign-in done by
 * watching videos, plus a feedback link. initHeaderView reads the stored token and device id. It
 * opens login when both are empty, and it looks up a uid by device id when only the token is
 * empty. getAd then fetches the first PriceEntity, fills the texts, and asks AdSwitchUtil, section
 * by section, whether to show pay, sign and comment. Allowed pay and sign sections then load their
 * own data. A sign-in tap plays a VideoAD; when that ad closes, the sign is posted and the sign
 * state is reloaded.
 */
package com.privania.scanner.ui.ad.no_ad;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.scanner.R;
import com.privania.scanner.base.BaseActivity;
import com.privania.scanner.base.ResultEntity;
import com.privania.scanner.request.RetrofitUtil;
import com.privania.scanner.ui.ad.ad.VideoAD;
import com.privania.scanner.ui.ad.pay.PayModeActivity;
import com.privania.scanner.ui.ad.util.AdSwitchUtil;
import com.privania.scanner.ui.ad.vip.VipGroupEntity;
import com.privania.scanner.ui.setting.FeedbackActivity;
import com.privania.scanner.ui.user.LoginActivity;
import com.privania.scanner.ui.user.UserInfoEntity;
import com.privania.scanner.util.GsonUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.util.MobileInfoUtil;
import com.privania.scanner.util.PackageUtil;
import com.privania.scanner.util.ScreenUtil;
import com.privania.scanner.widget.TitleBar;
import com.umeng.analytics.AnalyticsConfig;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ADCloseModeActivity extends BaseActivity {


  @BindView(R.id.title_bar)
  TitleBar titleBar;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_info)
  TextView tvInfo;
  @BindView(R.id.fl_pay)
  FrameLayout flPay;
  @BindView(R.id.tv_price)
  TextView tvPrice;
  @BindView(R.id.fl_comment)
  FrameLayout flComment;
  @BindView(R.id.tv_comment_title)
  TextView tvCommentTitle;
  @BindView(R.id.tv_comment_info)
  TextView tvCommentInfo;
  @BindView(R.id.fl_sign)
  FrameLayout flSign;
  @BindView(R.id.tv_sign_info)
  TextView tvSignInfo;
  @BindView(R.id.tv_sign_num)
  TextView tvSignNum;
  @BindView(R.id.tv_feedback)
  TextView tvFeedback;

  /**
   * Holds the stored token value, or the uid fetched by device id. It is sent with every user
   * request below.
   */
  private String uid;
  private String deviceId;
  /**
   * The first entry of the price list. setData and the comment button read it.
   */
  private PriceEntity mDataAd;
  /**
   * The VipBean whose dengji is 3, set by getPrice. Until it is set, the pay button does nothing.
   */
  private VipGroupEntity.VipBean mDataPrice;
  /**
   * The qdtime from the sign list. It stays 0 until that list loads, which keeps the wait message
   * from showing.
   */
  private long signTime = 0;
  /**
   * True only when the sign list reports qiandao as 1.
   */
  private boolean isSignEnable = false;

  @Override
  protected int getLayoutRes() {
    return R.layout.ad_close_mode_activity;
  }

  @Override
  protected void initView() {
  }

  @Override
  protected void loadData() {

  }

  private void initDeviceId() {
    MobileInfoUtil.getDeviceId();
  }

  /**
   * @初始化标题栏
   */
  @Override
  protected void initHeaderView(Bundle savedInstanceState) {
    setBackgroundStatusBar();
    // The title bar is offset by the status bar height so that it sits below the status bar.
    ScreenUtil
        .setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
    titleBar.setTitleText("去广告");
    titleBar.isShowBackImageView(true);
    titleBar.setOnLeftClickListener(v -> {
      finish();
    });

    initDeviceId();

    tvFeedback.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
    tvFeedback.getPaint().setAntiAlias(true);//抗锯齿

    uid = MainUtil.getInstance().getString("token");
    deviceId = MainUtil.getInstance().getString("device_id");
    // With neither a token nor a device id there is nothing to identify the user by, so login
    // opens, and the return keeps the requests below from running.
    if (isEmpty(uid) && isEmpty(deviceId)) {
      startActivity(LoginActivity.class);
      return;
    }

    // getUid resolves a uid from the device id and then calls getAd itself, so both paths reach
    // getAd.
    if (isEmpty(uid)) {
      getUid();
    } else {
      getAd();
    }
  }

  private void getAd() {
    // Underscores are removed from the analytics channel name before it is sent to getPrice.
    String channel = AnalyticsConfig.getChannel(this)
        .replace("_", "");
    Call<ResponseBody> call = RetrofitUtil.getUserRequest()
        .getPrice(PackageUtil.getPackageName(this), uid, channel);
    call.enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
          // A null body throws NullPointerException. The catch below logs it like the parse
          // errors, and the screen stays unchanged.
          String result = response.body().string();
          LogUtil.e(result);
          // parseResult and parseData come from BaseActivity; a null result from either stops here
          // without any message.
          ResultEntity resultEntity = parseResult(result);
          if (resultEntity == null) {
            return;
          }
          if (resultEntity.isSuccess()) {
            Type type = new TypeToken<List<PriceEntity>>() {
            }.getType();
            List<PriceEntity> list = parseData(result, type);
            if (list == null) {
              return;
            }
            // An empty list leaves every section hidden and the texts unset.
            if (list.size() > 0) {
              mDataAd = list.get(0);
              setData();
              //初始化价格
              initPrice();
              //初始化签到
              initSign();
              //初始化评论
              initComment();

            }
          } else {
            resultEntity.getError();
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

  private void initComment() {
    // The switch id alone decides whether the comment section appears. Unlike pay and sign, this
    // section loads no further data.
    new AdSwitchUtil(this, "50476", true, (adEntity, allow) -> {
      if (allow) {
        flComment.setVisibility(View.VISIBLE);
      }
    });
  }

  private void initSign() {
    new AdSwitchUtil(this, "50477", true, (adEntity, allow) -> {
      if (allow) {
        flSign.setVisibility(View.VISIBLE);
        getSign();
      }
    });
  }

  private void getSign() {
    Call<ResponseBody> call = RetrofitUtil.getUserRequest().signList(uid);
    call.enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
          String result = response.body().string();
          LogUtil.e(result);
          // The progress shows the count of results against qdnum. For example, 2 results and a
          // qdnum of 3 show "2/3".
          SignEntity signEntity = GsonUtil.getInstance().fromJson(result,
              SignEntity.class);
          tvSignInfo.setText("观看" + signEntity.getQdnum() + "次视频，完成签到");
          tvSignNum.setText(signEntity.getResults().size() + "/" + signEntity.getQdnum());
          isSignEnable = signEntity.getQiandao() == 1;
          // Kept for the wait message in onViewClicked.
          signTime = signEntity.getQdtime();
        } catch (IOException | NullPointerException | JsonSyntaxException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {

      }
    });
  }

  private void initPrice() {
    new AdSwitchUtil(this, "50478", true, (adEntity, allow) -> {
      if (allow) {
        flPay.setVisibility(View.VISIBLE);
        getPrice();
      }
    });
  }

  private void getPrice() {
    Call<ResponseBody> call = RetrofitUtil.getUserRequest()
        .getVipInfo(uid, PackageUtil.getPackageName(this));
    call.enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
          String result = response.body().string();
          LogUtil.e(result);
          Type type = new TypeToken<VipGroupEntity>() {
          }.getType();
          // Uses the first bean with dengji 3. DecimalFormat "0.##" drops trailing zeros and keeps
          // at most two decimals, so 19.50 shows as "19.5" and 20.0 shows as "20".
          VipGroupEntity vipGroupEntity = GsonUtil.getInstance().fromJson(result, type);
          if (vipGroupEntity != null) {
            for (VipGroupEntity.VipBean vipBean : vipGroupEntity.getResults()) {
              if (vipBean.getDengji() == 3) {
                mDataPrice = vipBean;
                DecimalFormat df = new DecimalFormat("0.##");
                tvPrice.setText(df.format(mDataPrice.getJiage()));
                break;
              }
            }
          }
        } catch (IOException | NullPointerException | JsonSyntaxException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        showShortToast(R.string.load_result_fail);
      }
    });
  }

  private void getUid() {
    Call<ResponseBody> call = RetrofitUtil.getUserRequest()
        .getUserInfoByDeviceId("info", PackageUtil.getPackageName(this), deviceId);
    call.enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
          String result = response.body().string();
          LogUtil.e(result);
          Type type = new TypeToken<UserInfoEntity>() {
          }.getType();
          UserInfoEntity userInfoEntity = GsonUtil.getInstance().fromJson(result, type);
          // Status 0 stores the returned uid and continues to getAd. Any other status shows the
          // server's msg.
          if (userInfoEntity.getStatus() == 0) {
            uid = userInfoEntity.getUid();
            getAd();
          } else {
            showShortToast(userInfoEntity.getMsg());
          }
        } catch (IOException | NullPointerException | JsonSyntaxException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        showShortToast(R.string.load_result_fail);
      }
    });
  }

  /**
   * @设置页面信息
   */
  @Override
  protected void setData() {
    if (mDataAd.getFangan() != null) {
      tvTitle.setText(mDataAd.getFangan().getSpbiaoti());
      // The description may contain HTML markup, which Html.fromHtml renders as styled text.
      tvInfo.setText(Html.fromHtml(mDataAd.getFangan().getSpmiaoshu()));
      tvCommentTitle.setText(mDataAd.getFangan().getAnniu());
      tvCommentInfo.setText(mDataAd.getFangan().getZhushi());

    }
  }

  @OnClick({R.id.fl_pay, R.id.fl_comment, R.id.fl_sign, R.id.tv_feedback})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.fl_pay: { // 支付
        // The pay button waits until getPrice has found a matching bean.
        if (mDataPrice == null) {
          return;
        }
        Intent intent = new Intent(this, PayModeActivity.class);
        intent.putExtra("data", mDataPrice);
        startActivity(intent);
        break;
      }
      case R.id.fl_comment: { // 评论
        // The whole PriceEntity is passed on to CommentUploadActivity.
        if (mDataAd == null) {
          return;
        }
        Intent intent = new Intent(this, CommentUploadActivity.class);
        intent.putExtra("data", mDataAd);
        startActivity(intent);
        break;
      }
      case R.id.fl_sign: // 签到
        // The video plays only when the server reports that signing is open. When it is closed,
        // the tap shows the remaining hours instead.
        if (isSignEnable) {
          showVideo();
        } else if (signTime > 0) {
          // Taps before the sign list has loaded do nothing.
          // qdtime is taken as seconds, so it is scaled to milliseconds. Integer division
          // truncates toward zero, e.g. 90 minutes left shows 1 hour, and under an hour shows 0.
          long h = (signTime * 1000 - System.currentTimeMillis()) / (1000 * 60 * 60);
          showShortToast("还有" + h + "小时才能签到哦~");
        }
        break;
      case R.id.tv_feedback: // 意见反馈
        startActivity(FeedbackActivity.class);
        break;
    }
  }

  private void showVideo() {
    // The sign button is disabled while the ad runs to block repeated taps. Both VideoAD callbacks
    // re-enable it.
    flSign.setEnabled(false);
    // The "huawei" channel uses a different ad id from every other channel.
    String adID =
        PackageUtil.getChannel(this).equals("huawei") ? "50841"
            : "50484";
    new VideoAD(this, adID).setOnClose(new VideoAD.OnClose() {
      @Override
      public void close() {
        flSign.setEnabled(true);
        // The sign is posted only after a shown ad is dismissed. noAd re-enables the button
        // without signing.
        sign();
      }

      @Override
      public void noAd() {
        flSign.setEnabled(true);
      }
    });
  }

  private void sign() {
    Call<ResponseBody> call = RetrofitUtil.getUserRequest().sign(uid);
    call.enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
          String result = response.body().string();
          LogUtil.e(result);
          // The sign list is reloaded to refresh the count, the enable flag and qdtime; the sign
          // response itself is only logged.
          getSign();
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
}
