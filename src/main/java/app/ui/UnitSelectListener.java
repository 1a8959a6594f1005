/*
 * Reacts to the length-unit spinner: each selection commits the position to shared preferences,
 * then sets the activity's unitScale, unitLabel and five field labels from the position and
 * unitSystem. ActionClickListener multiplies each typed length by unitScale and appends unitLabel
 * in its summaries, so the values set here decide how later calculations read input. Positions 0
 * and 1 write their settings. Any other position only saves the preference. Every selection after
 * the first sets the same values again and then calls snackbar.h.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.welbenor.tankvolumecalculator.MainActivity;
import com.welbenor.tankvolumecalculator.R;

import Z1.k_2;

/**
 * Saves the chosen length-unit position and updates the activity's unitScale, unitLabel and field
 * labels to match it. Lengths are in metres (metric) or feet (imperial): position 0 picks
 * millimetres or inches and position 1 metres or feet, depending on unitSystem.
 */
public final class UnitSelectListener implements AdapterView.OnItemSelectedListener {

    public final MainActivity activity;

    // The spinner reports its initial selection once; only later selections show the snackbar.
    public boolean firstSelection = true;

    /**
     * Supplied by the caller; only its h method is used, and only after the first selection.
     */
    public final k_2 snackbar;

    public UnitSelectListener(MainActivity activity, k_2 snackbar) {
        this.activity = activity;
        this.snackbar = snackbar;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        MainActivity activity = this.activity;
        // Prefs are fetched again on each selection, so the write always goes to the store named
        // by prefsName.
        activity.prefs = activity.getSharedPreferences(activity.prefsName, Context.MODE_PRIVATE);
        // The key last_val_olcubirimi stores the raw position. commit writes synchronously, and
        // its boolean result is ignored.
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putInt("last_val_olcubirimi", position);
        editor.commit();
        String densityUnit = "gr/cm3";
        String unitText;
        // With position 0 in the metric system, 2500 typed into a field becomes 2500 × 0.001 = 2.5
        // once ActionClickListener applies unitScale. In the other system, 18 becomes 18 ×
        // 0.0833333333, about 1.5.
        if (position == 0) {
            if (activity.unitSystem == "metric") {
                activity.unitScale = 0.001D;
                activity.labelLength.setText(R.string.text_metre_unit);
                activity.labelHeight.setText(R.string.text_metre_unit);
                activity.labelFill.setText(R.string.text_metre_unit);
                activity.labelDiameter.setText(R.string.text_metre_unit);
                // The view held in labelDensity always shows the fixed density unit, whatever the
                // position.
                activity.labelDensity.setText(densityUnit);
                unitText = activity.getString(R.string.text_metre_unit);
            } else {
                // 0.0833333333 is 1/12, the ratio of an inch to a foot. The metre and foot
                // positions use 1.0.
                activity.unitScale = 0.0833333333D;
                activity.labelLength.setText(R.string.text_feet_unit);
                activity.labelHeight.setText(R.string.text_feet_unit);
                activity.labelFill.setText(R.string.text_feet_unit);
                activity.labelDiameter.setText(R.string.text_feet_unit);
                activity.labelDensity.setText(densityUnit);
                unitText = activity.getString(R.string.text_feet_unit);
            }

            // unitLabel is the text ActionClickListener appends after each length in its summary
            // lines.
            activity.unitLabel = unitText;
        }

        // Position 1 leaves typed values unscaled with unitScale 1.0, pairing the text_cm_unit
        // label with the metric system and text_inc_unit with any other. Positions above 1 change
        // nothing but the saved preference.
        if (position == 1) {
            unitText = activity.unitSystem;
            activity.unitScale = 1.0D;
            if (unitText == "metric") {
                activity.labelLength.setText(R.string.text_cm_unit);
                activity.labelHeight.setText(R.string.text_cm_unit);
                activity.labelFill.setText(R.string.text_cm_unit);
                activity.labelDiameter.setText(R.string.text_cm_unit);
                activity.labelDensity.setText(densityUnit);
                unitText = activity.getString(R.string.text_cm_unit);
            } else {
                activity.labelLength.setText(R.string.text_inc_unit);
                activity.labelHeight.setText(R.string.text_inc_unit);
                activity.labelFill.setText(R.string.text_inc_unit);
                activity.labelDiameter.setText(R.string.text_inc_unit);
                activity.labelDensity.setText(densityUnit);
                unitText = activity.getString(R.string.text_inc_unit);
            }

            activity.unitLabel = unitText;
        }

        if (this.firstSelection) {
            this.firstSelection = false;
        } else {
            // This block reassigns exactly the values the blocks above already set for the same
            // position and unitSystem, so state is the same as before when snackbar.h is called.
            if (position == 0) {
                if (activity.unitSystem == "metric") {
                    activity.unitScale = 0.001D;
                    activity.labelLength.setText(R.string.text_metre_unit);
                    activity.labelHeight.setText(R.string.text_metre_unit);
                    activity.labelFill.setText(R.string.text_metre_unit);
                    activity.labelDiameter.setText(R.string.text_metre_unit);
                    activity.labelDensity.setText(densityUnit);
                    unitText = activity.getString(R.string.text_metre_unit);

                } else {
                    activity.unitScale = 0.0833333333D;
                    activity.labelLength.setText(R.string.text_feet_unit);
                    activity.labelHeight.setText(R.string.text_feet_unit);
                    activity.labelFill.setText(R.string.text_feet_unit);
                    activity.labelDiameter.setText(R.string.text_feet_unit);
                    activity.labelDensity.setText(densityUnit);
                    unitText = activity.getString(R.string.text_feet_unit);

                }

                activity.unitLabel = unitText;
            }

            if (position == 1) {
                unitText = activity.unitSystem;
                activity.unitScale = 1.0D;
                if (unitText == "metric") {
                    activity.labelLength.setText(R.string.text_cm_unit);
                    activity.labelHeight.setText(R.string.text_cm_unit);
                    activity.labelFill.setText(R.string.text_cm_unit);
                    activity.labelDiameter.setText(R.string.text_cm_unit);
                    activity.labelDensity.setText(densityUnit);
                    unitText = activity.getString(R.string.text_cm_unit);

                } else {
                    activity.labelLength.setText(R.string.text_inc_unit);
                    activity.labelHeight.setText(R.string.text_inc_unit);
                    activity.labelFill.setText(R.string.text_inc_unit);
                    activity.labelDiameter.setText(R.string.text_inc_unit);
                    activity.labelDensity.setText(densityUnit);
                    unitText = activity.getString(R.string.text_inc_unit);

                }

                activity.unitLabel = unitText;
            }

            this.snackbar.h();
        }

    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
