/*
 * Null-safe string checks: null counts as empty, and two nulls are equal.
 */
package com.lf.tempcore.tempModule.tempUtils;

public class TempCharacterUtils {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
