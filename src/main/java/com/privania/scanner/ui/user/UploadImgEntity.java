package com.privania.scanner.ui.user;

/**
 * Gson model of an image upload reply; status 0 means success and dizhi is the image's URL.
 */
public class UploadImgEntity {
    private int status;
    private String msg;
    /**
     * Meaningful only when status is 0.
     */
    private String dizhi;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getDizhi() {
        return dizhi;
    }
}
