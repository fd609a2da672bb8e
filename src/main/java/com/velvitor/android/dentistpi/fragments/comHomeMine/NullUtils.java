/*
 * Null-or-empty string checks; whitespace-only text such as " " counts as not empty.
 */
package com.velvitor.android.dentistpi.fragments.comHomeMine;

/**
 * 字符串判空
 */
public class NullUtils {

    /** null or "" */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
