// Stand-in for the Umeng social SDK's WeChat callback screen (com.umeng.weixin), which is not served.
// WeChat answers are not handled here: the screen closes right after it is created.
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
