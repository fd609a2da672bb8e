// Stand-in for the Umeng social SDK (com.umeng.socialize), which is not served.
// The platforms the app and its share helper name.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
