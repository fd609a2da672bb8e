package com.velvitor.android.dentistpi.activities.comZhuanLanDetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comHome.ActHome;
import com.velvitor.android.dentistpi.activities.comLogin.LoginTestSteps;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/** Steps of the column (专栏) tests: the start to the 专栏 tab, rows of the app's lists, started screens. */
public final class ColumnSteps {
    private ColumnSteps() {
    }

    /** Splash → guide → login with the member's phone (password 123456) → ActHome on its 专栏 tab. */
    public static ActivityController<ActHome> columnTab(String phone) {
        Activity guide = Screens.launch();
        Screens.click(guide, R.id.guidance_enter_iv);
        Activity login = Screens.next(guide);
        LoginTestSteps.fill(login, R.id.act_login_username_layout, phone);
        LoginTestSteps.fill(login, R.id.act_login_pw_layout, "123456");
        Screens.click(login, R.id.act_login_login_btn);
        ActivityController<ActHome> home = Robolectric.buildActivity(ActHome.class, started()).setup();
        Screens.click(home.get(), R.id.act_home_index2_frame);
        return home;
    }

    /** Opens the column detail the app started, once its details are in (they show the name). */
    public static ActivityController<ActZhuanLanDetail> detail(Intent started, String name) {
        ActivityController<ActZhuanLanDetail> detail = Robolectric.buildActivity(ActZhuanLanDetail.class, started).setup();
        row(detail.get().getWindow().getDecorView(), name);
        return detail;
    }

    /** The view of the shown fragment of the given type on the activity. */
    public static View fragment(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The row of a list under root that shows text, once the list has it. */
    public static View row(View root, String text) {
        View[] found = new View[1];
        Screens.until(() -> (found[0] = find(root, text)) != null);
        View row = found[0];
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** The texts a view shows, in layout order, space-separated. */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        String all = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all += " " + texts(((ViewGroup) view).getChildAt(i));
        }
        return all.trim().replaceAll(" +", " ");
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The screen the app starts next (not opened), waiting for it. */
    public static Intent started() {
        Intent[] next = new Intent[1];
        Screens.until(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null) next[0] = i;
            return next[0] != null;
        });
        return next[0];
    }

    /** The resource an ImageView was last given. */
    public static int icon(View view, int id) {
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Leaves the activity for another screen and comes back to it. */
    public static void returnTo(ActivityController<?> screen) {
        screen.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
