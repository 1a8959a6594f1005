/*
 * Lists saved tank records, binding each RecordItem's date, inputs, volume and mass texts and a
 * shape icon into a row. A RecordViewHolder is created once per inflated row and kept in the row's
 * tag, so recycled rows reuse it. Each row's delete button carries the record id as its tag and a
 * ClickHandler built with this adapter and code 5.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.welbenor.tankvolumecalculator.R;
import com.welbenor.tankvolumecalculator.db_RecordsActivity;

import java.util.ArrayList;

import handlers.ClickHandler;

public final class RecordsAdapter extends ArrayAdapter {
    /**
     * Overwritten by every getView call, so it holds the last record bound, which need not be the
     * row whose button is later pressed. Each row's id travels separately in its delete button's
     * tag.
     */
    public RecordItem currentRecord;
    public final db_RecordsActivity recordsActivity;
    public final int layoutRes = R.layout.item_root_myrecords;
    public final Activity context;
    public final ArrayList records;

    public RecordsAdapter(db_RecordsActivity recordsActivity, Activity context, ArrayList records) {
        super(context, R.layout.item_root_myrecords, records);
        this.recordsActivity = recordsActivity;
        this.context = context;
        this.records = records;
        this.notifyDataSetChanged();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        RecordViewHolder holder;
        // A null convertView means a new row: its views are looked up once and stored in a holder
        // set as its tag. A recycled row gets that holder back from the tag instead.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(this.layoutRes, parent, false);
            holder = new RecordViewHolder();
            holder.titleView = convertView.findViewById(R.id.item_main_rec_title);
            holder.dateView = convertView.findViewById(R.id.item_main_rec_desc);
            holder.inputsView = convertView.findViewById(R.id.item_main_rec_email);
            holder.totalVolumeView = convertView.findViewById(R.id.item_main_rec_details);
            holder.fluidVolumeView = convertView.findViewById(R.id.item_main_rec_details_2);
            holder.massView = convertView.findViewById(R.id.item_main_rec_result);
            holder.iconView = convertView.findViewById(R.id.item_main_rec_icon);
            holder.deleteButton = convertView.findViewById(R.id.item_main_rec_delete);
            convertView.setTag(holder);
        } else {
            holder = (RecordViewHolder) convertView.getTag();
        }

        RecordItem record = (RecordItem) this.records.get(position);
        this.currentRecord = record;
        // The id is set on every bind, so a recycled button carries its current row's id rather
        // than the one from its previous use.
        holder.deleteButton.setTag(Integer.valueOf(record.id));
        // The title view is always cleared, whatever the record holds.
        holder.titleView.setText("");
        holder.dateView.setText(this.currentRecord.date);
        holder.inputsView.setText(this.currentRecord.inputs);
        holder.totalVolumeView.setText(this.currentRecord.totalVolume);
        holder.fluidVolumeView.setText(this.currentRecord.fluidVolume);
        holder.massView.setText(this.currentRecord.mass);
        // The icon depends on the stored shape code; unknown codes fall back to the code 11 icon.
        if (this.currentRecord.shapeType.equals("1")) {
            holder.iconView.setImageResource(2131230970);
        } else if (this.currentRecord.shapeType.equals("2")) {
            holder.iconView.setImageResource(2131230968);
        } else if (this.currentRecord.shapeType.equals("3")) {
            holder.iconView.setImageResource(2131230967);
        } else if (this.currentRecord.shapeType.equals("11")) {
            holder.iconView.setImageResource(2131230965);
        } else if (!this.currentRecord.shapeType.equals("12") && !this.currentRecord.shapeType.equals("13") && !this.currentRecord.shapeType.equals("14")) {
            if (this.currentRecord.shapeType.equals("21")) {
                holder.iconView.setImageResource(2131230964);
            } else if (this.currentRecord.shapeType.equals("31")) {
                holder.iconView.setImageResource(2131230969);
            } else {
                holder.iconView.setImageResource(2131230965);
            }
        } else {
            holder.iconView.setImageResource(2131230966);
        }

        // A new ClickHandler is attached on every bind, replacing the one from the row's previous
        // use.
        holder.deleteButton.setOnClickListener(new ClickHandler(this, 5));
        return convertView;
    }

}
