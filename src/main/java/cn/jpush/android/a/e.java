/*
 * Broadcast receiver owned by d and stored in its field n, reacting to intents for the current
 * run. When d.x is set and all four checks pass, it acts only in state 2: one action reschedules
 * the handler's finish message 5, another, when r is set, can mark d.d and clear d.m. Otherwise an
 * int extra of 3 triggers a Wi-Fi scan, after which it reads s.c() into d.A, unregisters itself
 * and calls d.d() unless x is set.
 */
package cn.jpush.android.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import cn.jpush.android.util.ac;

final class e extends BroadcastReceiver {
    private static final String[] z;
    final d a;

    // XOR-decodes the string table with a five-value repeating key.
    static {
        String[] table = new String[3];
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
                                key = 75;
                                break;
                            case 1:
                                key = 88;
                                break;
                            case 2:
                                key = 106;
                                break;
                            case 3:
                                key = 13;
                                break;
                            default:
                                key = 49;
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
                            slot = 2;
                            encoded = "";
                            step = 1;
                            break;
                        case 1:
                            table[slot] = decoded;
                            z = table;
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
     * The marker byte only selects this package-visible constructor so d can create the receiver;
     * its value is unused.
     */
    private e(d owner) {
        a = owner;
    }

    e(d owner, byte marker) {
        this(owner);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        boolean enabled = a.x;
        boolean started = false;
        if (enabled && d.access$9000(a, a.j)) {
            // Outside state 2 the run is idle or finished, so these broadcasts are ignored.
            if (a.p != 2) {
                return;
            }
            String action = intent.getAction();
            if (z[0].equals(action)) {
                // Drops any pending finish before choosing the delay: if more than 4 s have passed
                // since d.o, the finish is sent 4 s later, else at once; e.g. o set 5000 ms ago
                // gives the delayed send, 3000 ms ago the immediate one.
                a.l.removeMessages(5);
                if (System.currentTimeMillis() - a.o > 4000L) {
                    a.l.sendEmptyMessageDelayed(5, 4000L);
                    return;
                }
                a.l.sendEmptyMessage(5);
                return;
            }
            if (!a.r) {
                return;
            }
            String currentAction = intent.getAction();
            if (!z[1].equals(currentAction)) {
                return;
            }
            // The extra defaults to 4 when absent, so only an explicit 2 sets d and clears m.
            if (intent.getIntExtra(z[2], 4) == 2) {
                a.d = true;
                d.access$9100(a, false);
                ac.b();
            }
            return;
        }
        // Reached when x is off or a check fails; an explicit extra of 3 is needed, and a null
        // WifiManager counts as a failed scan.
        if (intent.getIntExtra(z[2], 4) == 3) {
            WifiManager manager = a.s.b();
            if (manager != null ? manager.startScan() : started) {
                try {
                    a.A = a.s.c();
                    // unregisterReceiver throws if n is not registered; the catch prints the stack
                    // trace and returns without calling d().
                    a.j.unregisterReceiver(a.n);
                    if (!a.x) {
                        a.d();
                    }
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            }
        }
    }
}
