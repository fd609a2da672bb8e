// Stand-in for the Umeng social SDK (com.umeng.socialize), which is not served.
// The platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
