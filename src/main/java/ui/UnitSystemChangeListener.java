/*
 * Handles the metric or imperial radio group. It updates MainActivity's unitSystem, the unit
 * spinner's list and the saved choice. It then recomputes volumeScale from the saved result unit
 * rather than from the result radio buttons. It has to agree with ResultUnitChangeListener, which
 * sets the same field when the result unit changes.
 */
package ui;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.welbenor.tankvolumecalculator.MainActivity;
import com.welbenor.tankvolumecalculator.R;

/**
 * Metric or imperial input: swaps the unit spinner's list, sets unitSystem, saves the choice as
 * last_valrid (1 metric, 2 imperial) and keeps volumeScale right for the saved result unit.
 */
public final class UnitSystemChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final MainActivity activity;
    public final Spinner unitSpinner;
    public final ArrayAdapter metricUnits;
    public final ArrayAdapter imperialUnits;

    public UnitSystemChangeListener(MainActivity activity, Spinner unitSpinner, ArrayAdapter metricUnits, ArrayAdapter imperialUnits) {
        this.activity = activity;
        this.unitSpinner = unitSpinner;
        this.metricUnits = metricUnits;
        this.imperialUnits = imperialUnits;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        MainActivity activity = this.activity;
        // Any checked id other than radioMetric counts as imperial.
        boolean metric = checkedId == R.id.radioMetric;
        // The literals onCreate assigns, since unitSystem is compared with ==.
        activity.unitSystem = metric ? "metric" : "imp";
        // The spinner now draws from the new list, so its first entry is a unit of the new system.
        unitSpinner.setAdapter(metric ? metricUnits : imperialUnits);
        activity.prefs = activity.getSharedPreferences(activity.prefsName, Context.MODE_PRIVATE);
        activity.prefs.edit().putInt("last_valrid", metric ? 1 : 2).commit();
        // Litres are based on cubic metres and the other result units on cubic feet, as in onCreate.
        boolean liters = activity.prefs.getInt("last_val_rgresult", 1) == 1;
        // When both sides use the same system no conversion is needed. Example: imperial input
        // with litres saved gives liters true and metric false, so the scale is 0.02831685 m³ per
        // ft³. Metric input with gallons saved gives 35.31467 ft³ per m³.
        if (liters == metric) {
            activity.volumeScale = 1.0;
        } else {
            activity.volumeScale = liters ? 0.02831685 : 35.31467;
        }
    }
}
