package com.velvitor.android.dentistpi.activities.comPersonalInfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempPhotoPick.TempPKHandler;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comLogin.LoginTestSteps;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the profile and settings tests share. */
public final class ProfileSteps {
    private ProfileSteps() {
    }

    /** Registers and logs in through the login screen; returns the home screen once its loads have answered. */
    public static Activity loggedIn(BackendRule backend, String phone, String password) throws Exception {
        backend.register(phone, password);
        Activity home = Screens.next(LoginTestSteps.login(phone, password));
        Screens.until(() -> true);
        return home;
    }

    /** Opens a screen as a row of the 我的 tab does (a plain intent). */
    public static Activity open(Class<? extends Activity> screen) {
        return Screens.open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The profile screen, opened as the 我的 tab's row does, once its profile has loaded (the phone is shown). */
    public static Activity profile() {
        Activity info = open(ActPersonalInfo.class);
        Screens.until(() -> ((TextView) info.findViewById(R.id.act_personal_info_phone)).length() > 0);
        return info;
    }

    /** Hands a finished screen's result to the screen that started it for a result, as Android does. */
    public static void back(Activity child, Activity parent) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** The app's own backend calls, with the logged-in member's credentials, for a test's setup. */
    public static TempAction api() {
        return TempRemoteApiFactory.createRemoteApi(TempAction.class);
    }

    /** Fills the logged-in member's profile: 王医生, female, 医生 at 协和医院. */
    public static void fillProfile() {
        api().updateMember(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),
                "", "2", "wang@example.com", "", "", "小王", "王医生", "1990-01-05", "1", "协和医院", "口腔科", "主治医师", "本科")
                .toBlocking().single();
    }

    /** Sends the logged-in member's real-name application, as ActRealNameCheck would. */
    public static void applyForRealName() {
        String museId = TempLoginConfig.sf_getSueid();
        api().certificationMember(museId, TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), museId,
                "王医生", "", "", "f1.png,f2.png", "f1.png", "f2.png", "2", "").toBlocking().single();
    }

    /** Picks a photo on the picker sheet over this screen (camera or gallery, answered as Android would); waits for the upload to close it. */
    public static void pickPhoto(Activity screen, boolean camera) throws Exception {
        freshFileProvider();
        Dialog sheet = showing().get(0);
        sheet.findViewById(camera ? R.id.pop_take_pic_layout : R.id.pop_choose_pic_layout).performClick();
        String action = camera ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_GET_CONTENT;
        Intent request;
        do {
            request = shadowOf(screen).getNextStartedActivity();
        } while (!action.equals(request.getAction()));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        Intent answer = null;
        if (camera) {
            Files.write(new File(((TempPKHandler) screen).getPkParams().uri.getPath()).toPath(), png.toByteArray());
        } else {
            answer = new Intent().setData(Uri.parse("content://media/external/images/media/7"));
            shadowOf(screen.getContentResolver()).registerInputStream(answer.getData(), new ByteArrayInputStream(png.toByteArray()));
        }
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, answer);
        Screens.until(() -> !sheet.isShowing());
    }

    /**
     * Drops the roots FileProvider keeps in a static cache: under Robolectric each test's app has
     * its own folders, while one class loader serves every test.
     */
    public static void freshFileProvider() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The texts shown on the dialogs now showing, latest first. */
    public static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        for (Dialog dialog : showing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** Clicks the visible view showing this text (or its clickable row) on a dialog now showing. */
    public static void press(String label) {
        View view = null;
        for (Dialog dialog : showing()) {
            view = view != null ? view : find(dialog.getWindow().getDecorView(), label);
        }
        if (view == null) {
            throw new AssertionError("no " + label + " on " + dialogTexts());
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialogs now showing, latest first. */
    public static List<Dialog> showing() {
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialogs.add(0, dialog);
            }
        }
        return dialogs;
    }

    private static View find(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
