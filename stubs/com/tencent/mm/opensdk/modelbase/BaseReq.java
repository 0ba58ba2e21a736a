/*
 * Stand-in for com.tencent.mm.opensdk.modelbase.BaseReq (WeChat OpenSDK, a sign-in service with
 * no WeChat app here): a request sent to WeChat.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
