package com.privania.scanner.ui.user;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of the user info reply; status 0 means success. Serializable so it can be passed on
 * as the "data" extra.
 */
public class UserInfoEntity implements Serializable {
    private int status;
    private String msg;
    private String uid;
    private String gid;
    private String username;
    private String name;
    private String userpic;
    /**
     * 1 male, 2 female, anything else not set.
     */
    private int sex;
    private String tel;
    /**
     * VIP expiry, a timestamp.
     */
    private String endtime;
    /**
     * The bound third-party accounts.
     */
    private List<OpenBean> open;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getUid() {
        return uid;
    }

    public String getGid() {
        return gid;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getUserpic() {
        return userpic;
    }

    public int getSex() {
        return sex;
    }

    public String getTel() {
        return tel;
    }

    public String getEndtime() {
        return endtime;
    }

    /**
     * Null when the reply has no open field, since Gson leaves absent fields unset.
     */
    public List<OpenBean> getOpen() {
        return open;
    }

    /**
     * Must stay Serializable: the open list is written out with the enclosing entity, and a
     * non-serializable element would make that fail with NotSerializableException.
     */
    public static class OpenBean implements Serializable {
        /**
         * The account kind, such as "weixin".
         */
        private String site;

        public String getSite() {
            return site;
        }
    }
}
