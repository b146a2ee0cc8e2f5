/*
 * Builds a words table once, when the database is first created, by reading each language's word
 * list from assets one line per word. Afterwards it answers prefix lookups. getAllRow returns up
 * to ten words of one language that start with the given prefix, in alphabetical order.
 */
package com.norsanor.bassa.keyboard.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The suggestion dictionary: the word lists in assets/dictionary, one file per language, loaded
 * into SQLite on first use.
 */
public class DatabaseManager extends SQLiteOpenHelper {
    private static final String[] LANGUAGES = {"english"};
    private final Context context;

    public DatabaseManager(Context context) {
        // At version 1 with an empty onUpgrade, the table is built only when the database file
        // does not exist yet.
        super(context, "dictionary.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE words (word TEXT, language TEXT)");
        for (String language : LANGUAGES) {
            // For "english" this reads dictionary/english.txt as UTF-8.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getAssets().open("dictionary/" + language + ".txt"), "UTF-8"))) {
                // One ContentValues is reused: language is set once and word is overwritten for
                // each line.
                ContentValues values = new ContentValues();
                values.put("language", language);
                for (String word; (word = reader.readLine()) != null; ) {
                    // Lines are trimmed before insert.
                    values.put("word", word.trim());
                    db.insert("words", null, values);
                }
            } catch (IOException e) {
                // A missing or unreadable list propagates out of onCreate, so opening the database
                // fails.
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<String> getAllRow(String prefix, String language) {
        ArrayList<String> words = new ArrayList<>();
        // LIKE with prefix + "%" matches words starting with the prefix, for example "ca" becomes
        // "ca%". SQLite's LIKE ignores ASCII case by default, and % or _ inside the prefix act as
        // wildcards.
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT word FROM words WHERE language = ? AND word LIKE ? ORDER BY word LIMIT 10",
                new String[]{String.valueOf(language), prefix + "%"})) {
            while (cursor.moveToNext()) {
                words.add(cursor.getString(0));
            }
        }
        return words;
    }
}
