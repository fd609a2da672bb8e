package com.velvitor.android.dentistpi.module.polyv;

/**
 * What the video page is given to play; travels in the intent as its code. Videos are addressed
 * by their Polyv vid.
 */
public enum PlayType {
    vid(1);

    private final int code;

    PlayType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
