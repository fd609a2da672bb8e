/*
 * Sort order for Friend rows, shared as one lazily created instance.
 */
package com.velvitor.android.dentistpi.module.pinyin;

import java.util.Comparator;

/**
 * Orders friends by index letter, A to Z, with "#" last.
 */
public class PinyinComparator implements Comparator<Friend> {
    private static PinyinComparator instance;

    public static synchronized PinyinComparator getInstance() {
        if (instance == null) {
            instance = new PinyinComparator();
        }
        return instance;
    }

    @Override
    public int compare(Friend o1, Friend o2) {
        boolean h1 = "#".equals(o1.getLetters());
        boolean h2 = "#".equals(o2.getLetters());
        // A "#" row sorts after every letter, for example compare("#", "B") returns 1, and two "#"
        // rows count as equal.
        if (h1 || h2) {
            return h1 == h2 ? 0 : (h1 ? 1 : -1);
        }
        // Plain string order, so "A" sorts before "B".
        return o1.getLetters().compareTo(o2.getLetters());
    }
}
