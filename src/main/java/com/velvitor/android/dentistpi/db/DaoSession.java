/*
 * Builds each DAO once over the database DBManager passes in. The constructor is package-private,
 * so only this package creates sessions.
 */
package com.velvitor.android.dentistpi.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * The DAOs over one open database.
 */
public class DaoSession {
    private final FriendDao friendDao;

    DaoSession(SQLiteDatabase db) {
        friendDao = new FriendDao(db);
    }

    public FriendDao getFriendDao() {
        return friendDao;
    }
}
