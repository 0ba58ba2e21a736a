package com.privania.scanner.base;

import com.privania.scanner.util.LogUtil;

/**
 * The server's reply envelope: status 0 means success, msg says why not; the payload under
 * "results" is read separately through parseData.
 */
public class ResultEntity {
    private int status;
    private String msg;

    public boolean isSuccess() {
        return status == 0;
    }

    /**
     * Only logs the server's message; callers show no toast for a rejected request.
     */
    public void getError() {
        LogUtil.e("status " + status + ": " + msg);
    }

    public String getMsg() {
        return msg;
    }
}
