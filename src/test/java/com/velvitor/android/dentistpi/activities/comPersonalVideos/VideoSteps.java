package com.velvitor.android.dentistpi.activities.comPersonalVideos;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comLogin.LoginTestSteps;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import static org.robolectric.Shadows.shadowOf;

/** Steps the video-management tests share: logging in, finding rows, picking a video, asking the backend. */
public final class VideoSteps {
    private VideoSteps() {
    }

    /** Logs in through the login screen as a seeded member (password 123456). */
    public static void login(String phone) {
        Screens.next(LoginTestSteps.login(phone, "123456"));
    }

    /** Opens the screen with these extras (name, value, ...), as the screen that links it does. */
    public static Activity open(Class<? extends Activity> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Screens.open(intent);
    }

    /** Lets queued work and a frame's layout run. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The view under root showing exactly this text, scrolling lists to find it; waits for it. */
    public static View find(View root, String text) {
        View[] found = new View[1];
        Screens.until(() -> {
            settle();
            found[0] = search(root, text);
            return found[0] != null;
        });
        return found[0];
    }

    private static View search(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                settle();
                View hit = children(list, text);
                if (hit != null) {
                    return hit;
                }
            }
            return null;
        }
        return view instanceof ViewGroup ? children((ViewGroup) view, text) : null;
    }

    private static View children(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View hit = search(group.getChildAt(i), text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** Taps the row or button showing this text (its nearest clickable view). */
    public static void tap(View root, String text) {
        View view = find(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** The list row (a direct child of its RecyclerView) showing this text. */
    public static View row(View root, String text) {
        View view = find(root, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    public static View window(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    /** Waits for a dialog showing this text to be open; returns its window. */
    public static View dialog(String text) {
        View[] found = new View[1];
        Screens.until(() -> {
            settle();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && search(dialog.getWindow().getDecorView(), text) != null) {
                    found[0] = dialog.getWindow().getDecorView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Opens a picker sheet and chooses this entry. A picker whose list has not come yet only says
     * so in a toast ("数据有误"); a person taps it again.
     */
    public static void pick(Activity screen, int picker, String entry) {
        Screens.until(() -> {
            int toasts = ShadowToast.shownToastCount();
            Screens.click(screen, picker);
            settle();
            return ShadowToast.shownToastCount() == toasts;
        });
        tap(dialog(entry), entry);
    }

    /**
     * A small video file in the device's media store, as the gallery or the camera app hands it
     * back: its content uri, its file and its length.
     */
    public static Uri video(String name, long lengthMs) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        Files.write(file.toPath(), ("video " + name).getBytes(StandardCharsets.UTF_8));
        MediaStoreVideos.files.add(file.getPath());
        MediaStoreVideos.lengths.add(lengthMs);
        Robolectric.setupContentProvider(MediaStoreVideos.class, MediaStore.AUTHORITY);
        return Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf(MediaStoreVideos.files.size()));
    }

    /** Types as a person does, key by key, so the field's input filters see each key. */
    public static void keys(Activity screen, int id, String text) {
        TextView field = (TextView) screen.findViewById(id);
        field.setText("");
        for (char key : text.toCharArray()) {
            field.append(String.valueOf(key));
        }
    }

    /**
     * The next system picker (camera or gallery) started for a result, or null; the app's own
     * screens and permission requests are passed over.
     */
    public static Intent pickerRequest(Activity screen) {
        ShadowActivity.IntentForResult request;
        while ((request = shadowOf(screen).getNextStartedActivityForResult()) != null) {
            if (request.intent.getComponent() == null
                    && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(request.intent.getAction())) {
                return request.intent;
            }
        }
        return null;
    }

    /** The result the system picker hands back for a picked item. */
    public static void picked(Activity screen, Uri uri) {
        shadowOf(screen).receiveResult(pickerRequest(screen), Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** The device's video media store: rows _id, _data, duration of the videos the tests made (_id from 1). */
    public static class MediaStoreVideos extends ContentProvider {
        static final List<String> files = new ArrayList<>();
        static final List<Long> lengths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            int id = Integer.parseInt(uri.getLastPathSegment());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put(MediaStore.Video.Media._ID, id);
            row.put(MediaStore.Video.Media.DATA, files.get(id - 1));
            row.put(MediaStore.Video.Media.DURATION, lengths.get(id - 1));
            String[] columns = projection != null ? projection : row.keySet().toArray(new String[0]);
            MatrixCursor cursor = new MatrixCursor(columns);
            MatrixCursor.RowBuilder builder = cursor.newRow();
            for (String column : columns) {
                builder.add(row.get(column));
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Asks the backend directly as the logged-in member, as the app would: "GET /path" or
     * "POST /path" and the form's fields ("a=1&b=2").
     */
    public static String call(BackendRule backend, String call, String form) throws Exception {
        String[] verbAndPath = call.split(" ");
        String body = form + "&museId=" + TempLoginConfig.sf_getSueid() + "&musePwd=" + TempLoginConfig.sf_getPassWord()
                + "&museOnlineTag=" + TempLoginConfig.sf_getOnLineKey();
        boolean get = verbAndPath[0].equals("GET");
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.server.port() + verbAndPath[1]
                + (get ? "?" + body : "")).openConnection();
        if (!get) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        } finally {
            c.disconnect();
        }
    }
}
