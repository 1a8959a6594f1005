/*
 * Base class for Robolectric tests that drive MainActivity through its real views. start creates,
 * starts and resumes the activity through setup and then drains the main looper. Every helper that
 * changes the screen drains it again, so posted work such as spinner callbacks and snackbars has
 * run before a test asserts. activity is null until start is called, so every helper that reads it
 * needs start first.
 */
package com.welbenor.tankvolumecalculator;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Drives MainActivity as a user would: spinners, fields, buttons, and what the screen then shows. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    /**
     * Kept so tests can drive later lifecycle steps such as pause, stop and destroy.
     */
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    protected MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    protected static void idle() {
        // Runs everything queued on the main looper that is due now. Delayed messages that are not
        // yet due stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void select(int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        // The spinner sends its selection callback later, not inside setSelection, so this idle is
        // what delivers it.
        idle();
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected String text(int id) {
        // Throws ClassCastException if the id belongs to a view that is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the snackbar showing now, or null. */
    protected String snackbar() {
        TextView view = activity.findViewById(R.id.snackbar_text);
        // snackbar_text exists in the activity's views only while a snackbar is attached, so null
        // means none is showing.
        return view == null ? null : view.getText().toString();
    }

    /**
     * Picks the category and shape, metres and the given inputs (length, height, fill, diameter,
     * width, density; null leaves a field empty), then presses Calculate.
     */
    protected void calculate(int category, int shape, String... inputs) {
        select(R.id.spinnerCategory, category);
        // Categories 2 and 3 hide the shape spinner and have a single shape each, so no shape is
        // picked for them.
        if (category < 2) {
            select(R.id.spinnerShape, shape);
        }
        // Position 1 of the metric list is metres, which lengthUnitSpinnerSetsScaleAndLabels
        // checks. That holds only while the metric system is active.
        select(R.id.spinnerUnit, 1);
        int[] fields = {R.id.lengthInput, R.id.heightInput, R.id.fillInput, R.id.diameterInput, R.id.widthInput, R.id.densityInput};
        // Missing or null inputs clear their field, so values from an earlier calculate call never
        // carry over into the next one.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) activity.findViewById(fields[i])).setText(i < inputs.length && inputs[i] != null ? inputs[i] : "");
        }
        click(R.id.buttonCalculate);
    }

    /** Opens the drawer with the toolbar's navigation button and returns it. */
    protected View openDrawer() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Every ImageButton child is clicked; the toolbar's navigation button is expected to
            // be one of them.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The drawer view is returned whether or not the click opened it; callers check its
        // visibility themselves.
        return activity.findViewById(R.id.nav_view);
    }

    /** Opens the drawer and taps the item with this title. */
    protected void pickDrawerItem(String title) {
        // Each child of this layout is one menu row read as a TextView showing its item title.
        LinearLayout items = ((NavigationView) openDrawer()).k.menuView;
        for (int i = 0; i < items.getChildCount(); i++) {
            // contentEquals compares against any CharSequence, so styled title text still matches.
            if (title.contentEquals(((TextView) items.getChildAt(i)).getText())) {
                items.getChildAt(i).performClick();
            }
        }
        idle();
    }

    /** Lets the package manager find an app for the intent, in the given package. */
    protected static void installHandler(Intent intent, String packageName, String className) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = className;
        // Without this entry, Robolectric's package manager resolves no activity for the intent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }
}
