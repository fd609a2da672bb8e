/*
 * Abstract base for a collection run that gathers two JSONArray results plus a string value, gated
 * by four package checks in cn.jpush.android.util.b, then hands off to the subclass's d(). f()
 * starts a run by clearing flags and reading the helpers h, s and i; e() moves the state p from 1
 * to 2 and drives the handler l. That handler, together with receiver n (class e), ends the run by
 * setting p to 3 and storing results through a(JSONArray) and b(JSONArray). The flag y blocks a
 * second f() until g() clears it.
 */
package cn.jpush.android.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.telephony.CellLocation;
import android.widget.Toast;

import cn.jpush.android.util.ac;

import java.util.Date;

import org.json.JSONArray;

public abstract class d {
    /**
     * Delay in ms between handler rechecks with message 10; 15000 is 15 seconds.
     */
    public static int b_3 = 15000;
    /**
     * When false, e() schedules the finish message after 8 s instead of leaving the finish to the
     * receiver.
     */
    public static boolean c = true;
    /**
     * Enables the debug toasts shown by access$8900.
     */
    static boolean f;
    private static final String[] B;
    JSONArray A;
    protected boolean d;
    int g;
    int[] k;
    f l;
    boolean m;
    long o;
    int p;
    boolean r;
    private int t;
    private JSONArray v;
    private boolean w;
    private String z;
    private boolean e = false;
    private boolean q = false;
    private final Date u = new Date();
    boolean x = false;
    private boolean y = false;
    /**
     * Receiver whose onReceive reads and updates this instance's fields; it unregisters itself
     * once its fallback path finishes.
     */
    final BroadcastReceiver n = new e(this, (byte) 0);
    Context j;
    b h;
    j s;
    private g i;
    public String a;

    // XOR-decodes the string table with a five-value repeating key.
    static {
        String[] table = new String[5];
        String encoded = "";
        int step = -1;
        int slot = 0;
        outer:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos;
            int decoding;
            if (length <= 1) {
                pos = 0;
                decoding = 1;
            } else {
                pos = 0;
                decoding = 0;
            }
            while (true) {
                if (decoding != 0) {
                    int next = pos;
                    while (true) {
                        char ch = chars[pos];
                        int key;
                        switch (next % 5) {
                            case 0:
                                key = 57;
                                break;
                            case 1:
                                key = 7;
                                break;
                            case 2:
                                key = 53;
                                break;
                            case 3:
                                key = 17;
                                break;
                            default:
                                key = 118;
                                break;
                        }
                        chars[pos] = (char) (ch ^ key);
                        next++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = next;
                    decoding = 0;
                    continue;
                }
                if (length <= pos) {
                    String decoded = new String(chars).intern();
                    switch (step) {
                        case 0:
                            table[slot] = decoded;
                            encoded = "";
                            slot = 2;
                            step = 1;
                            break;
                        case 1:
                            table[slot] = decoded;
                            encoded = "";
                            step = 2;
                            slot = 3;
                            break;
                        case 2:
                            table[slot] = decoded;
                            slot = 4;
                            encoded = "";
                            step = 3;
                            break;
                        case 3:
                            table[slot] = decoded;
                            B = table;
                            break outer;
                        default:
                            table[slot] = decoded;
                            encoded = "";
                            step = 0;
                            slot = 1;
                            break;
                    }
                    break;
                }
                decoding = 1;
            }
        }
    }

    /**
     * Keeps the application context so the long-lived helpers and toasts do not hold an Activity.
     */
    private d(Context context) {
        j = context.getApplicationContext();
        h = new b(context);
        s = new j(context);
        i = new g(context);
    }

    private d(Context context, String appKey) {
        this(context);
        // A null or empty key falls back to entry 4 of the string table.
        if (appKey != null && !"".equals(appKey)) {
            this.a = appKey;
            return;
        }
        this.a = B[4];
    }

    private d(Context context, String appKey, boolean enabled) {
        this(context, appKey);
        this.x = enabled;
    }

    /**
     * Constructor chain: context helpers first, then the key, then x, then e.
     */
    public d(Context context, String appKey, boolean enabled, boolean wifiOnly) {
        this(context, appKey, enabled);
        e = wifiOnly;
    }

    /**
     * Ignores the state argument: always sets p to 3, the finished state, and returns 3.
     */
    static int access$6900(d instance, int state) {
        instance.p = 3;
        return 3;
    }

