package com.velvitor.android.dentistpi.activities.comWallt;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.comHome.ActHome;
import com.velvitor.android.dentistpi.activities.comLogin.LoginTestSteps;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import backend.StandInBackend;

import static org.robolectric.Shadows.shadowOf;

/** Steps the money tests share. */
public final class MoneySteps {
    private MoneySteps() {
    }

    /** Registers a member with this phone and logs it in through the login screen; returns it. */
    public static StandInBackend.Member loggedIn(BackendRule backend, String phone) throws Exception {
        backend.register(phone, "secret");
        LoginTestSteps.login(phone, "secret");
        // The login screen goes home; the money screens are opened from there (the 我的 tab).
        Screens.until(() -> {
            Intent home = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return home != null && home.getComponent() != null && home.getComponent().getClassName().equals(ActHome.class.getName());
        });
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return backend.server.memberById(TempLoginConfig.sf_getSueid());
    }

    /** Money arriving in (or leaving) the member's wallet, as a paid order or a withdrawal moves it. */
    public static void wallet(BackendRule backend, StandInBackend.Member m, String amount, String remark) {
        backend.server.walletChange(m, new BigDecimal(amount), remark);
    }

    /** A card of the member's, added as the add-card screen adds one. */
    public static void card(String bankId, String bank, String number) {
        TempRemoteApiFactory.createRemoteApi(TempAction.class).saveAddMenberBank(TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), bank, "", number.substring(0, number.length() - 4),
                number.substring(number.length() - 4), "", "", bankId, TempLoginConfig.sf_getSueid(), "王医生").toBlocking().single();
    }

    /** The member's balance as the backend tells the app. */
    public static String balance() {
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMemberMuseEpurseInfoById(TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()).toBlocking().single().getResult().getMuseEpurse();
    }

    /** Opens a screen as the 我的 tab's row does, with no extras. */
    public static Activity open(Class<? extends Activity> screen) {
        return Screens.open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Waits until the screen shows this text (the whole text of a view). */
    public static void shows(Activity screen, String text) {
        Screens.until(() -> showing(screen, text));
    }

    public static boolean showing(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), text) != null;
    }

    public static void toastIs(String message) {
        Screens.until(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types into a field key by key, as a keyboard does (each key passes the field's filters). */
    public static void keys(Activity screen, int field, String keys) {
        TextView view = (TextView) screen.findViewById(field);
        view.requestFocus();
        for (char key : keys.toCharArray()) {
            view.onCreateInputConnection(new EditorInfo()).commitText(String.valueOf(key), 1);
        }
    }

    /** Back on a screen once the one above it closed: Android restarts it. */
    public static void backOn(Activity screen) {
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(screen), "controller");
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the list row showing this text and taps it. */
    public static void tapRow(Activity screen, String text) {
        View[] found = new View[1];
        Screens.until(() -> (found[0] = find(screen.getWindow().getDecorView(), text)) != null);
        View row = found[0];
        while (!(row.getParent() instanceof RecyclerView || row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            list.performItemClick(row, list.getPositionForView(row), 0);
        } else {
            row.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
