package com.privania.scanner.ui.ad.no_ad;

import java.util.List;

/**
 * Gson model of the user's sign-in progress: videos watched (results) against those required
 * (qdnum).
 */
public class SignEntity {
    private int qdnum;
    /**
     * Entries stay untyped; each counts as one watched video against qdnum. Null when the reply
     * omits it.
     */
    private List<Object> results;
    /**
     * 1 means signing is open now.
     */
    private int qiandao;
    /**
     * When signing opens next, in seconds.
     */
    private long qdtime;

    public int getQdnum() {
        return qdnum;
    }

    public List<Object> getResults() {
        return results;
    }

    public int getQiandao() {
        return qiandao;
    }

    /**
     * In seconds, so it needs multiplying by 1000 before any comparison with
     * System.currentTimeMillis().
     */
    public long getQdtime() {
        return qdtime;
    }
}
