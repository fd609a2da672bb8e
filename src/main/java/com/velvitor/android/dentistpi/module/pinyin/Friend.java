/*
 * One row of the sorted contact or group lists: user id, name, portrait uri, an optional display
 * name, the index letter and a selection flag. PinyinComparator orders rows only by letters, so
 * letters must be set on every row before a list is sorted. Because the class is Serializable, any
 * field added later must also be of a serializable type.
 */
package com.velvitor.android.dentistpi.module.pinyin;

import java.io.Serializable;

/**
 * A contact or group row of the sorted contact lists; letters is its index letter ("A".."Z" or "#").
 */
public class Friend implements Serializable {
    private String userId;
    private String name;
    private String portraitUri;
    private String displayName;
    /**
     * Must be non-null before sorting: PinyinComparator calls compareTo on any value other than
     * "#".
     */
    private String letters;
    /**
     * Selection mark for pick lists; it starts false and only setCheck changes it.
     */
    private boolean check;

    public Friend() {
    }

    public Friend(String userId, String name, String portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    /**
     * The last two values are never given (always null) and are not kept.
     */
    public Friend(String userId, String name, String portraitUri, String displayName, String status, String timestamp) {
        this(userId, name, portraitUri);
        this.displayName = displayName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
