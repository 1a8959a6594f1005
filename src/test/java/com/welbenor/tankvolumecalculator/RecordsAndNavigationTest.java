/*
 * Drives the app through Robolectric to check four things: a saved calculation appears as a row in
 * db_RecordsActivity's list, deleting a row removes only that record, and every drawer item closes
 * the drawer before it starts its page, intent or dialog. Back closes an open drawer before it
 * counts toward exiting, and the rating prompt counts launches only when a store handler exists.
 * Results are read from the activity's public fields, the shadow's queue of started intents, the
 * app_rater preferences and the latest shadow dialog.
 */
package com.welbenor.tankvolumecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Saved records, the drawer's items, back, and the rating prompt's rules. */
public class RecordsAndNavigationTest extends AppTestSupport {
    /**
     * Market link that the Paid version item must start while Robolectric still accepts any
     * intent, before activity checking is switched on further down.
     */
    private static final Uri MARKET = Uri.parse("market://details?id=com.example.tankvolumecalculator");

    /**
     * Builds a fresh records screen on each call, so its list is loaded from storage at that
     * moment; after a delete this shows the record is really gone and not just dropped from an old
     * adapter.
     */
    private ListView savedRecords() {
        return Robolectric.buildActivity(db_RecordsActivity.class).setup().get().listView;
    }

    @Test
    public void savedRowShowsItsFieldsAndShapeIcon() {
        start();
        calculate(2, 0, "2", "1", "1", "3");
        click(R.id.buttonSave);
        ListView list = savedRecords();
        // Asks the adapter for row 0 directly with no recycled view, so the row is built even
        // though the ListView was never laid out.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(activity.timestamp, ((TextView) row.findViewById(R.id.item_main_rec_desc)).getText().toString());
        assertEquals(activity.volumeSummary, ((TextView) row.findViewById(R.id.item_main_rec_details)).getText().toString());
        assertEquals(activity.massSummary, ((TextView) row.findViewById(R.id.item_main_rec_result)).getText().toString());
        // Compares the resource id the icon drawable was created from; a shape-2 record must carry
        // category_elliptical.
        assertEquals(R.drawable.category_elliptical, shadowOf(((ImageView) row.findViewById(R.id.item_main_rec_icon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void deleteRemovesOnlyThatRow() {
        start();
        calculate(3, 0, "2", "3", "1", "4");
        click(R.id.buttonSave);
        calculate(0, 0, "2", "3", "1");
        click(R.id.buttonSave);
        ListView list = savedRecords();
        // Presses the delete button inside the second row; a new screen is then built so the count
        // of 1 reflects what is left in storage.
        list.getAdapter().getView(1, null, list).findViewById(R.id.item_main_rec_delete).performClick();
        ListView after = savedRecords();
        assertEquals(1, after.getAdapter().getCount());
        assertEquals("1", ((app.ui.RecordItem) after.getAdapter().getItem(0)).shapeType);
    }

    /**
     * Every drawer item must leave nav_view GONE, so each action has to close the drawer as well.
     */
    private void openDrawerAndPick(String title) {
        pickDrawerItem(title);
        assertEquals(View.GONE, activity.findViewById(R.id.nav_view).getVisibility());
    }

    @Test
    public void drawerLinksOpenTheirPages() {
        start();
        openDrawerAndPick("Paid version");
        // getNextStartedActivity removes the intent it returns, so each assertion reads exactly
        // the intent started by the pick just before it.
        assertEquals(MARKET, shadowOf(activity).getNextStartedActivity().getData());
        openDrawerAndPick("Privacy policy");
        assertEquals("http://www.site.example/privacypolicies/tank-volume-calculator/privacy.html",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // With no store app the paid version opens on the web, as the other apps screen does.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // From here startActivity throws for any intent that no installed activity resolves, so
        // the market link fails and the app must fall back to this web link; the browser handler
        // makes the web intent resolvable.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.tankvolumecalculator"));
        installHandler(web, "browser", "Browser");
        openDrawerAndPick("Paid version");
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
        // Clicks the first child of the other-apps screen's content view; with activity checking
        // still on, it must take the same web fallback.
        Otherapp other = Robolectric.buildActivity(Otherapp.class).setup().get();
        ((android.view.ViewGroup) other.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals(web.getData(), shadowOf(other).getNextStartedActivity().getData());
    }

    @Test
    public void contactPrefersGmail() {
        // Registers Gmail's compose activity for text/plain sends, so the contact intent is
        // expected to name Gmail's package in its component.
        Intent mail = new Intent(Intent.ACTION_SEND).setType("text/plain");
        installHandler(mail, "com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
        start();
        openDrawerAndPick("Contact");
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("apps@mail.example", sent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("com.google.android.gm", sent.getComponent().getPackageName());
    }

    @Test
    public void exitDialogAnswers() {
        start();
        openDrawerAndPick("Exit");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnDlgCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // The second pick builds a new dialog, so the latest dialog is fetched again; OK on it
        // must finish the activity, where Cancel only dismissed the first.
        openDrawerAndPick("Exit");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDlgOk).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesTheDrawerFirstAndTheExitWindowLapses() {
        start();
        openDrawer();
        // With the drawer open, back only closes it and does not arm the double-press exit window:
        // backPressedOnce stays false.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.nav_view).getVisibility());
        assertFalse(activity.backPressedOnce);
        activity.onBackPressed();
        // The second back arms the window; running main-looper tasks due within 2.1 s lets it
        // lapse, so the third back counts as a first press again and does not finish.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    /**
     * Seeds app_rater as if the app had been launched count times, with the first launch daysAgo
     * days back; 86400000 ms is one day, and the long literal keeps 30 · 86400000 = 2,592,000,000
     * from overflowing int. commit() writes synchronously, so the next start reads these values.
     */
    private SharedPreferences launches(long count, int daysAgo) {
        SharedPreferences rater = RuntimeEnvironment.getApplication().getSharedPreferences("app_rater", 0);
        rater.edit().putLong("launch_count", count).putLong("first_launch_time", System.currentTimeMillis() - daysAgo * 86400000L).commit();
        return rater;
    }

    @Test
    public void ratingWaitsForSevenLaunchesAndSevenDays() {
        // With no store app the launches are not counted.
        SharedPreferences rater = launches(5, 30);
        start();
        assertEquals(5, rater.getLong("launch_count", 0));
        // With a store handler installed, start counts the launch (5 → 6); 6 launches after 30
        // days still show no prompt.
        installHandler(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.welbenor.tankvolumecalculator")), "store", "Store");
        start();
        assertEquals(6, rater.getLong("launch_count", 0));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // 20 launches spread over only 6 days show no prompt either, so both the launch count and
        // the age must reach their limits.
        launches(20, 6);
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void ratingLaterAndNever() {
        installHandler(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.welbenor.tankvolumecalculator")), "store", "Store");
        // 6 stored launches become 7 at start, and 7 days have passed, so the prompt shows: both
        // limits are inclusive.
        SharedPreferences rater = launches(6, 7);
        start();
        // Neutral (later) leaves flag_dont_show false, so the next start counts launch 8 and
        // prompts again.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertFalse(rater.getBoolean("flag_dont_show", false));
        start();
        // Negative (never) sets flag_dont_show and starts no store page.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(rater.getBoolean("flag_dont_show", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Once the flag is set, a start no longer increments launch_count.
        long count = rater.getLong("launch_count", 0);
        start();
        assertEquals(count, rater.getLong("launch_count", 0));
    }
}
