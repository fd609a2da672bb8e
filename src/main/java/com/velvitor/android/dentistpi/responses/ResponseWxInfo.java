/*
 * Holds three user fields directly on the response rather than inside a result object, unlike the
 * other replies beside it; each is stored and returned as given.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * WeChat user info reply (sns/userinfo); it carries no flag or msg.
 */
public class ResponseWxInfo extends TempResponse {

    /**
     * Each of these three stays null until its setter runs.
     */
    private String unionid;
    private String headimgurl;
    private String nickname;

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
