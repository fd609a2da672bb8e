/*
 * Opens the app's SQLite file once per process, wrapped in a single DaoSession. Callers go through
 * getInstance, then getDaoSession, then a DAO.
 */
package com.velvitor.android.dentistpi.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database (friends), one per process.
 */
public class DBManager {
    private static final String DB_NAME = "dentistpi.db";
    private static DBManager instance;

    private final DaoSession daoSession;

    private DBManager(Context context) {
        // The application context keeps the singleton from holding on to an activity.
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Runs only when the file is first created, at schema version 1.
                db.execSQL(FriendDao.CREATE_TABLE);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // getWritableDatabase opens or creates the file inside the constructor, so the first
        // getInstance does disk work on the calling thread.
        daoSession = new DaoSession(helper.getWritableDatabase());
    }

    public static synchronized DBManager getInstance(Context context) {
        if (instance == null) {
            instance = new DBManager(context);
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
