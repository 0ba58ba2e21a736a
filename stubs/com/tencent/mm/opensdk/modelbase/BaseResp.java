/*
 * Stand-in for com.tencent.mm.opensdk.modelbase.BaseResp (WeChat OpenSDK, a sign-in service with
 * no WeChat app here): WeChat's answer to a request.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String transaction;

    public abstract int getType();

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }
}