    // Shows a debug toast when debugging is on.
    static void access$8900(d instance, Object message) {
        if (f) {
            // message must be non-null, since toString is called on it before String.valueOf.
            message.toString();
            ac.b();
            String text = String.valueOf(message);
            Toast.makeText(instance.j, text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True only when all four string-table checks (entries 2, 1, 3 and 0) pass.
     */
    private static boolean a(Context context) {
        return cn.jpush.android.util.b.c(context, B[2]) && cn.jpush.android.util.b.c(context, B[1])
                && cn.jpush.android.util.b.c(context, B[3]) && cn.jpush.android.util.b.c(context, B[0]);
    }

    static boolean access$9000(d instance, Context context) {
        return a(context);
    }

    /**
     * Ignores the boolean argument and always clears m, which lets message 10 in f act again.
     */
    static boolean access$9100(d instance, boolean value) {
        instance.m = false;
        return false;
    }

    public final String a() {
        // A null from i.d() becomes "", so callers never get null.
        String value = i.d();
        return value == null ? "" : value;
    }

    public final void a(JSONArray array) {
        this.v = array;
    }

    /**
     * Returns null when the entry-2 check fails; otherwise prefers h.b() when h.e() reports true,
     * and falls back to the array last stored in v.
     */
    public final JSONArray b() {
        if (!cn.jpush.android.util.b.c(j, B[2])) {
            return null;
        }
        if (h.e()) {
            return h.b();
        }
        return v;
    }

    public final void b(JSONArray array) {
        A = array;
    }

    public final JSONArray c() {
        if (A != null) {
            return A;
        }
        return null;
    }

    public abstract void d();

    /**
     * Only acts in state 1, so repeated calls during a run do nothing. Message 1 resets the
     * handler's kept array and starts polling every 600 ms. With Wi-Fi on, a scan starts and r is
     * cleared; otherwise, if e is false, message 5 finishes at once; if e is true, o marks the
     * start and either message 5 is delayed 8 s (c false) or r is set to leave the finish to the
     * receiver. l must be set before this is called.
     */
    public final void e() {
        if (p != 1) {
            return;
        }
        CellLocation.requestLocationUpdate();
        p = 2;
        l.sendEmptyMessage(1);
        if (s.b().isWifiEnabled()) {
            s.b().startScan();
            r = false;
            return;
        }
        if (!e) {
            l.sendEmptyMessageDelayed(5, 0L);
            return;
        }
        o = System.currentTimeMillis();
        if (!c) {
            l.sendEmptyMessageDelayed(5, 8000L);
            return;
        }
        r = true;
    }

    /**
     * y makes this a one-shot until g() runs; e and x are cleared first so receiver n and the
     * final d() call see them off.
     */
    public final void f() {
        if (y) {
            return;
        }
        y = true;
        e = false;
        x = false;
        if (cn.jpush.android.util.b.c(j, B[2])) {
            v = h.c();
        } else {
            ac.d();
            v = null;
        }
        if (!cn.jpush.android.util.b.c(j, B[1])) {
            ac.d();
            A = null;
        } else if (a(j) || cn.jpush.android.util.b.w(j)) {
            w = this.s.a();
            if (w) {
                A = this.s.c();
            } else {
                A = null;
            }
        } else {
            A = null;
        }
        String value;
        if (!cn.jpush.android.util.b.c(j, B[0])) {
            ac.d();
            value = "";
            z = value;
        } else if (i.a()) {
            i.b();
            // The value is taken only if i.d() is non-null and i.e() is under 30 s old, e.g. 12000
            // ms ago passes and 31000 ms fails; otherwise z keeps its earlier value.
            if ("" != i.d() && i.d() != null && System.currentTimeMillis() - i.e() < 30000L) {
                t = 0;
                value = i.d();
                z = value;
            }
        } else {
            value = "";
            z = value;
        }
        // Subclass work runs only when neither q nor x is set.
        if (!q && !x) {
            d();
        }
    }

    /**
     * Clears the guard so f() can start again, and calls i.c() under the same conditions f() used
     * before calling i.b().
     */
    public final void g() {
        y = false;
        if (cn.jpush.android.util.b.c(j, B[0]) && i.a()) {
            i.c();
        }
    }
}
