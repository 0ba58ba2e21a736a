package com.privania.scanner.ui.ad.no_ad;

import java.io.Serializable;

/**
 * Gson model of one ad-free offer; Serializable so it can be passed on as the "data" extra.
 */
public class PriceEntity implements Serializable {
    /**
     * The texts of the offer screens; may be null when the reply omits it.
     */
    private FanganBean fangan;

    /**
     * Null when the reply has no fangan, so check it before reading the texts.
     */
    public FanganBean getFangan() {
        return fangan;
    }

    /**
     * Must be Serializable too, or writing the outer PriceEntity as an extra fails. Each text is
     * null when the reply omits it, and spmiaoshu and jietumiaoshu are HTML.
     */
    public static class FanganBean implements Serializable {
        private String spbiaoti;
        /**
         * HTML.
         */
        private String spmiaoshu;
        private String anniu;
        private String zhushi;
        /**
         * HTML.
         */
        private String jietumiaoshu;
        private String zhushi1;
        private String zhushi2;

        public String getSpbiaoti() {
            return spbiaoti;
        }

        public String getSpmiaoshu() {
            return spmiaoshu;
        }

        public String getAnniu() {
            return anniu;
        }

        public String getZhushi() {
            return zhushi;
        }

        public String getJietumiaoshu() {
            return jietumiaoshu;
        }

        public String getZhushi1() {
            return zhushi1;
        }

        public String getZhushi2() {
            return zhushi2;
        }
    }
}
