package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for ActiveAndroid (not served by any registry): the app's local database, an Android
 * SQLite file whose tables are made from the model classes on first use.
 */
public final class ActiveAndroid {
    private static SQLiteDatabase database;

    public static void initialize(Context context) {
        // The file name is fixed here, while ActiveAndroid takes it from the AA_DB_NAME manifest
        // entry.
        database = context.openOrCreateDatabase("ActiveAndroid.db", Context.MODE_PRIVATE, null);
    }

    static SQLiteDatabase getDatabase() {
        return database;
    }

    public static void beginTransaction() {
        database.beginTransaction();
    }

    public static void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public static void endTransaction() {
        database.endTransaction();
    }
}
