/*
 * Static helpers that copy MainActivity's last-result fields into the preferences file named by
 * prefsName. onCalculated stores six strings in the order of KEYS, and onInputError removes all
 * six. Both use apply, so the in-memory preferences change at once and the disk write happens
 * later.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.welbenor.tankvolumecalculator.MainActivity;

/**
 * Keeps the record that the last calculation produced in the prefs store, under the six fields that
 * the Save button writes. An input error drops it, since the fields then no longer match the inputs.
 */
public final class RecordStorage {
    /**
     * Index i here pairs with index i of the values array in onCalculated, so a new key needs a
     * value in the same slot.
     */
    public static final String[] KEYS = {"record_name", "record_date", "record_inputs", "record_volume", "record_volume_alt", "record_result"};

    public static void onCalculated(MainActivity activity) {
        String[] values = {activity.selectedShapeText, activity.dateStamp, activity.inputSummary,
                activity.volumeSummary, activity.volumeSummaryAlt, activity.massSummary};
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.prefsName, Context.MODE_PRIVATE).edit();
        for (int i = 0; i < KEYS.length; i++) {
            // A null field is stored as null, which SharedPreferences treats the same as removing
            // that key.
            editor.putString(KEYS[i], values[i]);
        }
        editor.apply();
    }

    public static void onInputError(MainActivity activity) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.prefsName, Context.MODE_PRIVATE).edit();
        for (String key : KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }
}
