package com.privania.scanner.ui.ocr;

/**
 * Gson model of the server's reply with a Baidu OCR access token; status 0 means success.
 */
public class AccessTokenEntity {
    private int status;
    private String msg;
    private String access_token;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when the reply omits it; check status first.
     */
    public String getAccess_token() {
        return access_token;
    }
}
