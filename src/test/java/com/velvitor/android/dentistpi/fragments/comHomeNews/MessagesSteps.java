package com.velvitor.android.dentistpi.fragments.comHomeNews;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lf.tempcore.tempConfig.TempSdCardConfig;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comLogin.LoginTestSteps;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Steps that the message and Q&A tests share. */
public final class MessagesSteps {
    private MessagesSteps() {
    }

    /** Splash, guide and login as the member: the home screen it opens. */
    public static Activity home(String phone) {
        Activity guide = Screens.launch();
        Screens.click(guide, R.id.guidance_enter_iv);
        Activity login = Screens.next(guide);
        LoginTestSteps.fill(login, R.id.act_login_username_layout, phone);
        LoginTestSteps.fill(login, R.id.act_login_pw_layout, "123456");
        Screens.click(login, R.id.act_login_login_btn);
        return Screens.next(login);
    }

    /** The list of the 消息 tab, once it shows at least `rows` rows. */
    public static RecyclerView messages(Activity home, int rows) {
        for (Fragment page : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (page instanceof FragHomeNews) {
                return list(page.getView(), R.id.frag_msg_center_rlv, rows);
            }
        }
        throw new AssertionError("no 消息 tab");
    }

    /** The list inside the view with this id, once it shows at least `rows` rows. */
    public static RecyclerView list(Activity screen, int id, int rows) {
        return list(screen.getWindow().getDecorView(), id, rows);
    }

    private static RecyclerView list(View root, int id, int rows) {
        RecyclerView list = find(root.findViewById(id));
        Screens.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows);
        return list;
    }

    /** The row at this adapter position, scrolled into view (the list laid out as a frame would). */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Screens.until(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Taps the row at this adapter position. */
    public static void tap(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** The home screen's 我的 tab, its 我的问答 row: the screen that opens. */
    public static Activity myQuestions(Activity home) {
        Screens.click(home, R.id.act_home_index5_frame);
        Screens.click(home, R.id.frag_mine_question_layout);
        return Screens.next(home);
    }

    /** The voice files the app plays from now on, each taken as 5 s of sound. */
    public static List<DataSource> plays() {
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(5000, 0);
        });
        return played;
    }

    /** Waits until the app plays a voice answer it downloaded to the cache; the bytes it played. */
    public static byte[] played(List<DataSource> plays) throws IOException {
        File[] played = new File[1];
        Screens.until(() -> {
            for (File file : new File(TempSdCardConfig.SDCARD_CACHE_PATH).listFiles()) {
                if (file.getName().startsWith("voice_") && plays.contains(DataSource.toDataSource(file.getPath()))) {
                    played[0] = file;
                }
            }
            return played[0] != null;
        });
        plays.clear();
        return Files.readAllBytes(played[0].toPath());
    }

    /** Holds the screen's record button for this long. */
    public static void record(Activity screen, long millis) {
        View button = screen.findViewById(R.id.act_start_record_voice_btn_mp3);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        button.dispatchTouchEvent(MotionEvent.obtain(0, millis, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** Waits for the app's notice popup, taps its OK; the notice it showed. */
    public static String notice() {
        Screens.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.pop_notice_text) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.pop_notice_text)).getText().toString();
        dialog.findViewById(R.id.pop_notice_btn_ok).performClick();
        return text;
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
