/*
 * Checks the unit fields MainActivity derives from its system and result radio groups and its unit
 * spinner, and the kilogram or pound mass readout. It also checks that choices saved in
 * spinner_value come back at start, and the buttons' error paths. An empty field is marked and the
 * stored record_volume is removed, a malformed number gives a toast and a zero total, and share or
 * save with no result only shows a snackbar.
 */
package com.welbenor.tankvolumecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The unit rules the results rest on, and the error paths of the buttons. */
public class UnitsAndErrorsTest extends AppTestSupport {
    @Test
    public void imperialFeetScaleOne() {
        start();
        click(R.id.radioImperial);
        select(R.id.spinnerUnit, 1);
        // A delta of 0 demands exact equality, so the scale must be this literal and not a
        // computed approximation.
        assertEquals(1.0, activity.unitScale, 0);
        assertEquals("ft", activity.unitLabel);
    }

    @Test
    public void volumeScaleFollowsSystemAndResultUnit() {
        start();
        click(R.id.radioBarrels);
        // Choosing barrels sets both the factor and the label used for the second volume readout.
        assertEquals(0.178107606666666, activity.altUnitFactor, 0);
        assertEquals("bbl", activity.altVolumeUnitLabel);
        click(R.id.radioImperial);
        assertEquals(1.0, activity.volumeScale, 0);
        click(R.id.radioMetric);
        // The volume scale follows the unit system alone: imperial gives 1.0 and metric 35.31467,
        // each compared exactly.
        assertEquals(35.31467, activity.volumeScale, 0);
    }

    @Test
    public void massReadsInKilogramsAndPounds() {
        start();
        // π/4 m³ of water: 785.398 kg, which is 1731.5 lb in every gallon and barrel result.
        calculate(0, 0, "1", "1", "1", null, null, "1");
        assertEquals(785.398, activity.massValue, 1e-3);
        for (int unit : new int[] {R.id.radioUsGallons, R.id.radioImpGallons, R.id.radioBarrels}) {
            click(unit);
            click(R.id.buttonCalculate);
            // Each result unit is clicked and then recalculated; for every gallon and barrel
            // choice the mass must switch to pounds, within 0.1 lb.
            assertEquals(785.398 * 2.20462262, activity.massValue, 0.1);
            assertTrue(text(R.id.massText).endsWith("lb"));
        }
    }

    @Test
    public void savedChoicesComeBackAtTheNextStart() {
        // Indices are stored before start, so the restore happens while the activity is created: 2
        // checks radioImperial, 3 checks radioImpGallons and 1 selects spinner position 1.
        RuntimeEnvironment.getApplication().getSharedPreferences("spinner_value", 0).edit()
                .putInt("last_valrid", 2).putInt("last_val_rgresult", 3).putInt("last_val_olcubirimi", 1).commit();
        start();
        assertTrue(((RadioButton) activity.findViewById(R.id.radioImperial)).isChecked());
        assertTrue(((RadioButton) activity.findViewById(R.id.radioImpGallons)).isChecked());
        assertEquals("imp", activity.unitSystem);
        assertEquals(6.22883545, activity.altUnitFactor, 0);
        assertEquals(1.0, activity.volumeScale, 0);
        assertEquals(1, ((Spinner) activity.findViewById(R.id.spinnerUnit)).getSelectedItemPosition());
        assertEquals(1.0, activity.unitScale, 0);
    }

    @Test
    public void emptyFieldsMarkTheFieldAndDropTheRecord() {
        start();
        calculate(0, 0, "2", "3", "1");
        // A valid calculation stores record_volume in spinner_value.
        assertTrue(activity.getSharedPreferences("spinner_value", 0).contains("record_volume"));
        calculate(0, 0, "", "3", "1");
        assertEquals("Enter a number", ((EditText) activity.findViewById(R.id.lengthInput)).getError().toString());
        assertEquals("Invalid values", ShadowToast.getTextOfLatestToast());
        // A failed calculation also deletes the record stored by the previous, valid one.
        assertFalse(activity.getSharedPreferences("spinner_value", 0).contains("record_volume"));
        ShadowToast.reset();
        // The toast log is cleared first, so the null below proves that an empty diameter only
        // marks the field and shows no toast, unlike an empty length.
        calculate(3, 0, "2", "3", "1", "");
        assertEquals("Enter a number", ((EditText) activity.findViewById(R.id.diameterInput)).getError().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void badNumberShowsTheToast() {
        start();
        calculate(1, 0, "1.2.3", "3", "1");
        assertEquals("Invalid values", ShadowToast.getTextOfLatestToast());
        // "1.2.3" does not parse, so the toast shows and totalVolume stays at 0.
        assertEquals(0.0, activity.totalVolume, 0);
    }

    @Test
    public void shareAndSaveAskForAResultFirst() {
        start();
        click(R.id.buttonShare);
        assertEquals("Calculate a result first", snackbar());
        click(R.id.buttonSave);
        assertEquals("Calculate a result first", snackbar());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The contacts table stays empty, proving that save wrote nothing; share must start no
        // intent.
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(activity.dbHelper.getReadableDatabase(), "contacts"));
    }
}
