package com.privania.scanner.ui.ad.vip;

/**
 * Gson model of a user's VIP group details; status 0 means success.
 */
public class VipInfoEntity {
    private int status;
    private String name;
    /**
     * 9999 means the membership never expires.
     */
    private int youxiaoqi;
    /**
     * Above zero means the user is a VIP.
     */
    private int dengji;

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public int getYouxiaoqi() {
        return youxiaoqi;
    }

    /**
     * Zero or below means not a VIP; a missing field reads as 0.
     */
    public int getDengji() {
        return dengji;
    }
}
