/*
 * SQLite helper for records.db at schema version 1. onCreate makes table contacts the first time
 * the file is opened. When the version is raised, onUpgrade drops the table and rebuilds it empty,
 * so stored records do not survive an upgrade.
 */
package ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved records: table contacts, an integer id and the six text columns that the Save button fills.
 */
public final class RecordsDbHelper extends SQLiteOpenHelper {
    public RecordsDbHelper(Context context) {
        super(context, "records.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // id INTEGER PRIMARY KEY is SQLite's rowid alias, so an insert without an id gets the next
        // number automatically.
        db.execSQL("CREATE TABLE contacts (id INTEGER PRIMARY KEY, name TEXT, phone_number TEXT, email TEXT, detay TEXT, detay2 TEXT, sonuc TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS contacts");
        onCreate(db);
    }
}
