package com.norsanor.bassa.keyboard.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Caches transliterations: the typed word and what the input tools service made of it, for use
 * without a network.
 */
public class DataBaseAdapter {
    private final SQLiteOpenHelper helper;
    private SQLiteDatabase db;

    public DataBaseAdapter(Context context) {
        helper = new SQLiteOpenHelper(context, "transliteration.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE entries (typed TEXT PRIMARY KEY, transliterated TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public DataBaseAdapter open() {
        db = helper.getWritableDatabase();
        return this;
    }

    public void insertEntry(String typed, String transliterated) {
        ContentValues values = new ContentValues();
        values.put("typed", typed);
        values.put("transliterated", transliterated);
        db.insertWithOnConflict("entries", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    // The cached transliteration of the typed word, or the word itself when none is cached.
    public String getSinlgeEntry(String typed) {
        try (Cursor cursor = db.query("entries", new String[]{"transliterated"}, "typed = ?",
                new String[]{typed}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : typed;
        }
    }
}
