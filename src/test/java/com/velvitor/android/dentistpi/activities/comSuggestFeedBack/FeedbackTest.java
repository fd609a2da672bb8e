/*
 * Sends feedback from a logged-in member's ActSuggestFeedBack screen. It then checks that the
 * first entry the backend's Profile part stored carries the typed content, the contact text under
 * its phone key, and the logged-in member's id.
 */
package com.velvitor.android.dentistpi.activities.comSuggestFeedBack;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.rey.material.widget.EditText;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Profile;

import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.loggedIn;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.open;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void feedbackIsSentWithItsContact() throws Exception {
        loggedIn(backend, "13800000041", "secret1");
        Activity feedback = open(ActSuggestFeedBack.class);
        ((EditText) feedback.findViewById(R.id.act_suggest_content)).setText("视频加载有点慢");
        ((EditText) feedback.findViewById(R.id.act_suggest_contract)).setText("wang@example.com");
        Screens.click(feedback, R.id.act_suggest_btn_commit);
        // The screen finishing marks the request as done, so the backend's feedback list can be
        // read next.
        Screens.until(feedback::isFinishing);

        // This test sends a single entry, so only the first stored one is checked.
        JsonObject sent = backend.server.part(Profile.class).feedback().get(0);
        assertEquals("视频加载有点慢", sent.get("content").getAsString());
        // The contact field's text is stored under the key "phone", whatever form the contact
        // takes.
        assertEquals("wang@example.com", sent.get("phone").getAsString());
        assertEquals(TempLoginConfig.sf_getSueid(), sent.get("member").getAsString());
    }
}
