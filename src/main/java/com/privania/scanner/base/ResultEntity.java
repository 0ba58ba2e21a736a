package com.privania.scanner.base;

import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.ToastUtil;

/**
 * The server's reply envelope: status 0 means success, msg says why not; the payload under
 * "results" is read separately through parseData.
 */
public class ResultEntity {
    private int status;
    private String msg;

    public boolean isSuccess() {
        // Only status 0 is success; every other code, negative ones included, is an error.
        return status == 0;
    }

    /**
     * Logs the server's message and shows it to the user; call it on the main thread.
     */
    public void getError() {
        LogUtil.e("status " + status + ": " + msg);
        ToastUtil.showShortToast(msg);
    }

    public String getMsg() {
        return msg;
    }
}
