/*
 * Checks login through WeChat. With no WeChat identity set, the button leaves the app on the login
 * screen. Once UMShareAPI.setTestIdentity supplies a union id, a name and an avatar, the same
 * button must start the phone-binding screen with type 1. It must also store the union id as the
 * password in TempLoginConfig and create a backend member under that id with the name as nickname.
 */
package com.velvitor.android.dentistpi.activities.comLogin;

import android.app.Activity;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.umeng.socialize.UMShareAPI;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comBinding.ActBindingMobilePhone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aNewWeChatUserIsSignedInAndSentToCompleteTheAccount() {
        Activity login = Robolectric.buildActivity(ActLogin.class).setup().get();
        Screens.click(login, R.id.act_login_wx_login_btn);
        // Screens.next returns null when the tap started no activity, which is the expected result
        // before an identity is set.
        assertNull("not signed in to WeChat: the app stays on the login screen", Screens.next(login));

        Map<String, String> identity = new HashMap<>();
        identity.put("unionid", "wx-union-1");
        identity.put("name", "小王");
        identity.put("iconurl", "http://example.invalid/head.png");
        // The identity is set before the second tap, so that tap gets back a union id, a name and
        // an avatar.
        UMShareAPI.setTestIdentity(identity);
        Screens.click(login, R.id.act_login_wx_login_btn);

        Activity binding = Screens.next(login);
        assertEquals(ActBindingMobilePhone.class, binding.getClass());
        assertEquals("1", binding.getIntent().getStringExtra("type"));
        // For a WeChat login the app keeps the union id in the password slot.
        assertEquals("wx-union-1", TempLoginConfig.sf_getPassWord());
        // The backend keys the new member by union id, and the WeChat name must arrive as
        // museNickName.
        assertEquals("小王", backend.server.member("wx-union-1").get("museNickName").getAsString());
    }
}
