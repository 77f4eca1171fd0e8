package com.ixlato.kwplayer.drm;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The one-time URL table: a URL is valid from insertUrl, when a player is launched with it, until
 * deleteUrl, when that player is destroyed other than to be recreated after a configuration change.
 */
public class DrmSQLiteOpenHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "kwplayer_drm.db";
    private static final String TABLE = "onetime_url";

    public DrmSQLiteOpenHelper(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (url TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public void insertUrl(String url) {
        ContentValues values = new ContentValues();
        values.put("url", url);
        getWritableDatabase().insert(TABLE, null, values);
    }

    public boolean isVaildUrl(String url) {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE, "url = ?", new String[]{url}) > 0;
    }

    public void deleteUrl(String url) {
        getWritableDatabase().delete(TABLE, "url = ?", new String[]{url});
    }
}
