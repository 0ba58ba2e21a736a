package com.privania.scanner.util;

import android.content.Context;
import android.content.Intent;

import com.privania.scanner.base.MyApp;
import com.privania.scanner.ui.user.LoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class LoginUtil {

    /**
     * True with a stored token; otherwise opens the login screen and answers false.
     */
    public static boolean isLogin(Context context) {
        // Any non-empty token counts. getString gives "" for a missing token, never null.
        if (!StringUtil.isEmpty(MainUtil.getInstance().getString("token"))) {
            return true;
        }
        context.startActivity(new Intent(context, LoginActivity.class));
        return false;
    }

    /**
     * Asks WeChat for sign-in; its answer comes back through WXEntryActivity.
     */
    public static void loginByWeiXin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat hands state back with its answer.
        req.state = "scanner_login";
        MyApp.getWXApi().sendReq(req);
    }
}
