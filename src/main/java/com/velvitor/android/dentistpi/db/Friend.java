/*
 * Immutable value for one FRIEND row. The four constructor values map in order to USER_ID, NAME,
 * PORTRAIT_URI and DISPLAY_NAME, which is the order FriendDao reads them in.
 */
package com.velvitor.android.dentistpi.db;

/**
 * A friend row of the local FRIEND table.
 */
public class Friend {
    private String userId;
    private String name;
    private String portraitUri;
    private String displayName;

    public Friend(String userId, String name, String portraitUri, String displayName) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
        this.displayName = displayName;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public String getDisplayName() {
        return displayName;
    }
}
