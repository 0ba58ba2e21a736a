/*
 * Stand-in for com.tencent.mm.opensdk.openapi.WXAPIFactory (WeChat OpenSDK, a sign-in service with
 * no WeChat app here). The API answers a sign-in request at once as WeChat would for the one WeChat
 * user signed in on this device: it starts the app's wxapi.WXEntryActivity with a fresh one-time code
 * for that user ("nonce:user"), which handleIntent hands on as a SendAuth.Resp.
 * WeChat Pay is a billing service: a payment request is answered at once in the app's
 * wxapi.WXPayEntryActivity as cancelled by the user, unless a test's own call to
 * setPayPaidForTest(true) made it answer paid.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

public final class WXAPIFactory {
    private static final String EXTRA_TYPE = "wxapi.type";
    private static final String EXTRA_CODE = "wxapi.code";
    private static final String EXTRA_STATE = "wxapi.state";
    private static final String EXTRA_TRANSACTION = "wxapi.transaction";
    private static final String EXTRA_ERR_CODE = "wxapi.errCode";
    private static final String USER = "wechat-user";
    private static boolean payPaidForTest;

    private WXAPIFactory() {
    }

    /** Test hook: the app never calls it. */
    public static void setPayPaidForTest(boolean paid) {
        payPaidForTest = paid;
    }

    /**
     * The app id and checkSignature are ignored here, unlike the OpenSDK, whose API is bound to
     * the app id.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent.getIntExtra(EXTRA_TYPE, 0) == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    PayResp resp = new PayResp();
                    resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
                    resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
                    handler.onResp(resp);
                    return true;
                }
                if (intent.getIntExtra(EXTRA_TYPE, 0) != ConstantsAPI.COMMAND_SENDAUTH) return false;
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = BaseResp.ErrCode.ERR_OK;
                resp.code = intent.getStringExtra(EXTRA_CODE);
                resp.state = intent.getStringExtra(EXTRA_STATE);
                resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
                handler.onResp(resp);
                return true;
            }

            /**
             * Only sign-in and payment requests are answered; there is no WeChat to take any other.
             */
            @Override
            public boolean sendReq(BaseReq req) {
                if (req instanceof PayReq) {
                    context.startActivity(new Intent()
                            .setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra(EXTRA_TYPE, ConstantsAPI.COMMAND_PAY_BY_WX)
                            .putExtra(EXTRA_ERR_CODE, payPaidForTest ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL)
                            .putExtra(EXTRA_TRANSACTION, req.transaction));
                    return true;
                }
                if (!(req instanceof SendAuth.Req)) return false;
                Intent intent = new Intent()
                        .setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(EXTRA_TYPE, ConstantsAPI.COMMAND_SENDAUTH)
                        .putExtra(EXTRA_CODE, UUID.randomUUID() + ":" + USER)
                        .putExtra(EXTRA_STATE, ((SendAuth.Req) req).state)
                        .putExtra(EXTRA_TRANSACTION, req.transaction);
                context.startActivity(intent);
                return true;
            }
        };
    }
}
