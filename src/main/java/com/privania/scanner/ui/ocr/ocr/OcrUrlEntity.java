package com.privania.scanner.ui.ocr.ocr;

/**
 * Gson model of the server's reply naming the text-OCR endpoint; status 0 means success.
 */
public class OcrUrlEntity {
    /**
     * A missing status key also reads as 0, the same as the success value.
     */
    private int status;
    private String msg;
    /**
     * Layout of the endpoint's data array: 0 single-layer, otherwise double-layer.
     */
    private int zt;
    /**
     * Null when the reply has no url key.
     */
    private String url;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getZt() {
        return zt;
    }

    public String getUrl() {
        return url;
    }
}
