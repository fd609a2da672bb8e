package com.velvitor.android.dentistpi.activities.ActIM;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comLogin.LoginTestSteps;
import com.velvitor.android.dentistpi.adapter.AdapterActHomeFragment;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Steps the IM tests share: friends made at the backend, a logged-in ActIM, its pages' views and texts. */
public final class ImSteps {
    private ImSteps() {
    }

    /** Logs the member in at the backend, as the app does, and adds the members of these phones as friends. */
    public static void befriend(BackendRule backend, String phone, String password, String... friendPhones) throws Exception {
        JsonObject me = call(backend, "/app/public/mall/userLogin.do?musePhone=" + phone + "&musePwd=" + password, null)
                .getAsJsonObject("result");
        String auth = "museId=" + me.get("museId").getAsString() + "&musePwd=" + password
                + "&museOnlineTag=" + me.get("museOnlineTag").getAsString();
        for (String friend : friendPhones) {
            call(backend, "/app/private/relation/addFriendByMuseId.do",
                    auth + "&idolMuseId=" + backend.server.member(friend).get("museId").getAsString());
        }
    }

    /** A chat group of the logged-in member with these friends, made at the backend as the app asks for one. */
    public static void createGroup(BackendRule backend, String friendIds) throws Exception {
        call(backend, "/app/private/chatgroup/createChatGroup.do", "museId=" + TempLoginConfig.sf_getSueid()
                + "&musePwd=" + TempLoginConfig.sf_getPassWord() + "&museOnlineTag=" + TempLoginConfig.sf_getOnLineKey()
                + "&friendsIds=" + friendIds);
    }

    /**
     * Logs in through ActLogin and opens ActIM directly, as the start's -Dstart.activity does;
     * returns it once its pages' loads have answered.
     */
    public static Activity openIm(String phone, String password) {
        Screens.next(LoginTestSteps.login(phone, password));
        Activity im = Screens.open(new Intent().setClassName(RuntimeEnvironment.getApplication(), ActIM.class.getName()));
        Screens.until(() -> true);
        return im;
    }

    /** The view of ActIM's page: 0 chats, 1 contacts, 2 nearby, 3 circle. */
    public static View page(Activity im, int index) {
        ViewPager pager = (ViewPager) im.findViewById(R.id.act_home_index_vp);
        return ((AdapterActHomeFragment) pager.getAdapter()).getItem(index).getView();
    }

    /** Lets the main looper run and the views lay out until the condition holds. */
    public static void until(java.util.function.BooleanSupplier done) {
        Screens.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.getAsBoolean();
        });
    }

    /** The rows shown by a TempRefreshRecyclerView (a RecyclerView under a pull-down refresh). */
    public static ViewGroup rows(View refreshList) {
        ViewGroup parent = (ViewGroup) refreshList;
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof RecyclerView) {
                return (ViewGroup) parent.getChildAt(i);
            }
        }
        throw new IllegalArgumentException("no list in " + refreshList);
    }

    /** The texts shown under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static JsonObject call(BackendRule backend, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.server.port() + path).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (Reader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }
}
