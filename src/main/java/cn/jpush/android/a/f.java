/*
 * Handler that times a d run, ignoring any message unless it is d's current handler l. Message 1
 * clears the kept array and, like message 2, polls h.c() every 600 ms while d is in state 2.
 * Message 10, in state 1 with m clear, compares h's present values with d.g or d.k and then waits
 * b_3 ms, returns, or starts the run with d.e(). Message 5, in state 2, stops polling, sets state
 * 3 and stores the kept array and s.c() into d.
 */
package cn.jpush.android.a;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.util.ac;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

final class f extends Handler {
    private static final String[] z;
    /**
     * Owning d; handleMessage dereferences it without a null check, so it must be set before any
     * message arrives.
     */
    d a;
    /**
     * Score of the kept array; Float.MIN_VALUE after message 1 means nothing is kept yet.
     */
    private float b;
    private JSONArray c;

    // XOR-decodes the string table with a five-value repeating key.
    static {
        String[] table = new String[6];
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
                                key = 98;
                                break;
                            case 1:
                                key = 66;
                                break;
                            case 2:
                                key = 116;
                                break;
                            case 3:
                                key = 15;
                                break;
                            default:
                                key = 126;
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
                            encoded = "";
                            step = 3;
                            slot = 4;
                            break;
                        case 3:
                            table[slot] = decoded;
                            encoded = "";
                            slot = 5;
                            step = 4;
                            break;
                        case 4:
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

    @Override
    public final void handleMessage(Message message) {
        // A handler that has been replaced in d.l stops processing, so stale delayed messages
        // cannot change the run.
        if (a.l != this) {
            return;
        }
        int what = message.what;
        // Always 0, used as the false value in the ternaries below.
        int i = 0;
        if (what != 5) {
            if (what != 10) {
                switch (what) {
                    case 1:
                        c = null;
                        b = Float.MIN_VALUE;
                        break;
                    case 2:
                        break;
                    default:
                        return;
                }
                // Polls only while the state is 2; once p leaves 2 the 600 ms chain stops because
                // no new message is sent.
                if (a.p == 2) {
                    JSONArray array = a.h.c();
                    a.h.g();
                    // The fixed score 1.0653532E09 beats only the reset value, so after message 1
                    // the first non-null array is kept and later ones are ignored until the next
                    // reset.
                    if (array != null && 1.0653532E09F > b) {
                        c = array;
                        b = 1.0653532E09F;
                    }
                    sendEmptyMessageDelayed(2, 600L);
                    return;
                }
            } else if (a.p == 1 && !a.m) {
                if (!a.h.f()) {
                    // When d.g differs from h.a(), recheck after b_3 (15 s); when they are equal,
                    // fall through and start the run.
                    if ((a.g == a.h.a() ? 1 : i) == 0) {
                        sendEmptyMessageDelayed(10, d.b_3);
                        return;
                    }
                } else {
                    // A null or empty baseline k leaves nothing to compare, so no run starts.
                    if (a.k == null) {
                        return;
                    }
                    if (a.k.length == 0) {
                        return;
                    }
                    int[] ids = a.h.d();
                    // An empty id array skips the comparison and starts the run directly.
                    if (ids.length != 0) {
                        if (a.k[0] == ids[0]) {
                            // Only even indexes are compared. Example: old [1,2,3] and new [2,3,4]
                            // share 2, with 1 only old and 1 only new; 1+1 is not more than 2, so
                            // it returns quietly, while a larger difference shows a debug toast.
                            // Neither case starts a run.
                            int oldCount = a.k.length / 2;
                            List oldIds = new ArrayList<>(oldCount);
                            List newIds = new ArrayList<>(ids.length / 2);
                            int length = a.k.length;
                            for (int idx = 0; idx < length; idx += 2) {
                                oldIds.add(Integer.valueOf(a.k[idx]));
                            }
                            for (int idx = 0; idx < ids.length; idx += 2) {
                                newIds.add(Integer.valueOf(ids[idx]));
                            }
                            int common = 0;
                            for (Object id : oldIds) {
                                if (newIds.contains(id)) {
                                    common++;
                                }
                            }
                            int onlyOld = oldIds.size() - common;
                            int onlyNew = newIds.size() - common;
                            if ((onlyOld + onlyNew > common ? 1 : i) != 0) {
                                StringBuilder builder = new StringBuilder(onlyOld).append(z[2]).append(onlyNew).append(z[1])
                                        .append(common);
                                d.access$8900(a, builder.toString());
                                return;
                            }
                            return;
                        }
                        // Different first ids show a debug toast and then start the run.
                        d.access$8900(a, z[5]);
                    }
                }
                a.e();
                return;
            }
        } else if (a.p == 2) {
            // Cancels pending polls and rechecks so neither fires after the finish.
            removeMessages(2);
            removeMessages(10);
            // The 3 passed here is ignored; access$6900 always sets 3.
            d.access$6900(a, 3);
            if (a.h.f()) {
                a.h.d();
            }
            // Slot 1 stays null unless s.a() reports true, in which case the second array comes
            // from s.c().
            JSONArray[] arrays = new JSONArray[2];
            arrays[0] = c;
            if (a.s.a()) {
                arrays[1] = a.s.c();
            }
            if (c != null) {
                new StringBuilder(z[3]).append(c.toString());
                ac.c();
                // a(JSONArray) stores the kept array in d.v, which b() returns when h.e() is
                // false.
                a.a(c);
            }
            if (arrays[1] != null) {
                new StringBuilder(z[0]).append(arrays[1].toString());
                ac.c();
                // b(JSONArray) stores it in d.A, read back by c().
                a.b(arrays[1]);
            }
            d.access$8900(a, z[4]);
        }
    }
}
