/*
 * List screen built in code. It reads every row of table contacts through RecordsDbHelper into
 * RecordItem objects and gives them to a new RecordsAdapter. Deletion runs through deleteRecord,
 * which removes one row by id and then calls loadRecords, so the adapter is replaced rather than
 * edited in place. The helper is opened in onCreate and closed in onDestroy.
 */
package com.welbenor.tankvolumecalculator;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;

import app.ui.RecordItem;
import app.ui.RecordsAdapter;

import java.util.ArrayList;

import ui.RecordsDbHelper;

/**
 * The saved records, newest first. A row's delete button removes that record and the list is read again.
 */
public class db_RecordsActivity extends Activity {
    public RecordsDbHelper dbHelper;
    public ListView listView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The helper must exist before loadRecords runs below.
        dbHelper = new RecordsDbHelper(this);
        listView = new ListView(this);
        setContentView(listView);
        loadRecords();
    }

    public final void loadRecords() {
        ArrayList<RecordItem> records = new ArrayList<>();
        // The cursor indexes 0 to 6 read below follow this order, so a column added here must also
        // be read in the same position.
        String[] columns = {"id", "name", "phone_number", "email", "detay", "detay2", "sonuc"};
        // Sorting by id DESC puts the most recently inserted rows first. try-with-resources closes
        // the cursor even if a read throws. An empty table leaves records empty and shows a blank
        // list.
        try (Cursor cursor = dbHelper.getReadableDatabase().query("contacts", columns, null, null, null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                records.add(new RecordItem(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getString(5), cursor.getString(6)));
            }
        }
        // A new adapter on every load is what makes a deletion show at once.
        listView.setAdapter(new RecordsAdapter(this, this, records));
    }

    @Override
    public final void onDestroy() {
        dbHelper.close();
        super.onDestroy();
    }

    public final void deleteRecord(int id) {
        // The id goes in as a bound argument. An id that matches no row deletes nothing, and the
        // list is still reloaded.
        dbHelper.getWritableDatabase().delete("contacts", "id = ?", new String[] {String.valueOf(id)});
        loadRecords();
    }
}
