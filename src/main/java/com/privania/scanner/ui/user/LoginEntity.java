package com.privania.scanner.ui.user;

/**
 * Gson model of a login or register reply; status 0 means success and uid is stored as the token.
 */
public class LoginEntity {
    /**
     * A missing status key reads as 0, the same as success.
     */
    private int status;
    private String msg;
    /**
     * Null when the reply has no uid key.
     */
    private String uid;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getUid() {
        return uid;
    }
}
