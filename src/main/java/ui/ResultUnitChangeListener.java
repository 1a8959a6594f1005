/*
 * Writes conversion factors and labels straight into MainActivity fields, which the calculation
 * then reads. Litres pair cubic metres with litres. The three other units pair cubic feet with
 * their own unit. volumeScale depends on the current unitSystem, so the input system must already
 * be set when this runs. The chosen number is committed to the preferences file named by
 * prefsName.
 */
package ui;

import android.content.Context;
import android.widget.RadioGroup;

import com.welbenor.tankvolumecalculator.MainActivity;
import com.welbenor.tankvolumecalculator.R;

/**
 * Result unit (litres, US gallons, imperial gallons, barrels): sets the fields onCreate sets for the
 * saved choice, plus massConversionFactor, names the two volume units in the result headings and saves
 * the choice as last_val_rgresult 1..4.
 */
public final class ResultUnitChangeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Multiplies a unit's litre content to give its pounds at a density of 1 g/cm3.
     */
    public static final double POUNDS_PER_KG = 2.20462262185;

    public final MainActivity activity;

    public ResultUnitChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        MainActivity activity = this.activity;
        // metric picks volumeScale below. Metric input needs 1 for cubic-metre results and
        // 35.31467 ft³ per m³ for cubic-foot results. Imperial input needs 0.02831685 m³ per ft³
        // for cubic-metre results and 1 for cubic-foot results.
        boolean metric = activity.unitSystem == "metric";
        int choice;
        if (checkedId == R.id.radioLiters) {
            choice = 1;
            // 1000 litres per cubic metre; altUnitFactor turns the main volume into the second
            // unit shown.
            activity.altUnitFactor = 1000.0;
            activity.massUnitLabel = activity.getString(R.string.unit_kg);
            activity.altVolumeUnitLabel = activity.getString(R.string.unit_liter);
            activity.volumeUnitLabel = activity.getString(R.string.unit_cubic_meter);
            // Example: imperial input is in cubic feet, and 1 ft³ × 0.02831685 gives 0.02831685
            // m³.
            activity.volumeScale = metric ? 1.0 : 0.02831685;
            // Litres times g/cm3 are kilograms.
            activity.massConversionFactor = 1.0;
        } else {
            activity.massUnitLabel = activity.getString(R.string.unit_lb);
            activity.volumeUnitLabel = activity.getString(R.string.unit_cubic_feet);
            activity.volumeScale = metric ? 35.31467 : 1.0;
            // Each factor turns one result unit at 1 g/cm3 into pounds: its litres times lb per kg.
            if (checkedId == R.id.radioUsGallons) {
                choice = 2;
                // 7.48051948 US gallons in one cubic foot; the imperial gallon and barrel branches
                // below use 6.22883545 and about 0.178 per cubic foot.
                activity.altUnitFactor = 7.48051948;
                activity.altVolumeUnitLabel = activity.getString(R.string.unit_gallon);
                // Example: 3.785411784 L × 2.20462262185 gives about 8.345 lb per US gallon at
                // density 1.
                activity.massConversionFactor = 3.785411784 * POUNDS_PER_KG;
            } else if (checkedId == R.id.radioImpGallons) {
                choice = 3;
                activity.altUnitFactor = 6.22883545;
                activity.altVolumeUnitLabel = activity.getString(R.string.unit_gallon);
                activity.massConversionFactor = 4.54609 * POUNDS_PER_KG;
            } else {
                choice = 4;
                activity.altUnitFactor = 0.178107606666666;
                activity.altVolumeUnitLabel = activity.getString(R.string.unit_bbl);
                activity.massConversionFactor = 158.987294928 * POUNDS_PER_KG;
            }
        }
        // The headings reuse the labels set in the branches above, so these lines must come after
        // them.
        activity.resultTitle.setText(activity.volumeUnitLabel);
        activity.resultSubtitle.setText(activity.altVolumeUnitLabel);
        activity.prefs = activity.getSharedPreferences(activity.prefsName, Context.MODE_PRIVATE);
        // commit writes at once. UnitSystemChangeListener reads last_val_rgresult back to pick
        // volumeScale, so the stored value has to be current.
        activity.prefs.edit().putInt("last_val_rgresult", choice).commit();
    }
}
