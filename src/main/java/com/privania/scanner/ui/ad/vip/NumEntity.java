package com.privania.scanner.ui.ad.vip;

/**
 * Gson model of the remaining uses (cishu) of a feature; status 0 means success.
 */
public class NumEntity {
    private int status;
    private String msg;
    private int cishu;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Read it only when status is 0; a missing cishu reads as 0.
     */
    public int getCishu() {
        return cishu;
    }
}
