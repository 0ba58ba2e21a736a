package com.privania.scanner.ui.ad.util;

import java.util.List;

/**
 * Gson model of the ad switch reply: status 0 opens the slot, zt picks the first network (1 GDT,
 * 2 CSJ) with appid and gid, other holds the second network's, oid goes back in the impression
 * report, and qudao holds the per-channel switches that ADUtil.isShowAD reads.
 */
public class ADEntity {

    /**
     * A reply without status leaves this 0, which opens the slot.
     */
    private int status;
    private int zt;
    private String appid;
    private String gid;
    private int oid;
    /**
     * Null when the reply has no fallback network.
     */
    private OtherBean other;
    private List<QudaoBean> qudao;

    public int getStatus() {
        return status;
    }

    public int getZt() {
        return zt;
    }

    public String getAppid() {
        return appid;
    }

    public String getGid() {
        return gid;
    }

    public int getOid() {
        return oid;
    }

    public OtherBean getOther() {
        return other;
    }

    /**
     * Null when the reply has no qudao list.
     */
    public List<QudaoBean> getQudao() {
        return qudao;
    }

    /**
     * The fallback network's ids.
     */
    public static class OtherBean {
        private String appid;
        private String gid;

        public String getAppid() {
            return appid;
        }

        public String getGid() {
            return gid;
        }
    }

    /**
     * One channel's switch: classid names the channel, checked 0 lets its ads show.
     */
    public static class QudaoBean {
        private String classid;
        private int checked;

        public String getClassid() {
            return classid;
        }

        /**
         * 0 lets the channel's ads show, so a reply missing checked also lets them show.
         */
        public int getChecked() {
            return checked;
        }
    }
}
