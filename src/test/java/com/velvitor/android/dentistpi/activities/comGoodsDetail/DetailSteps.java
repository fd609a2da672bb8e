package com.velvitor.android.dentistpi.activities.comGoodsDetail;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comLogin.LoginTestSteps;
import com.velvitor.android.dentistpi.module.polyv.PlayMode;
import com.velvitor.android.dentistpi.module.polyv.PlayType;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Steps on the video detail page that several tests take. Seeded accounts share the password 123456. */
public final class DetailSteps {
    private DetailSteps() {
    }

    /** Logs in and opens the video as every video list does (ActGoodsDetail.intentTo); waits for its detail and episodes. */
    public static ActGoodsDetail open(String phone, String videoId) {
        ActGoodsDetail detail = start(phone, videoId);
        Screens.until(() -> text(detail, R.id.jishunumerban).startsWith("共"));
        return detail;
    }

    public static ActGoodsDetail start(String phone, String videoId) {
        return startFrom(Screens.next(LoginTestSteps.login(phone, "123456")), videoId);
    }

    /** Opens the video again from a screen, as a video list of that screen would. */
    public static ActGoodsDetail reopen(Activity from, String videoId) {
        ActGoodsDetail detail = startFrom(from, videoId);
        Screens.until(() -> text(detail, R.id.jishunumerban).startsWith("共"));
        return detail;
    }

    private static ActGoodsDetail startFrom(Activity from, String videoId) {
        ActGoodsDetail.intentTo(from, videoId, PlayMode.portrait, PlayType.vid, "", false);
        return (ActGoodsDetail) Screens.next(from);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Types into one of the app's rey EditText fields. */
    public static void type(Activity screen, int id, String text) {
        ((com.rey.material.widget.EditText) screen.findViewById(id)).setText(text);
    }

    public static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    public static void toastIs(String message) {
        Screens.until(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for a dialog showing this text (its message or a view of its own layout) and returns it. */
    public static Dialog dialogSaying(String message) {
        Dialog[] found = new Dialog[1];
        Screens.until(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && says(d.getWindow().getDecorView(), message)) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static boolean says(View view, String message) {
        if (view instanceof TextView && message.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (says(g.getChildAt(i), message)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Waits until the list (or the RecyclerView of a TempRefreshRecyclerView) shows at least n rows and returns row i. */
    public static View row(Activity screen, int list, int n, int i) {
        View view = screen.findViewById(list);
        for (int c = 0; !(view instanceof RecyclerView); c++) {
            view = ((android.view.ViewGroup) screen.findViewById(list)).getChildAt(c);
        }
        RecyclerView rv = (RecyclerView) view;
        Screens.until(() -> rv.getChildCount() >= n);
        return rv.getChildAt(i);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
