package app.ui;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one row's child views so a recycled row skips findViewById. It is stored as the row
 * view's tag.
 */
public final class RecordViewHolder {
    public TextView titleView;
    public TextView phoneView;
    public TextView emailView;
    public TextView detailView;
    public TextView detail2View;
    public TextView resultView;
    public ImageView iconView;
    public ImageButton deleteButton;
}
