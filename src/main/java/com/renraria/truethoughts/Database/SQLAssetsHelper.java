/*
 * Opens the truethoughts.db database through SQLiteAssetHelper at version 1. TABLE_NAME is a
 * mutable static that callers overwrite to choose the table their queries use.
 */
package com.renraria.truethoughts.Database;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class SQLAssetsHelper extends SQLiteAssetHelper {
    public static String DATABASE_NAME = "truethoughts.db";
    public static String TABLE_NAME = "latestStatus";
    public static String TABLE_NAME1 = "LiveThoughts";
    public static final String COLUMN_NAME ="attitude";


    public SQLAssetsHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }
}
