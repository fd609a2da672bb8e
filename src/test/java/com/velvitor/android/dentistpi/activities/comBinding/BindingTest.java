/*
 * Registers a new member and fills in the binding screen: it picks a region through three nested
 * pickers and an identity from a list. It then checks that submitting lands on the home screen
 * with the member logged in. Afterwards it reads the member record straight from the test backend
 * and asks the remote API about the phone, so both the UI flow and the stored data are checked.
 * One helper taps a list row by its text, and the other hands a finished screen's result back to
 * the screen that started it.
 */
package com.velvitor.android.dentistpi.activities.comBinding;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.comHome.ActHome;
import com.velvitor.android.dentistpi.activities.comRegister.RegisterTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** Waits for the row showing this text in the picker's list and taps it; returns the screen it opens, if any. */
    private static Activity choose(Activity picker, String text) {
        // The picker's rows are children of this RecyclerView and are scanned again on each wait,
        // until the wanted row has appeared.
        RecyclerView list = ((RecyclerView) picker.findViewById(R.id.recycler_view));
        // A one-element array lets the lambda record the matching row, since a lambda can only
        // capture effectively final locals.
        View[] row = new View[1];
        Screens.until(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView label = (TextView) list.getChildAt(i).findViewById(R.id.test_text);
                // Rows without a test_text view are skipped, and if several rows match, the last
                // one scanned wins.
                if (label != null && text.contentEquals(label.getText())) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        row[0].performClick();
        // The last picker in a chain finishes on tap instead of opening another screen, so null
        // comes back; for example, choosing the district returns null, which the test ignores.
        return picker.isFinishing() ? null : Screens.next(picker);
    }

    /** Hands a finished screen's result to the screen that started it for a result, as Android does. */
    private static void back(Activity child, Activity parent) {
        // Asserting the child has finished catches a tap that did not close the screen before its
        // result is handed on.
        assertTrue(child.isFinishing());
        // Results are handed back innermost first (districts to cities, cities to provinces,
        // provinces to binding), and only after all three does tv_quyu show province, city and
        // district joined.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    @Test
    public void completingTheAccountStoresItAndGoesHome() {
        Activity binding = RegisterTest.register(backend, "13800000003", "secret3");
        Screens.type(binding, R.id.act_personal_info_name, "王医生");

        Screens.click(binding, R.id.act_personal_info_quyu_layout);
        Activity provinces = Screens.next(binding);
        Activity cities = choose(provinces, "广东省");
        Activity districts = choose(cities, "广州市");
        choose(districts, "天河区");
        back(districts, cities);
        back(cities, provinces);
        back(provinces, binding);
        assertEquals("广东省广州市天河区", ((TextView) binding.findViewById(R.id.tv_quyu)).getText().toString());

        Screens.click(binding, R.id.act_personal_info_id_layout);
        Activity identities = Screens.next(binding);
        choose(identities, "医生");
        back(identities, binding);
        assertEquals("医生", ((TextView) binding.findViewById(R.id.tv_id)).getText().toString());

        Screens.click(binding, R.id.act_info_next);
        assertEquals(ActHome.class, Screens.next(binding).getClass());
        assertTrue(TempLoginConfig.sf_getLoginState());
        JsonObject member = backend.server.member("13800000003");
        assertEquals("王医生", member.get("museTrueName").getAsString());
        // Region and identity are checked by the ids stored on the member, not by the names that
        // were shown.
        assertEquals("440106", member.get("museAreaId").getAsString());
        assertEquals("1", member.get("museMinfId").getAsString());
        // Calls the remote API directly and blocks on its single answer, which must report 1 for
        // this phone after binding.
        assertEquals(1, TempRemoteApiFactory.createRemoteApi(TempAction.class).findOpendId("13800000003", "2")
                .toBlocking().single().getResult());
    }
}
