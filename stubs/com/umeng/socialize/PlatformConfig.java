// Stand-in for the Umeng social SDK (com.umeng.socialize), which is not served.
// Keeps the app keys of each platform the app configures.
package com.umeng.socialize;

public class PlatformConfig {
    private static String sWeixinAppId;
    private static String sWeixinAppSecret;

    public static void setWeixin(String appId, String appSecret) {
        sWeixinAppId = appId;
        sWeixinAppSecret = appSecret;
    }
}
