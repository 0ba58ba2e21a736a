/*
 * Stand-in for com.tencent.mm.opensdk.modelpay.PayResp (WeChat OpenSDK; WeChat Pay is a billing
 * service with no WeChat app here): WeChat's answer to a PayReq, errCode 0 when paid.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}
