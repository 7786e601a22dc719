/*
 * Keeps saved translations in one SQLite table, items, where a type column separates favourites
 * from history. Each method opens the database and closes it through try-with-resources. Rows come
 * back as TranslationItem objects carrying their generated ids.
 */
package com.welvelia.frestranslator.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The saved translations. type 0 is a favourite, 1 a history entry.
 */
public final class TranslationStore extends SQLiteOpenHelper {
    public static final int FAVORITE = 0;
    public static final int HISTORY = 1;

    public TranslationStore(Context context) {
        // Version 1 with no cursor factory; onCreate runs only when the file is first created.
        super(context, "translations.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids are never reused after a delete, so ordering by id follows insertion
        // order.
        db.execSQL("CREATE TABLE items (id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER, source TEXT, translation TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema so far.
    }

    /**
     * The type is not checked; any int is stored as given.
     */
    public final void add(int type, String source, String translation) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("source", source);
        values.put("translation", translation);
        try (SQLiteDatabase db = getWritableDatabase()) {
            db.insert("items", null, values);
        }
    }

    /** The rows of one type, newest first. */
    public final ArrayList<TranslationItem> getAll(int type) {
        ArrayList<TranslationItem> items = new ArrayList<>();
        try (SQLiteDatabase db = getReadableDatabase(); Cursor cursor = db.query("items", new String[] {"id", "source", "translation"},
                "type = ?", new String[] {String.valueOf(type)}, null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                // Columns are read by index in projection order: id, source, translation.
                items.add(new TranslationItem(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return items;
    }

    public final void delete(long id) {
        try (SQLiteDatabase db = getWritableDatabase()) {
            // An id with no matching row deletes nothing and raises no error.
            db.delete("items", "id = ?", new String[] {String.valueOf(id)});
        }
    }
}
