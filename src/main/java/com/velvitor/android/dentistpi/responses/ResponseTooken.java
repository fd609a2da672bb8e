package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * WeChat OAuth access token reply (sns/oauth2/access_token); it carries no flag or msg.
 */
public class ResponseTooken extends TempResponse {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
