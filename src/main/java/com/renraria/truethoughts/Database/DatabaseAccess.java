/*
 * Wraps an SQLAssetsHelper to read shuffled rows from a named table and to insert rows into the
 * LiveThoughts table. Both read methods first write the table name into the shared static
 * SQLAssetsHelper.TABLE_NAME, so the last call decides what any other code reading that field
 * sees.
 */
package com.renraria.truethoughts.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseAccess {
    SQLAssetsHelper helper;
    Context context;


    public DatabaseAccess(Context context, SQLAssetsHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    public Cursor viewData(String table) {
        SQLAssetsHelper.TABLE_NAME = table;
        SQLiteDatabase sqLiteDatabase = helper.getWritableDatabase();
        // The name is concatenated into the SQL, so it must be an existing table name. RANDOM()
        // gives a new order on each call, and the caller must close the returned cursor.
        String query = "select * FROM " + SQLAssetsHelper.TABLE_NAME + " ORDER BY RANDOM()";
        return sqLiteDatabase.rawQuery(query, null);
    }

    public Cursor loadLikedData(String tableName) {
        SQLAssetsHelper.TABLE_NAME = tableName;
        SQLiteDatabase sqLiteDatabase = helper.getWritableDatabase();
        String query = "select * FROM " + SQLAssetsHelper.TABLE_NAME + " WHERE Id = 1"+" ORDER BY RANDOM()";
        return sqLiteDatabase.rawQuery(query, null);
    }

    public boolean putData(int like, String quote) {
        SQLiteDatabase sqLiteDatabase = helper.getReadableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("Likes", like);
        contentValues.put(SQLAssetsHelper.COLUMN_NAME, quote);

        long ins = sqLiteDatabase.insert(SQLAssetsHelper.TABLE_NAME1, null, contentValues);

        // SQLiteDatabase.insert returns -1 when the row could not be inserted.
        if (ins == -1)
            return false;
        else
            return true;
    }

}
