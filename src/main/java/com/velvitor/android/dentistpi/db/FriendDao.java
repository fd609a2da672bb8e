/*
 * Holds the FRIEND table schema that DBManager runs on creation, and reads every row into Friend
 * objects.
 */
package com.velvitor.android.dentistpi.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the FRIEND table.
 */
public class FriendDao {
    /**
     * USER_ID is the primary key, so there is one row per user id; IF NOT EXISTS leaves an
     * existing table untouched.
     */
    static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS FRIEND ("
            + "USER_ID TEXT PRIMARY KEY, NAME TEXT, PORTRAIT_URI TEXT, DISPLAY_NAME TEXT)";

    private final SQLiteDatabase db;

    FriendDao(SQLiteDatabase db) {
        this.db = db;
    }

    public List<Friend> loadAll() {
        List<Friend> list = new ArrayList<>();
        // The column order here matches the indices 0 to 3 read below and the order of the Friend
        // constructor; an empty table yields an empty list.
        Cursor c = db.rawQuery("SELECT USER_ID, NAME, PORTRAIT_URI, DISPLAY_NAME FROM FRIEND", null);
        try {
            while (c.moveToNext()) {
                list.add(new Friend(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        } finally {
            // Closing in finally frees the cursor even when a read throws.
            c.close();
        }
        return list;
    }
}
