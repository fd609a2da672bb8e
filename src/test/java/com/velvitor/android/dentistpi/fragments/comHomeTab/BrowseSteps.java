package com.velvitor.android.dentistpi.fragments.comHomeTab;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.velvitor.android.dentistpi.activities.comLogin.LoginTestSteps.login;
import static org.robolectric.Shadows.shadowOf;

/** Steps of the browsing tests: the home page of a seeded member, finding and tapping shown rows. */
public final class BrowseSteps {
    private BrowseSteps() {
    }

    /** Logs the seeded member 13900000001 in and returns ActHome once its home page shows its lists. */
    public static Activity home() {
        Activity home = Screens.next(login("13900000001", "123456"));
        Screens.until(() -> texts(homePage(home)).contains("种植进阶课堂"));
        return home;
    }

    /** ActGrawTooth of 种植 as the home page's first tile opens it, once its tiles and videos show. */
    public static Activity implants() {
        Activity home = home();
        tap(homePage(home).findViewById(R.id.frag_homeindex_home_layout_1));
        Activity tooth = Screens.next(home);
        Screens.until(() -> names(tooth.findViewById(R.id.act_frame2_recycleview_hot1), R.id.item_common_video_window_title).size() == 3
                && names(tooth.findViewById(R.id.act_frame2_recycleview), R.id.item_act_frame2_menu_title).size() == 6);
        return tooth;
    }

    /** The view of ActHome's first page, FragHomeIndex. */
    public static View homePage(Activity home) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof FragHomeIndex) {
                return f.getView();
            }
        }
        throw new AssertionError("no home page");
    }

    /** The texts shown under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts, null);
        return texts;
    }

    /**
     * The texts of the shown views with this id under root (the names of a list's rows), in layout
     * order, once the list's animations (rows going away) have run.
     */
    public static List<String> names(View root, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<String> names = new ArrayList<>();
        for (View v : collect(root, new ArrayList<>(), null)) {
            if (v.getId() == id) {
                names.add(((TextView) v).getText().toString());
            }
        }
        return names;
    }

    /** The first shown text view under root whose text is text, waiting for answers until it shows. */
    public static View find(View root, String text) {
        List<View> found = new ArrayList<>();
        Screens.until(() -> {
            collect(root, new ArrayList<>(), text).forEach(found::add);
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /** The row of a list or grid under root that shows text. */
    public static View row(View root, String text) {
        View v = find(root, text);
        while (!(v.getParent() instanceof AdapterView || v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps what shows text under root: the row of a list or grid, or the nearest view that takes clicks. */
    public static void tap(View root, String text) {
        tap(find(root, text));
    }

    public static void tap(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                break;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types text into a search box (the box takes the focus) and presses the keyboard's search key. */
    public static void imeSearch(Activity screen, EditText box, String text) {
        box.requestFocus();
        shadowOf(screen).setCurrentFocus(box);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the pull-to-refresh layout down (refresh) or up (load more) past its trigger and lets go. */
    public static void pull(View layout, boolean down) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f, to = down ? y + 400 : y - 400;
        float[][] moves = {{MotionEvent.ACTION_DOWN, y}, {MotionEvent.ACTION_MOVE, down ? y + 30 : y - 30},
                {MotionEvent.ACTION_MOVE, to}, {MotionEvent.ACTION_UP, to}};
        for (float[] m : moves) {
            MotionEvent e = MotionEvent.obtain(t, t, (int) m[0], x, m[1], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<View> collect(View view, List<String> texts, String wanted) {
        List<View> found = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString();
            texts.add(text);
            if (wanted == null || text.equals(wanted)) {
                found.add(view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(collect(((ViewGroup) view).getChildAt(i), texts, wanted));
            }
        }
        return found;
    }
}
