/*
 * Receives WeChat SDK callbacks and turns a successful authorization into a login result.
 * handleIntent in onCreate or onNewIntent dispatches to onResp; an auth response with ERR_OK hands
 * its code to getAccessToken, which exchanges it over HTTP for an access token and openid, and
 * then getUserInfo fetches the profile. The result reaches the rest of the app only as a
 * ThirdLoginEntity posted on the default EventBus: filled in on success, or freshly constructed
 * with no setters called on denial, cancel, or any network or parse failure. Every auth outcome
 * also finishes the activity.
 */
package com.privania.scanner.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.privania.scanner.R;
import com.privania.scanner.request.RetrofitUtil;
import com.privania.scanner.ui.user.ThirdLoginEntity;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, which relies on onCreate having run first.
     */
    private IWXAPI mWXAPI;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument asks the SDK to check the app signature.
        this.mWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // Parses the launching intent and calls back onReq or onResp on this handler.
        this.mWXAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return the newest one, not the
        // launch intent.
        setIntent(intent);
        this.mWXAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Every branch of the inner switch returns, so control never falls through into case 2.
        // Responses of type 2 only close the activity, and any other type leaves it open.
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                            // The cast is valid because this branch is reached only for
                            // COMMAND_SENDAUTH; the activity stays open until the token and
                            // user-info requests finish.
                            getAccessToken(((SendAuth.Resp) baseResp).code);

                        } else {
                            this.finish();
                        }
                        return;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        ToastUtil.showShortToast("用户拒绝");
                        // Subscribers receive an entity with no setters called, which marks a
                        // login that did not complete.
                        EventBus.getDefault().post(new ThirdLoginEntity());
                        this.finish();
                        return;
                    // Any error code other than success or denial, including a user cancel, takes
                    // this path.
                    default:
                        ToastUtil.showShortToast("用户取消");
                        EventBus.getDefault().post(new ThirdLoginEntity());
                        this.finish();
                        return;
                }
            case 2:
                this.finish();
                return;
            default:
                return;
        }
    }

    private void getAccessToken(String code) {
        // Sends the app id, secret, authorization code and the OAuth grant type authorization_code
        // to the base URL; enqueue runs the call asynchronously and reports to the callback.
        RetrofitUtil.getLoginRequest("https://api.weixin.qq.com/")
                .getAccessTokenWX("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", code, "authorization_code")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // body() can be null for an unsuccessful HTTP status; the
                            // NullPointerException is caught below. string() reads the whole body
                            // and may throw IOException.
                            String jsonString = response.body().string();
                            JSONObject jsonObject = new JSONObject(jsonString);
                            // The value is discarded, but getString throws JSONException when the
                            // key is absent, which sends the flow to onFailure.
                            jsonObject.getString("unionid").trim();
                            String openid = jsonObject.getString("openid").trim();
                            String accessToken = jsonObject.getString("access_token").trim();
                            // Only the token and openid carry forward; the second request depends
                            // on both.
                            getUserInfo(accessToken, openid);

                        } catch (IOException | JSONException | NullPointerException e) {
                            e.printStackTrace();
                            // Routes parse and read errors through the same toast, empty-entity
                            // post and finish as network failures.
                            onFailure(call, e);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                        ToastUtil.showShortToast(getString(R.string.load_result_fail));
                        EventBus.getDefault().post(new ThirdLoginEntity());
                        finish();
                    }
                });
    }

    private void getUserInfo(String accessToken, String openid) {
        RetrofitUtil.getLoginRequest("https://api.weixin.qq.com/")
                .getUserInfoWX(accessToken, openid)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String jsonString = response.body().string();
                            LogUtil.e(jsonString);

                            JSONObject jsonObject = new JSONObject(jsonString);
                            String unionid = jsonObject.getString("unionid").trim();
                            String openid = jsonObject.getString("openid").trim();
                            // Missing unionid, openid or nickname keys throw JSONException, so a
                            // partial profile never produces a populated entity.
                            String nickname = jsonObject.getString("nickname").trim();

                            // Combines this response's ids and nickname with the access token from
                            // the first request.
                            ThirdLoginEntity thirdLoginEntity = new ThirdLoginEntity();
                            thirdLoginEntity.setType(1);
                            thirdLoginEntity.setUnionId(unionid);
                            thirdLoginEntity.setOpenId(openid);
                            thirdLoginEntity.setAccessToken(accessToken);
                            thirdLoginEntity.setNickname(nickname);
                            EventBus.getDefault().post(thirdLoginEntity);
                            // Finishes only after posting, so subscribers get the result even
                            // though the activity closes.
                            finish();

                        } catch (IOException | JSONException | NullPointerException e) {
                            e.printStackTrace();
                            // Errors here end the flow just like a failed token exchange: toast,
                            // empty entity and finish.
                            onFailure(call, e);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                        ToastUtil.showShortToast(getString(R.string.load_result_fail));
                        EventBus.getDefault().post(new ThirdLoginEntity());
                        finish();
                    }
                });
    }
}
