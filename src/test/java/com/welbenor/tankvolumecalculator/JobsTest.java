/*
 * End-to-end checks, one per user-facing job. Each test starts a fresh MainActivity through
 * AppTestSupport and asserts on views, MainActivity fields and the preferences file spinner_value.
 * State that MainActivity reads while starting is written before start. Robolectric gives each
 * test a new application, so preferences and the database do not carry over between tests.
 */
package com.welbenor.tankvolumecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toolbar;

import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import u1.c_2;

/** One test for each job of the app, run from MainActivity. */
public class JobsTest extends AppTestSupport {
    @Test
    public void startBuildsTheScreen() {
        start();
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.navigation_db));
        assertEquals("Tank volume calculator", activity.getActionBar().getTitle());
        assertEquals(4, ((Spinner) activity.findViewById(R.id.spinnerCategory)).getCount());
        // Defaults with nothing saved: shape 1, metric input, unitScale 0.001, and the litre
        // factors of ResultUnitChangeListener.
        assertEquals(1, activity.selectedShapeIndex);
        assertEquals("metric", activity.unitSystem);
        assertEquals(0.001, activity.unitScale, 0);
        assertEquals(1000.0, activity.altUnitFactor, 0);
        assertEquals(1.0, activity.massConversionFactor, 0);
        assertEquals("m³", text(R.id.resultTitle));
    }

    @Test
    public void unitSystemRadioSwapsUnits() {
        start();
        // The click runs UnitSystemChangeListener. With the default litres result, volumeScale
        // becomes 0.02831685 m³ per ft³.
        click(R.id.radioImperial);
        assertEquals("imp", activity.unitSystem);
        assertEquals("in", ((Spinner) activity.findViewById(R.id.spinnerUnit)).getItemAtPosition(0));
        assertEquals(2, activity.getSharedPreferences("spinner_value", 0).getInt("last_valrid", 0));
        assertEquals(0.02831685, activity.volumeScale, 0);
        // unitScale follows the first unit of the new spinner list, in.
        assertEquals(1.0 / 12, activity.unitScale, 1e-9);
    }

    @Test
    public void lengthUnitSpinnerSetsScaleAndLabels() {
        start();
        // Metric position 1 is metres with scale 1. The choice is saved and a snackbar confirms
        // the change.
        select(R.id.spinnerUnit, 1);
        assertEquals(1.0, activity.unitScale, 0);
        assertEquals("m", activity.unitLabel);
        assertEquals("m", text(R.id.labelLength));
        assertEquals(1, activity.getSharedPreferences("spinner_value", 0).getInt("last_val_olcubirimi", 0));
        assertEquals("Unit changed", snackbar());
    }

    @Test
    public void resultUnitRadioSetsFactors() {
        start();
        // US gallons with metric input give 7.48051948 gal per ft³ and 35.31467 ft³ per m³.
        click(R.id.radioUsGallons);
        assertEquals(7.48051948, activity.altUnitFactor, 0);
        assertEquals(35.31467, activity.volumeScale, 0);
        assertEquals("lb", activity.massUnitLabel);
        assertEquals("ft³", text(R.id.resultTitle));
        assertEquals("gal", text(R.id.resultSubtitle));
        assertEquals(2, activity.getSharedPreferences("spinner_value", 0).getInt("last_val_rgresult", 0));
    }

    @Test
    public void categoryAndShapeSpinnersPickTheShape() {
        start();
        select(R.id.spinnerCategory, 1);
        // Horizontal position 2 is index 13, which hides rowOne.
        select(R.id.spinnerShape, 2);
        assertEquals(13, activity.selectedShapeIndex);
        assertEquals(View.GONE, activity.rowOne.getVisibility());
        assertEquals(R.drawable.tank_13, shadowOf(((android.widget.ImageView) activity.findViewById(R.id.shapeImage)).getDrawable()).getCreatedFromResId());
        // Category 2 skips the shape spinner and sets index 21 directly, which shows rowOne.
        select(R.id.spinnerCategory, 2);
        assertEquals(21, activity.selectedShapeIndex);
        assertEquals(View.GONE, activity.findViewById(R.id.spinnerShape).getVisibility());
        assertEquals(View.VISIBLE, activity.rowOne.getVisibility());
        select(R.id.spinnerCategory, 0);
        // Back to vertical, position 2 is index 3, the only shape that shows rowTwo.
        select(R.id.spinnerShape, 2);
        assertEquals(3, activity.selectedShapeIndex);
        assertEquals(View.VISIBLE, activity.rowTwo.getVisibility());
    }

    @Test
    public void calculateShowsResultsAndKeepsTheRecord() {
        start();
        // The expected numbers fit π as 3.14159: π × 1² × 3 = 9.42 m³ total, 9424.770 L, and π ×
        // 1² × 1 = 3.14 m³ of liquid. That leaves 6.28 m³ empty, and 3141.59 L at density 1 gives
        // 3141.590 kg. record_name holds the shape index as text.
        calculate(0, 0, "2", "3", "1", null, null, "1");
        assertEquals("9.42", text(R.id.totalVolume));
        assertEquals("9424.770", text(R.id.totalVolumeAlt));
        assertEquals("3.14", text(R.id.fluidVolume));
        assertEquals("6.28", text(R.id.emptyVolume));
        assertEquals("3141.590kg", text(R.id.massText));
        assertEquals("1", activity.getSharedPreferences("spinner_value", 0).getString("record_name", null));
        // A blank fill holds no liquid.
        calculate(0, 0, "2", "3", null, null, null, "1");
        assertEquals("0.00", text(R.id.fluidVolume));
        assertEquals("9.42", text(R.id.emptyVolume));
    }

    @Test
    public void shareSendsTheSummary() {
        start();
        // Only three inputs are given, so the remaining three fields are left blank.
        calculate(0, 0, "2", "3", "1");
        click(R.id.buttonShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The send intent travels inside a chooser as its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Vertical tank - Cylinder"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Total volume : 9.42 m³ - 9424.770 L"));
    }

    @Test
    public void saveWritesOneRow() {
        start();
        calculate(0, 0, "2", "3", "1");
        click(R.id.buttonSave);
        // The saved row is read from the database through the activity's own helper, without the
        // records screen.
        try (Cursor cursor = activity.dbHelper.getReadableDatabase().rawQuery("SELECT name, sonuc FROM contacts", null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("1", cursor.getString(0));
        }
        assertEquals("Saved to records", snackbar());
    }

    @Test
    public void recordsScreenListsAndDeletes() {
        start();
        calculate(0, 0, "2", "3", "1");
        click(R.id.buttonSave);
        // Robolectric only records the started intent. The test checks its target and then builds
        // db_RecordsActivity from that intent itself.
        shadowOf(activity).clickMenuItem(R.id.navigation_db);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(db_RecordsActivity.class.getName(), intent.getComponent().getClassName());
        db_RecordsActivity records = Robolectric.buildActivity(db_RecordsActivity.class, intent).setup().get();
        ListView list = records.listView;
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        // The click runs ClickHandler, which deletes the row and sets a new adapter. The count is
        // therefore read from listView again.
        row.findViewById(R.id.item_main_rec_delete).performClick();
        assertEquals(0, records.listView.getAdapter().getCount());
    }

    @Test
    public void drawerItemOpensTheOtherAppsScreenAndCloses() {
        start();
        View drawer = openDrawer();
        assertEquals(View.VISIBLE, drawer.getVisibility());
        // Picking the item must start Otherapp and close the drawer, which shows as GONE.
        pickDrawerItem("Other apps");
        assertEquals(Otherapp.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, drawer.getVisibility());
    }

    @Test
    public void backWarnsThenLeaves() {
        start();
        // The first back press only warns; the second one finishes the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("Press back again to exit", snackbar());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratingPromptOffersRating() {
        Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.welbenor.tankvolumecalculator"));
        // The handler lets the store intent resolve when the rate button starts it.
        installHandler(rate, "store", "Store");
        SharedPreferences rater = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("app_rater", 0);
        // Written before start so that MainActivity's launch check sees six launches and a first
        // launch eight days back.
        rater.edit().putLong("launch_count", 6).putLong("first_launch_time", System.currentTimeMillis() - 8 * 86400000L).commit();
        start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(rate.getData(), shadowOf(activity).getNextStartedActivity().getData());
        // Rate stores the don't-show flag in app_rater, so the prompt stays off from then on.
        assertTrue(rater.getBoolean("flag_dont_show", false));
    }

    @Test
    public void consentStartsAdsAndTheBannerFollowsTheActivity() throws Exception {
        start();
        ((ExecutorService) c_2.b(activity).e).submit(() -> { }).get();
        // After the empty task submitted to that executor has been waited on, this idle runs
        // main-thread work it posted. Only then are the consent and ads results checked.
        idle();
        assertTrue(activity.initStarted.get());
        // The banner placed by ActivityTask is both the container's first child and
        // lifecycleHelper.
        assertSame(activity.lifecycleHelper, activity.adContainer.getChildAt(0));
        // Pausing, resuming and destroying the activity must each reach the banner's flags.
        controller.pause();
        assertTrue(activity.lifecycleHelper.paused);
        controller.resume();
        assertFalse(activity.lifecycleHelper.paused);
        controller.pause().stop().destroy();
        assertTrue(activity.lifecycleHelper.destroyed);
    }
}
