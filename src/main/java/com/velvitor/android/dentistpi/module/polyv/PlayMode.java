package com.velvitor.android.dentistpi.module.polyv;

/**
 * Orientation the video page opens in; travels in the intent as its code.
 */
public enum PlayMode {
    portrait(0),
    landScape(1);

    private final int code;

    PlayMode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The mode with this code; an unknown code (or a missing extra) gives portrait. */
    public static PlayMode getPlayMode(int code) {
        for (PlayMode mode : values()) {
            if (mode.code == code) {
                return mode;
            }
        }
        return portrait;
    }
}
