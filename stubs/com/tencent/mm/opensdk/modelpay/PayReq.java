/*
 * Stand-in for com.tencent.mm.opensdk.modelpay.PayReq (WeChat OpenSDK; WeChat Pay is a billing
 * service with no WeChat app here): a payment request sent to WeChat.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}
