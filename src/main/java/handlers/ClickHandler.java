/*
 * Shared delete handler for record rows. It reads the clicked view's tag as the record id and asks
 * the adapter's activity to delete that record, which also reloads the list.
 */
package handlers;

import android.view.View;

import app.ui.RecordsAdapter;

/**
 * The delete button of a record row. The button's tag holds the id of the record bound to the row.
 */
public final class ClickHandler implements View.OnClickListener {
    public final RecordsAdapter adapter;
    public final int kind;

    public ClickHandler(RecordsAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The cast and unboxing require the tag to be a non-null Integer set when the row was
        // bound.
        adapter.recordsActivity.deleteRecord((Integer) view.getTag());
    }
}
