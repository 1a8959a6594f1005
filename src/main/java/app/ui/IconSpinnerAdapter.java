/*
 * Supplies spinner rows with an icon and a title, each drawn from the items list and cast to the
 * class that type selects. getView inflates layoutRes and fills its item_titleicon and item_title
 * views. getDropDownView returns getView's result for every type, so dropdown rows use the same
 * layout as the selected row.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbenor.tankvolumecalculator.R;

import java.util.ArrayList;
import java.util.List;

import ui.CategoryItem;
import ui.HorizontalShapeItem;

/**
 * type selects the item class that items holds: 0 is IconItem, 1 is HorizontalShapeItem, anything
 * else is CategoryItem. The constructor does not set layoutRes, items or inflater, so they must be
 * assigned before the first getView.
 */
public final class IconSpinnerAdapter extends ArrayAdapter {

    public int layoutRes;
    public ArrayList items;
    public LayoutInflater inflater;

    /**
     * Fixed at construction, so one adapter instance always casts to the same item class.
     */
    public final int type;

    /**
     * The objects list passed here sets how many rows the adapter reports, while getView reads
     * from items. So items must hold at least as many entries, at the same positions.
     */
    public IconSpinnerAdapter(Context context, int resource, List objects, int type) {
        super(context, resource, objects);
        this.type = type;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        switch(type) {
            case 0:
                return getView(position, convertView, parent);
            case 1:
                return getView(position, convertView, parent);
            default:
                return getView(position, convertView, parent);
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch(type) {
            case 0: {
                int layout = this.layoutRes;
                View itemView = this.inflater.inflate(layout, parent, false);
                ImageView iconView = (ImageView) itemView.findViewById(R.id.item_titleicon);
                ArrayList items = this.items;
                iconView.setImageResource(((IconItem) items.get(position)).iconRes);
                ((TextView) itemView.findViewById(R.id.item_title)).setText(((IconItem) items.get(position)).title);
                return itemView;
            }
            case 1: {
                int layout = this.layoutRes;
                View itemView = this.inflater.inflate(layout, parent, false);
                ImageView iconView = (ImageView) itemView.findViewById(R.id.item_titleicon);
                ArrayList items = this.items;
                iconView.setImageResource(((HorizontalShapeItem) items.get(position)).iconRes);
                ((TextView) itemView.findViewById(R.id.item_title)).setText(((HorizontalShapeItem) items.get(position)).title);
                return itemView;
            }
            default: {
                int layout = this.layoutRes;
                View itemView = this.inflater.inflate(layout, parent, false);
                ImageView iconView = (ImageView) itemView.findViewById(R.id.item_titleicon);
                ArrayList items = this.items;
                iconView.setImageResource(((CategoryItem) items.get(position)).iconRes);
                ((TextView) itemView.findViewById(R.id.item_title)).setText(((CategoryItem) items.get(position)).title);
                return itemView;
            }
        }
    }

}
