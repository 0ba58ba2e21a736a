package com.privania.scanner.ui.user;

/**
 * EventBus event with the result of a third-party sign-in. Type 1 is WeChat; an event posted
 * without a type means the sign-in was denied or cancelled.
 */
public class ThirdLoginEntity {
    /**
     * Left at 0, the int default, when no type is set; that 0 is how a denied or cancelled sign-in
     * is told apart from type 1.
     */
    private int type;
    private String unionId;
    private String openId;
    private String accessToken;
    private String nickname;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
