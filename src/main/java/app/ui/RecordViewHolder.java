/*
 * Keeps the views of one saved-record row so RecordsAdapter can bind them without looking them up
 * again.
 */
package app.ui;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public final class RecordViewHolder {
    public TextView titleView;
    public TextView dateView;
    public TextView inputsView;
    public TextView totalVolumeView;
    public TextView fluidVolumeView;
    public TextView massView;
    public ImageView iconView;
    public ImageButton deleteButton;
}
