package com.lf.PayAndShare;

import com.umeng.socialize.PlatformConfig;

/**
 * Sets up the share/login platforms at application start.
 */
public class TempShareConfiger {

    public void initConfig() {
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
    }
}
