/*
 * Drives a tank volume calculator screen. onCreate wires the toolbar, the consent request, ad
 * start-up, the rating prompt, the drawer, the shape and unit spinners and the buttons, and
 * restores the saved unit choices from the "spinner_value" preferences into shared scale and label
 * fields. Eight calculate methods each read the shared EditText fields, multiply dimensions by
 * unitScale, and compute total, liquid and empty volume for one tank geometry, scaled by
 * volumeScale. They then print two result columns plus mass, and fill the summary string fields
 * before handing the activity to RecordStorage.onCalculated. Back presses, the options menu and
 * the lifecycle hooks handle exit confirmation, opening db_RecordsActivity and forwarding to
 * lifecycleHelper when it is set.
 */
package com.welbenor.tankvolumecalculator;

import F0.o_2;

import J0.g;
import J0.i_2;

import P.ConsentSuccessListener;

import P0.D0_2;
import P0.E0_2;
import P0.F0_2;
import P0.a0_2;

import S1.b_2;

import Z1.k_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.ads.G6;
import com.google.android.gms.internal.ads.M_2;
import com.google.android.gms.internal.ads.k9;
import com.google.android.gms.internal.ads.l6;
import com.google.android.gms.internal.ads.rc;
import com.google.android.gms.internal.ads.wc;
import com.google.android.material.navigation.NavigationView;

import f.I_2;
import f.O_2;
import f.j_2;
import f.v_2;
import f.z_2;

import app.ui.ActionClickListener;
import ui.ActivityTask;
import ui.CategoryItem;
import ui.HorizontalShapeItem;
import app.ui.IconItem;
import app.ui.IconSpinnerAdapter;
import ui.RatingPrompt;
import ui.RecordsDbHelper;
import ui.ResultUnitChangeListener;
import ui.TankCategoryListener;
import ui.TankTypeListener;
import app.ui.UnitSelectListener;
import ui.UnitSystemChangeListener;

import util.RecordStorage;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import n1.a_2;

import u1.K_2;
import u1.P_2;
import u1.c_2;

/**
 * Extends j_2 and implements b_2; onCreate passes this activity to
 * navigationView.setNavigationItemSelectedListener, so the compiler requires b_2 to fit that
 * parameter type.
 */
public class MainActivity extends j_2 implements b_2 {
    public static final int defaultValue = 0;
    /**
     * Mass from the last calculation, computed as fluidVolume × density × altUnitFactor ×
     * massConversionFactor; it is 0 whenever the density box was blank, because density is then 0.
     */
    public double massValue;
    /**
     * Name of the SharedPreferences file from which onCreate reads the keys last_valrid,
     * last_val_rgresult and last_val_olcubirimi; it is fetched three times under this one name.
     */
    public final String prefsName = "spinner_value";
    public SharedPreferences prefs;
    /**
     * Suffix appended after each raw dimension text in the record summaries; it never enters any
     * arithmetic.
     */
    public String unitLabel;
    /**
     * Label written after the altUnitFactor-scaled numbers in volumeSummary and volumeSummaryAlt.
     */
    public String altVolumeUnitLabel;
    /**
     * Label written after the two-decimal, volumeScale-only numbers in the volume summaries.
     */
    public String volumeUnitLabel;
    /**
     * Appended to the on-screen mass and to massSummary; onCreate picks one string for result unit
     * 1 and a shared one for result units 2, 3 and 4.
     */
    public String massUnitLabel;
    /**
     * Holds the literal "metric" or "imp" chosen from the saved unit system; it stays null when
     * the saved value is neither 1 nor 2, and onCreate compares it with the "metric" literal to
     * pick volumeScale.
     */
    public String unitSystem;
    /**
     * Multiplies every parsed length, height, diameter, width and fill value before any formula
     * runs, so all geometry is computed in one scaled unit; density is never multiplied by it.
     */
    public double unitScale;
    public EditText lengthInput;
    public EditText heightInput;
    public EditText fillInput;
    public EditText diameterInput;
    public EditText widthInput;
    public EditText densityInput;
    /**
     * Full-tank volume from the last successful calculation, already multiplied by volumeScale.
     */
    public double totalVolume;
    public TextView labelLength;
    public TextView labelHeight;
    public TextView labelFill;
    public TextView labelDiameter;
    public TextView labelDensity;
    public TextView totalVolumeText;
    public TextView totalVolumeAltText;
    /**
     * Liquid volume for the current fill level, in the same scaled unit as totalVolume.
     */
    public double fluidVolume;
    /**
     * Raw number from densityInput, never multiplied by unitScale; it is set to 0 when the box is
     * blank, which makes massValue 0.
     */
    public double density;
    public TextView fluidVolumeText;
    public TextView fluidVolumeAltText;
    /**
     * totalVolume minus fluidVolume; calculateHorizontalCylinderSegment is the one method that
     * clamps it at 0, the others let it go negative when the fill exceeds the tank.
     */
    public double emptyVolume;
    public TextView emptyVolumeText;
    public TextView emptyVolumeAltText;
    public TextView massText;
    public TextView resultTitle;
    public TextView resultSubtitle;
    public double altUnitFactor; // volume unit -> selected result unit
    /**
     * Final factor on every volume. onCreate sets 1.0 when the result unit matches the unit
     * system, 0.02831685 for result unit 1 with a non-metric system, and 35.31467 for units 2 to 4
     * with metric; 35.31467 × 0.02831685 ≈ 1.0, so the two constants undo each other.
     */
    public double volumeScale;
    /**
     * Last multiplier in every massValue formula, applied after density and altUnitFactor.
     */
    public double massConversionFactor;
    public TextView labelLengthName;
    public TextView labelHeightName;
    public TextView labelFillName;
    public TextView labelDensityName;
    public TextView labelTitle;
    public FrameLayout adContainer;
    /**
     * Declared as g but read through an i_2 local in onPause, onResume and onDestroy; each hook
     * skips it while it is null.
     */
    public g lifecycleHelper;
    public RecordsDbHelper dbHelper;
    /**
     * True for 2000 ms after a first back press made with the drawer closed; a second press inside
     * that window leaves through super.onBackPressed.
     */
    public boolean backPressedOnce;

    // for db/record
    public String dateStamp = null;
    /**
     * The record fields below are filled only when a calculation reaches its output step; a parse
     * failure returns before them, so they keep the text of the previous successful calculation.
     */
    public String inputSummary = null;
    public String volumeSummary = null;
    public String volumeSummaryAlt = null;
    /**
     * Empty string when no density was entered; otherwise the density label, the typed text and
     * the fixed suffix "gr/cm3".
     */
    public String densitySummary;

    public String heightSummary;
    public String lengthSummary;
    /**
     * Built from the same string resources used for the category and shape spinner items, for
     * example the second category plus the fourth horizontal shape in calculateSphericalTank.
     */
    public String shapeName;
    /**
     * Empty when the fill box was blank, even though the calculation then runs with a default fill
     * level of 0.001 or 0.
     */
    public String fillSummary;
    /**
     * String form of selectedShapeIndex, captured at calculation time for the record.
     */
    public String selectedShapeText = null;
    public String massSummary = null;
    /**
     * Scaled liquid height. A blank box gives 0.001 in every calculate method except
     * calculateRectangularTank, which uses 0; the 0.001 is not multiplied by unitScale.
     */
    public double fillLevel;
    public Button calculateButton;
    public TableRow rowOne;
    public TableRow rowTwo;
    /**
     * Hidden when the density box is blank and shown when it has text, so the mass row appears
     * only for runs with a density.
     */
    public TableRow densityRow;

    public int selectedShapeIndex;
    public RadioGroup unitSystemGroup;
    public RadioGroup resultUnitGroup;
    /**
     * Formatted once in the constructor, so every record produced by one activity instance carries
     * the construction time rather than the calculation time.
     */
    public final String timestamp;

    /**
     * Guards initializeAds so its body runs at most once per activity instance; getAndSet reads
     * and sets in one atomic step, so two callers cannot both get past it.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);

    /**
     * Set in onCreate from c_2.b(this); its a() result right after the consent request decides
     * whether initializeAds runs during onCreate.
     */
    public P_2 consentInformation;

    /**
     * Calendar.getInstance() gives the current moment, and the SHORT date and SHORT time format in
     * Locale.getDefault() turns it into the text later copied into dateStamp.
     */
    public MainActivity() {
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        timestamp = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault()).format(date);
    }

    /**
     * Builds the screen in one pass; later steps use views and preferences looked up earlier. Both
     * radio-group listeners are attached before setChecked restores the saved choice, so those
     * restores already go through the listeners, while the unit spinner's saved position is set
     * before its listener is attached.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates layout 2131492892; every findViewById below depends on the ids it contains.
        setContentView(2131492892);
        Toolbar toolbar = (Toolbar) findViewById(2131296814);

        // support action bar from the toolbar
        z_2 delegate = (z_2) h();
        // The toolbar replacement runs only when the delegate's l_3 host is an Activity, and C()
        // is called on the delegate before q is read.
        if (delegate.l_3 instanceof Activity) {
            delegate.C();
            a_2 actionBar = delegate.q;
            // An existing q that is an O_2 aborts onCreate with IllegalStateException, whose
            // message says the theme must not also supply a window action bar.
            if (actionBar instanceof O_2) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // r and q are cleared, and the old q receives Q(), before the replacement is built, so
            // the delegate keeps no reference to the earlier bar.
            delegate.r = null;
            if (actionBar != null) {
                actionBar.Q();
            }
            delegate.q = null;
            // With a toolbar, the title comes from the Activity host, or from s otherwise, the new
            // I_2 is stored in q, and its o is copied into the window callback's d; without a
            // toolbar, d is set to null. b() is called last, after these updates.
            if (toolbar != null) {
                Object host = delegate.l_3;
                CharSequence title = host instanceof Activity ? ((Activity) host).getTitle() : delegate.s;
                v_2 windowCallback = delegate.o;
                I_2 toolbarActionBar = new I_2(toolbar, title, windowCallback);
                delegate.q = toolbarActionBar;
                delegate.o.d = toolbarActionBar.o;
                toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                delegate.o.d = null;
            }
            delegate.b();
        }

        // consent information request
        M_2 paramsBuilder = new M_2(5);
        // The builder is created with 5 and d set to false before the final M_2 params are copied
        // from it; the consent object from c_2.b(this) then gets d = true under its own lock c,
        // and o_2 bundles the manager, this activity, the params and both listeners.
        paramsBuilder.d = false;
        M_2 params = new M_2(paramsBuilder);
        P_2 consentInfo = (P_2) ((K_2) c_2.b(this).i).d();
        consentInformation = consentInfo;
        ConsentSuccessListener successListener = new ConsentSuccessListener(this);
        V.ConsentFailureListener failureListener = new V.ConsentFailureListener();
        synchronized (consentInfo.c) {
            consentInfo.d = true;
        }
        c_2 consentManager = consentInfo.b;
        o_2 request = new o_2(consentManager, this, params, successListener, failureListener);
        ((Executor) consentManager.e).execute(request);
        // The request was only handed to the manager's executor, and this check does not wait for
        // it; initializeAds runs here only if a() is already true, and initStarted stops any later
        // call from running the body a second time.
        if (consentInformation.a()) {
            initializeAds();
        }
        adContainer = (FrameLayout) findViewById(2131296328);
        // View.post queues ActivityTask with mode 1 on the UI thread, so it runs after onCreate
        // has returned rather than inside it.
        adContainer.post(new ActivityTask(this, 1));
        dbHelper = new RecordsDbHelper(this);

        // rating prompt
        String packageName = getPackageName();
        // Every prompt field first gets an English default; each getString below replaces one
        // text, and an exception puts the default back, so the dialog never lacks text.
        RatingPrompt ratingPrompt = new RatingPrompt();
        ratingPrompt.context = this;
        ratingPrompt.packageName = packageName;
        ratingPrompt.daysUntilPrompt = 7;
        ratingPrompt.launchesUntilPrompt = 7;
        ratingPrompt.marketUrlFormat = "market://details?id=%s";
        ratingPrompt.title = "Rate this app";
        ratingPrompt.message = "Has this app convinced you? We would be very happy if you could rate our application on Google Play. Thanks for your support!";
        ratingPrompt.rateButtonText = "Rate now";
        ratingPrompt.laterButtonText = "Later";
        ratingPrompt.neverButtonText = "No, thanks";
        ratingPrompt.prefsName = "app_rater";
        ratingPrompt.dontShowKey = "flag_dont_show";
        ratingPrompt.launchCountKey = "launch_count";
        ratingPrompt.firstLaunchKey = "first_launch_time";
        try {
            ratingPrompt.title = getString(2131820796);
        } catch (Exception e) {
            ratingPrompt.title = "Rate this app";
        }
        try {
            ratingPrompt.message = getString(2131820792);
        } catch (Exception e) {
            ratingPrompt.message = "Has this app convinced you? We would be very happy if you could rate our application on Google Play. Thanks for your support!";
        }
        try {
            ratingPrompt.rateButtonText = getString(2131820795);
        } catch (Exception e) {
            ratingPrompt.rateButtonText = "Rate now";
        }
        try {
            ratingPrompt.laterButtonText = getString(2131820793);
        } catch (Exception e) {
            ratingPrompt.laterButtonText = "Later";
        }
        try {
            ratingPrompt.neverButtonText = getString(2131820794);
        } catch (Exception e) {
            ratingPrompt.neverButtonText = "No, thanks";
        }
        // Filling the package name into marketUrlFormat's single %s gives the URI for an
        // ACTION_VIEW intent.
        Uri uri = Uri.parse(String.format(ratingPrompt.marketUrlFormat, ratingPrompt.packageName));
        ratingPrompt.rateIntent = new Intent(Intent.ACTION_VIEW, uri);
        Context context = ratingPrompt.context;
        // Launches are counted only when at least one activity can handle that intent; otherwise
        // nothing is stored and no dialog appears.
        if (context.getPackageManager().queryIntentActivities(ratingPrompt.rateIntent, 0).size() > 0) {
            SharedPreferences raterPrefs = context.getSharedPreferences(ratingPrompt.prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = raterPrefs.edit();
            // Once dontShowKey is true the counter stops advancing and the dialog is never
            // attempted again.
            if (!raterPrefs.getBoolean(ratingPrompt.dontShowKey, false)) {
                String launchCountKey = ratingPrompt.launchCountKey;
                // The count starts from 0 when the key is absent, so the first counted launch
                // stores 1.
                long launchCount = raterPrefs.getLong(launchCountKey, 0L) + 1L;
                editor.putLong(launchCountKey, launchCount);
                String firstLaunchKey = ratingPrompt.firstLaunchKey;
                long firstLaunch = raterPrefs.getLong(firstLaunchKey, 0L);
                // The first launch time is stored only when no earlier time exists, so later
                // launches keep the original value.
                if (firstLaunch == 0L) {
                    firstLaunch = System.currentTimeMillis();
                    editor.putLong(firstLaunchKey, firstLaunch);
                }
                // apply() writes the count and the time before the check, so the launch is
                // recorded even when the dialog later throws.
                editor.apply();
                // Both conditions must hold. Example: first counted launch at time T; the dialog
                // is tried on the 7th or later counted launch that also happens at or after T + 7
                // × 86,400,000 = T + 604,800,000 ms.
                if (launchCount >= ratingPrompt.launchesUntilPrompt
                        && System.currentTimeMillis() >= ratingPrompt.daysUntilPrompt * 86400000L + firstLaunch) {
                    // showDialog receives the editor and the first-launch time; any exception from
                    // it is swallowed so onCreate continues.
                    try {
                        ratingPrompt.showDialog(context, editor, firstLaunch);
                    } catch (Exception e) {
                    }
                }
            }
        }

        // drawer toggle
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle is appended to drawerLayout.x, which is created on first use; DrawerLayout.n
        // on the start drawer then chooses position 1.0 or 0.0 for the toggle.
        f.d drawerToggle = new f.d(this, drawerLayout, toolbar);
        if (drawerLayout.x == null) {
            drawerLayout.x = new ArrayList<>();
        }
        drawerLayout.x.add(drawerToggle);
        DrawerLayout toggleDrawer = drawerToggle.b;
        View startDrawer = toggleDrawer.e(GravityCompat.START);
        drawerToggle.a((startDrawer != null ? DrawerLayout.n(startDrawer) : false) ? 1.0F : 0.0F);
        View currentStartDrawer = toggleDrawer.e(GravityCompat.START);
        // The same test picks e or d as the description, which is passed with c to
        // toggleDelegate.f at the end of this block.
        int contentDescription = (currentStartDrawer != null ? DrawerLayout.n(currentStartDrawer) : false) ? drawerToggle.e : drawerToggle.d;
        boolean iconWarningShown = drawerToggle.f;
        f.a_2 toggleDelegate = drawerToggle.a;
        // The warning is logged at most once per toggle, because f becomes true right after it,
        // and only when toggleDelegate.o() returns false.
        if (!iconWarningShown && !toggleDelegate.o()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.f = true;
        }
        toggleDelegate.f(drawerToggle.c, contentDescription);

        // Created with duration -1 and k set to 600, then styled with a colorPrimary background
        // and centred 18sp white_pressed text; it is not shown here but passed to
        // UnitSelectListener.
        k_2 unitSnackbar = k_2.f(drawerLayout, 2131820812, -1);
        View unitSnackbarView = unitSnackbar.i;
        unitSnackbarView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        unitSnackbar.k = 600;
        TextView unitSnackbarText = (TextView) unitSnackbarView.findViewById(R.id.snackbar_text);
        unitSnackbarText.setTextColor(getResources().getColor(R.color.white_pressed));
        unitSnackbarText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        unitSnackbarText.setTextSize(18.0F);

        // The activity itself becomes the item listener, and setItemIconTintList(null) removes the
        // view's tint so menu icons keep their own colours.
        NavigationView navigationView = (NavigationView) findViewById(2131296615);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemIconTintList(null);

        // Three vertical shape items and four horizontal ones; the first of each list uses the
        // same string 2131820771, and these string ids reappear in the shapeName that the
        // calculate methods record.
        ArrayList verticalShapes = new ArrayList<>();
        verticalShapes.add(new IconItem(getString(2131820771), 2131230903));
        verticalShapes.add(new IconItem(getString(2131820609), 2131230904));
        verticalShapes.add(new IconItem(getString(2131820610), 2131230905));
        ArrayList horizontalShapes = new ArrayList<>();
        horizontalShapes.add(new HorizontalShapeItem(getString(2131820771), 2131231046));
        horizontalShapes.add(new HorizontalShapeItem(getString(2131820822), 2131231047));
        horizontalShapes.add(new HorizontalShapeItem(getString(2131820617), 2131231048));
        horizontalShapes.add(new HorizontalShapeItem(getString(2131820647), 2131231049));

        // These inputs are shared by all calculate methods but mean different things per shape:
        // diameterInput is a cone height in the two cone methods, a width in
        // calculateRectangularTank and the run length in calculateHorizontalCylinderSegment, and
        // widthInput is read only by calculateConeEndTank.
        lengthInput = (EditText) findViewById(2131296827);
        heightInput = (EditText) findViewById(2131296828);
        fillInput = (EditText) findViewById(2131296829);
        diameterInput = (EditText) findViewById(2131296831);
        widthInput = (EditText) findViewById(2131296830);
        densityInput = (EditText) findViewById(2131296463);
        labelLength = (TextView) findViewById(2131296348);
        labelHeight = (TextView) findViewById(2131296372);
        labelFill = (TextView) findViewById(2131296500);
        labelDiameter = (TextView) findViewById(2131296418);
        labelDensity = (TextView) findViewById(2131296427);
        totalVolumeText = (TextView) findViewById(2131296838);
        totalVolumeAltText = (TextView) findViewById(2131296837);
        fluidVolumeText = (TextView) findViewById(2131296836);
        fluidVolumeAltText = (TextView) findViewById(2131296835);
        emptyVolumeText = (TextView) findViewById(2131296833);
        emptyVolumeAltText = (TextView) findViewById(2131296832);
        massText = (TextView) findViewById(2131296839);
        resultTitle = (TextView) findViewById(2131296666);
        resultSubtitle = (TextView) findViewById(2131296667);
        densityRow = (TableRow) findViewById(2131296455);
        labelHeightName = (TextView) findViewById(2131296804);
        labelLengthName = (TextView) findViewById(2131296803);
        labelFillName = (TextView) findViewById(2131296805);
        labelDensityName = (TextView) findViewById(2131296807);
        labelTitle = (TextView) findViewById(2131296808);
        TableRow row = (TableRow) findViewById(2131296677);
        rowOne = (TableRow) findViewById(2131296764);
        rowTwo = (TableRow) findViewById(2131296763);
        calculateButton = (Button) findViewById(2131296370);

        Spinner unitSpinner = (Spinner) findViewById(2131296733);
        // Two adapters from string arrays 2130903041 and 2130903040 share one spinner; the saved
        // unit system decides which one is attached.
        ArrayAdapter<CharSequence> metricUnits = ArrayAdapter.createFromResource(this, 2130903041, 2131492989);
        ArrayAdapter<CharSequence> imperialUnits = ArrayAdapter.createFromResource(this, 2130903040, 2131492989);
        Spinner categorySpinner = (Spinner) findViewById(2131296734);
        Spinner shapeSpinner = (Spinner) findViewById(2131296735);
        // Each IconSpinnerAdapter gets its list, a LayoutInflater and layout 2131492993 assigned
        // right after construction; the last constructor argument is 0 for the vertical list, 1
        // for the horizontal list and 2 for the categories.
        IconSpinnerAdapter verticalAdapter = new IconSpinnerAdapter(this, 2131296517, verticalShapes, 0);
        verticalAdapter.items = verticalShapes;
        verticalAdapter.inflater = (LayoutInflater) getSystemService("layout_inflater");
        verticalAdapter.layoutRes = 2131492993;
        IconSpinnerAdapter horizontalAdapter = new IconSpinnerAdapter(this, 2131296517, horizontalShapes, 1);
        horizontalAdapter.items = horizontalShapes;
        horizontalAdapter.inflater = (LayoutInflater) getSystemService("layout_inflater");
        horizontalAdapter.layoutRes = 2131492993;
        ImageView shapeImage = (ImageView) findViewById(2131296515);
        LinearLayout inputLayout = (LinearLayout) findViewById(2131296779);

        unitSystemGroup = (RadioGroup) findViewById(2131296384);
        CompoundButton metricButton = (RadioButton) findViewById(2131296351);
        CompoundButton imperialButton = (RadioButton) findViewById(2131296352);
        // The listener is attached before the saved choice is restored, so the setChecked calls
        // below already pass through UnitSystemChangeListener.
        unitSystemGroup.setOnCheckedChangeListener(new UnitSystemChangeListener(this, unitSpinner, metricUnits, imperialUnits));
        prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // A missing key defaults to 1, the metric branch. A stored value other than 1 or 2 leaves
        // unitSystem null and the unit spinner without an adapter.
        int lastUnitSystem = prefs.getInt("last_valrid", 1);
        if (lastUnitSystem == 1) {
            unitSpinner.setAdapter(metricUnits);
            metricButton.setChecked(true);
            unitSystem = "metric";
        } else if (lastUnitSystem == 2) {
            unitSpinner.setAdapter(imperialUnits);
            imperialButton.setChecked(true);
            unitSystem = "imp";
        }

        resultUnitGroup = (RadioGroup) findViewById(2131296670);
        CompoundButton litersButton = (RadioButton) findViewById(2131296659);
        CompoundButton usGallonsButton = (RadioButton) findViewById(2131296660);
        CompoundButton imperialGallonsButton = (RadioButton) findViewById(2131296661);
        CompoundButton barrelsButton = (RadioButton) findViewById(2131296662);
        // As with the unit-system group, the listener comes before setChecked, so restoring the
        // result unit also reaches ResultUnitChangeListener.
        resultUnitGroup.setOnCheckedChangeListener(new ResultUnitChangeListener(this));
        prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Defaults to 1. Each of the four cases sets altUnitFactor, the three labels and
        // volumeScale; any other stored value leaves them untouched here.
        int lastResultUnit = prefs.getInt("last_val_rgresult", 1);
        if (lastResultUnit == 1) {
            litersButton.setChecked(true);
            altUnitFactor = 1000.0;
            massUnitLabel = getString(2131820656);
            altVolumeUnitLabel = getString(2131820663);
            volumeUnitLabel = getString(2131820665);
            // volumeScale is 1.0 for a metric system and 0.02831685 otherwise, which includes a
            // null unitSystem.
            if (unitSystem == "metric") {
                volumeScale = 1.0;
            } else {
                volumeScale = 0.02831685;
            }
        } else if (lastResultUnit == 2) {
            usGallonsButton.setChecked(true);
            // With this factor a scaled volume of 2.0 shows 14.961 in the alternate column.
            altUnitFactor = 7.48051948;
            massUnitLabel = getString(2131820657);
            altVolumeUnitLabel = getString(2131820634);
            volumeUnitLabel = getString(2131820633);
            // Cases 2 to 4 invert the test: 1.0 when the system is not metric and 35.31467 when it
            // is.
            if (unitSystem != "metric") {
                volumeScale = 1.0;
            } else {
                volumeScale = 35.31467;
            }
        } else if (lastResultUnit == 3) {
            imperialGallonsButton.setChecked(true);
            // Shares its labels and volumeScale rule with case 2; only altUnitFactor differs, with
            // 7.48051948 / 6.22883545 ≈ 1.201.
            altUnitFactor = 6.22883545;
            massUnitLabel = getString(2131820657);
            altVolumeUnitLabel = getString(2131820634);
            volumeUnitLabel = getString(2131820633);
            if (unitSystem != "metric") {
                volumeScale = 1.0;
            } else {
                volumeScale = 35.31467;
            }
        } else if (lastResultUnit == 4) {
            barrelsButton.setChecked(true);
            // The smallest factor: 1.0 scaled unit shows 0.178 in the alternate column, and mass
            // is multiplied by the same 0.178107606666666.
            altUnitFactor = 0.178107606666666;
            massUnitLabel = getString(2131820657);
            altVolumeUnitLabel = getString(2131820576);
            volumeUnitLabel = getString(2131820633);
            if (unitSystem != "metric") {
                volumeScale = 1.0;
            } else {
                volumeScale = 35.31467;
            }
        }

        // Four categories; their strings head the recorded shapeName, with the first used by both
        // cone methods, the second by the four horizontal-shape methods, and the third and fourth
        // on their own.
        ArrayList categories = new ArrayList<>();
        categories.add(new CategoryItem(getString(2131820825), 2131230970));
        categories.add(new CategoryItem(getString(2131820651), 2131230965));
        categories.add(new CategoryItem(getString(2131820616), 2131230964));
        categories.add(new CategoryItem(getString(2131820798), 2131230969));
        IconSpinnerAdapter categoryAdapter = new IconSpinnerAdapter(this, 2131296517, categories, 2);
        categoryAdapter.items = categories;
        categoryAdapter.inflater = (LayoutInflater) getSystemService("layout_inflater");
        categoryAdapter.layoutRes = 2131492993;
        categorySpinner.setAdapter(categoryAdapter);
        // TankCategoryListener receives the shape spinner, both shape adapters and the image view;
        // TankTypeListener receives the category spinner and the same image view.
        categorySpinner.setOnItemSelectedListener(new TankCategoryListener(this, shapeSpinner, verticalAdapter, shapeImage, horizontalAdapter));
        shapeSpinner.setOnItemSelectedListener(new TankTypeListener(this, categorySpinner, shapeImage));
        unitSpinner.setGravity(Gravity.CENTER);
        metricUnits.setDropDownViewResource(2131492988);
        imperialUnits.setDropDownViewResource(2131492988);
        prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Restores the saved unit position, default 0, before UnitSelectListener is attached; that
        // listener also receives unitSnackbar.
        unitSpinner.setSelection(prefs.getInt("last_val_olcubirimi", 0));
        unitSpinner.setOnItemSelectedListener(new UnitSelectListener(this, unitSnackbar));
        // The three buttons share ActionClickListener, told apart by modes 0, 1 and 2.
        calculateButton.setOnClickListener(new ActionClickListener(this, 0));
        ((Button) findViewById(2131296369)).setOnClickListener(new ActionClickListener(this, 1));
        ((Button) findViewById(2131296368)).setOnClickListener(new ActionClickListener(this, 2));
    }

    // vertical tank: cylinder above a truncated cone
    public final void calculateConeEndTank() {
        // Cylinder of diameter lengthInput and height heightInput standing on a frustum of height
        // diameterInput that narrows to diameter widthInput; the fill is measured up from the
        // small end. Each blank field gets an error and an onInputError call, but only the width
        // check returns; an earlier blank field reaches Double.parseDouble, which throws
        // NumberFormatException, so the toast appears and the method returns before any output or
        // record.
        try {
            if (lengthInput.getText().length() == 0)//empty or no text
            {
                lengthInput.setError(getText(R.string.errorString1));
                RecordStorage.onInputError(this);
            }

            String heightTextarea = heightInput.getText().toString();
            if (heightTextarea.trim().length() <= 0)//empty or no text
            {
                heightInput.setError(getText(R.string.errorString1));
                RecordStorage.onInputError(this);
            }

            String diamTextarea = diameterInput.getText().toString();
            if (diamTextarea.trim().length() <= 0)//empty or no text
            {
                diameterInput.setError(getText(R.string.errorString1));
                RecordStorage.onInputError(this);
            }
            String widthTextarea = widthInput.getText().toString();
            if (widthTextarea.trim().length() <= 0)//empty or no text
            {
                widthInput.setError(getText(R.string.errorString1));
                RecordStorage.onInputError(this);
                return;
            }

            // Each dimension is multiplied by unitScale; text such as "1,5" or "abc" also throws
            // NumberFormatException and ends in the toast.
            final double length = Double.parseDouble(lengthInput.getText().toString()) * unitScale;
            final double height = Double.parseDouble(heightInput.getText().toString()) * unitScale;
            final double coneHeight = Double.parseDouble(diameterInput.getText().toString()) * unitScale;
            final double diameterStart = Double.parseDouble(widthInput.getText().toString()) * unitScale;

            String fillLevelText = fillInput.getText().toString();

            // A blank fill uses 0.001 so the partial-volume formula still runs, while the record
            // shows an empty fill summary.
            if (fillLevelText.trim().length() <= 0) {
                this.fillLevel = 0.001;
                fillSummary = "";
            } else {
                this.fillLevel = Double.parseDouble(fillInput.getText().toString()) * unitScale;
                fillSummary = labelFillName.getText().toString() + " :" + fillInput.getText().toString() + unitLabel;
            }

            String densityText = densityInput.getText().toString();

            // A blank density gives 0, an empty summary and a hidden density row; otherwise the
            // raw value is used without unitScale.
            if (densityText.trim().length() <= 0) {
                this.density = 0;
                densitySummary = "";
                densityRow.setVisibility(View.GONE);
            } else {
                this.density = Double.parseDouble(densityInput.getText().toString());
                densitySummary = labelDensityName.getText().toString() + " :" + densityInput.getText().toString() + "gr/cm3";
                densityRow.setVisibility(View.VISIBLE);
            }

            // The radius R is half of lengthInput and bottomRadius r is half of widthInput;
            // baseArea πR² is the cross-section of the upper cylinder.
            final double radius = length / 2;
            final double baseArea = radius * 3.14159 * radius;
            final double bottomRadius = diameterStart / 2;
            final double bottomRadiusSquared = bottomRadius * bottomRadius;
            // frustum volume: pi * h / 3 * (R^2 + r^2 + R * r)
            final double frustumVolume = (radius * bottomRadius + (radius * radius + bottomRadiusSquared)) * (coneHeight * 3.14159 / 3);
            // Continuing with height 2 and volumeScale 1: 2 × 3.14159 + 1.83259 = 8.11577.
            totalVolume = (height * baseArea + frustumVolume) * volumeScale;

            // Above the frustum the liquid fills it completely plus a cylinder slice; a fill of
            // 1.5 gives 0.5 × 3.14159 + 1.83259 = 3.40338.
            if (fillLevel > coneHeight) {
                fluidVolume = ((fillLevel - coneHeight) * baseArea + frustumVolume) * volumeScale;
            } else if (fillLevel <= coneHeight) {
                // liquid only inside the frustum
                final double radiusDifference = radius - bottomRadius;
                // The same frustum formula with the liquid-surface radius r + (R − r)·f/h,
                // expanded in f. At f = cone height 1: (0.25/3 + 0.25 + 0.25) × 3.14159 = 1.83259,
                // matching the full frustum, so the two branches meet. A NaN fill matches neither
                // branch and leaves fluidVolume from the previous run.
                fluidVolume = (fillLevel * fillLevel * (radiusDifference * radiusDifference / (coneHeight * coneHeight * 3))
                        + (radiusDifference / coneHeight * bottomRadius * fillLevel + bottomRadiusSquared)) * (3.14159 * fillLevel) * volumeScale;
            }

            // No clamping here: a fill above the tank top makes fluidVolume exceed totalVolume and
            // the empty volume negative.
            emptyVolume = totalVolume - fluidVolume;
            // Example: fluidVolume 3.40338, density 1 and altUnitFactor 1000 give 3403.38 ×
            // massConversionFactor.
            massValue = fluidVolume * density * altUnitFactor * massConversionFactor;
            /////output area

            totalVolumeText.setText(new DecimalFormat("0.00").format(totalVolume));
            // The first column prints the volumeScale result with two decimals; the second
            // multiplies by altUnitFactor and prints three, so 8.11577 becomes "8.12" and, with
            // factor 1000, "8115.770".
            totalVolumeAltText.setText(new DecimalFormat("0.000").format(totalVolume * altUnitFactor));

            fluidVolumeText.setText(new DecimalFormat("0.00").format(fluidVolume));
            fluidVolumeAltText.setText(new DecimalFormat("0.000").format(fluidVolume * altUnitFactor));

            emptyVolumeText.setText(new DecimalFormat("0.00").format(emptyVolume));
            emptyVolumeAltText.setText(new DecimalFormat("0.000").format(emptyVolume * altUnitFactor));

            // The mass label is appended with no space here, while massSummary below puts a space
            // before it.
            massText.setText(new DecimalFormat("0.000").format(massValue) + massUnitLabel);
            ///summary dbrcord
            shapeName = getString(2131820825) + " - " + getString(2131820610);
            // The shapeName line above joins the first category string with the third vertical
            // shape string.
            lengthSummary = labelLengthName.getText().toString() + " :" + lengthInput.getText().toString() + unitLabel; //Length
            heightSummary = labelHeightName.getText().toString() + " :" + heightInput.getText().toString() + unitLabel;
            selectedShapeText = String.valueOf(selectedShapeIndex);
            // Every record from this activity instance gets the constructor's timestamp.
            dateStamp = timestamp;
            // inputSummary always labels the first value D and the second h and appends the raw
            // fill text, which is empty when no fill was typed even though 0.001 was used; the
            // cone height and bottom diameter appear in no summary string.
            inputSummary = "D :" + lengthInput.getText().toString() + unitLabel + " h :" + heightInput.getText().toString() + unitLabel + " \n"

                    + getString(R.string.tank_liquid_level_text) + " : " + fillInput.getText().toString() + unitLabel;
            // Both volume summaries repeat the on-screen number formats, with volumeUnitLabel
            // after the first number and altVolumeUnitLabel after the second.
            volumeSummary = getString(R.string.show_total_vol) + " : " + new DecimalFormat("0.00").format(totalVolume) + " " + volumeUnitLabel
                    + " - " + new DecimalFormat("0.000").format(totalVolume * altUnitFactor) + " " + altVolumeUnitLabel;
            volumeSummaryAlt = getString(R.string.show_liquid_vol) + " : " + new DecimalFormat("0.00").format(fluidVolume) + " " + volumeUnitLabel
                    + " - " + new DecimalFormat("0.000").format(fluidVolume * altUnitFactor) + " " + altVolumeUnitLabel;

            massSummary = getString(R.string.show_liquid_mass) + " : " + new DecimalFormat("0.000").format(massValue) + " " + massUnitLabel;

        } catch (NumberFormatException e) {
            // Only NumberFormatException is caught; any other runtime exception from the block
            // propagates out of the method.
            Toast.makeText(MainActivity.this, R.string.errorString2,
                    Toast.LENGTH_SHORT).show();

            return;
        }
        try {
            // Reached only when the try block finished normally, since both the validation return
            // and the parse-failure return leave first; any exception it throws is discarded.
            RecordStorage.onCalculated(this);

        } catch (Exception e) //catches all possible exception (even if we don't know that it would actually be thrown)
        {
//Do nothing
        }
    }

    // vertical tank: cylinder above a cone
    public final void calculateConicalTank() {
        // Cylinder of diameter lengthInput and height heightInput above a full cone of height
        // diameterInput with its apex at the bottom, the fill measured from the apex. Validation
        // works as in calculateConeEndTank, except that the diameter check is the one that
        // returns.
        try {
            if (lengthInput.getText().length() == 0)//empty or no text
            {
                lengthInput.setError(getText(R.string.errorString1));
                RecordStorage.onInputError(this);
            }

            String heightTextarea = heightInput.getText().toString();
            if (heightTextarea.trim().length() <= 0)//empty or no text
            {
                heightInput.setError(getText(R.string.errorString1));
                RecordStorage.onInputError(this);
            }

            String diamTextarea = diameterInput.getText().toString();
            if (diamTextarea.trim().length() <= 0)//empty or no text
            {
                diameterInput.setError(getText(R.string.errorString1));
                RecordStorage.onInputError(this);
                return;
            }

            final double length = Double.parseDouble(lengthInput.getText().toString()) * unitScale;
            final double height = Double.parseDouble(heightInput.getText().toString()) * unitScale;
            // Read from diameterInput although it is used as the cone height throughout this
            // method.
            final double coneHeight = Double.parseDouble(diameterInput.getText().toString()) * unitScale;

            String fillLevelText = fillInput.getText().toString();

            if (fillLevelText.trim().length() <= 0) {
                this.fillLevel = 0.001;
                fillSummary = "";
            } else {
                this.fillLevel = Double.parseDouble(fillInput.getText().toString()) * unitScale;
                fillSummary = labelFillName.getText().toString() + " :" + fillInput.getText().toString() + unitLabel;
            }

            String densityText = densityInput.getText().toString();

            if (densityText.trim().length() <= 0) {
                density = 0;
                densitySummary = "";
                densityRow.setVisibility(View.GONE);
            } else {
                this.density = Double.parseDouble(densityInput.getText().toString());
                densitySummary = labelDensityName.getText().toString() + " :" + densityInput.getText().toString() + "gr/cm3";
                densityRow.setVisibility(View.VISIBLE);
            }

            final double radius = length / 2;
            final double baseArea = 3.14159 * radius * radius;
            // The cone is one third of the cylinder slice with the same base: diameter 2 and cone
            // height 1.5 give 3.14159 × 1.5 / 3 = 1.570795.
            final double coneVolume = baseArea * coneHeight / 3;
            totalVolume = (height * baseArea + coneVolume) * volumeScale;

            // Once the liquid rises past the cone, the cone counts as full and the rest is a
            // cylinder slice of height fill − coneHeight.
            if (fillLevel > coneHeight) {
                fluidVolume = ((fillLevel - coneHeight) * baseArea + coneVolume) * volumeScale;
            } else if (fillLevel <= coneHeight) {
                // Inside the cone the liquid is a smaller cone scaled by (fill / coneHeight)³:
                // fill 0.75 in a 1.5 cone gives 1.570795 × 0.5³ = 0.196349, and fill = coneHeight
                // gives the full cone, so the branches meet.
                fluidVolume = baseArea * fillLevel * fillLevel * fillLevel / (3 * coneHeight * coneHeight) * volumeScale;
            }

            // Not clamped; a fill above coneHeight + height makes this negative.
            emptyVolume = totalVolume - fluidVolume;
            massValue = fluidVolume * density * altUnitFactor * massConversionFactor;
            /////output area

            totalVolumeText.setText(new DecimalFormat("0.00").format(totalVolume));
            totalVolumeAltText.setText(new DecimalFormat("0.000").format(totalVolume * altUnitFactor));

            fluidVolumeText.setText(new DecimalFormat("0.00").format(fluidVolume));
            fluidVolumeAltText.setText(new DecimalFormat("0.000").format(fluidVolume * altUnitFactor));

            emptyVolumeText.setText(new DecimalFormat("0.00").format(emptyVolume));
            emptyVolumeAltText.setText(new DecimalFormat("0.000").format(emptyVolume * altUnitFactor));

            massText.setText(new DecimalFormat("0.000").format(massValue) + massUnitLabel);
            ///summary dbrcord
            shapeName = getString(2131820825) + " - " + getString(2131820609);
            lengthSummary = labelLengthName.getText().toString() + " :" + lengthInput.getText().toString() + unitLabel; //Length
            // The shapeName line above joins the first category string with the second vertical
            // shape string.
            heightSummary = labelHeightName.getText().toString() + " :" + heightInput.getText().toString() + unitLabel;
            selectedShapeText = String.valueOf(selectedShapeIndex);
            dateStamp = timestamp;
            inputSummary = "D :" + lengthInput.getText().toString() + unitLabel + " h :" + heightInput.getText().toString() + unitLabel + " \n"

                    + getString(R.string.tank_liquid_level_text) + " : " + fillInput.getText().toString() + unitLabel;
            volumeSummary = getString(R.string.show_total_vol) + " : " + new DecimalFormat("0.00").format(totalVolume) + " " + volumeUnitLabel
                    + " - " + new DecimalFormat("0.000").format(totalVolume * altUnitFactor) + " " + altVolumeUnitLabel;
            volumeSummaryAlt = getString(R.string.show_liquid_vol) + " : " + new DecimalFormat("0.00").format(fluidVolume) + " " + volumeUnitLabel
                    + " - " + new DecimalFormat("0.000").format(fluidVolume * altUnitFactor) + " " + altVolumeUnitLabel;

            massSummary = getString(R.string.show_liquid_mass) + " : " + new DecimalFormat("0.000").format(massValue) + " " + massUnitLabel;

        } catch (NumberFormatException e) {
            // Parse failures happen before any volume is computed, so the displayed results and
            // the totals stay from the previous run.
            Toast.makeText(MainActivity.this, R.string.errorString2,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            RecordStorage.onCalculated(this);

        } catch (Exception e) //catches all possible exception (even if we don't know that it would actually be thrown)
        {

        }
    }

    // elliptical cross-section tank
    public final void calculateHorizontalCylinderSegment() {
        // Tank with an elliptical cross-section whose fill axis is lengthInput and whose other
        // axis is heightInput, extruded along diameterInput; the fill rises along the lengthInput
        // axis. Validation matches calculateConicalTank, with the diameter check returning.
        try {
            if (lengthInput.getText().length() == 0)//empty or no text
            {
                lengthInput.setError(getText(R.string.errorString1));
                RecordStorage.onInputError(this);
            }

            String heightTextarea = heightInput.getText().toString();
            if (heightTextarea.trim().length() <= 0)//empty or no text
            {
                heightInput.setError(getText(R.string.errorString1));
                RecordStorage.onInputError(this);
            }

            String diamTextarea = diameterInput.getText().toString();
            if (diamTextarea.trim().length() <= 0)//empty or no text
            {
                diameterInput.setError(getText(R.string.errorString1));
                RecordStorage.onInputError(this);
                return;
            }

            final double length = Double.parseDouble(lengthInput.getText().toString()) * unitScale;
            final double height = Double.parseDouble(heightInput.getText().toString()) * unitScale;
            final double diameter = Double.parseDouble(diameterInput.getText().toString()) * unitScale;

            String fillLevelText = fillInput.getText().toString();

            if (fillLevelText.trim().length() <= 0) {
                this.fillLevel = 0.001;
                fillSummary = "";
            } else {
                this.fillLevel = Double.parseDouble(fillInput.getText().toString()) * unitScale;
                fillSummary = labelFillName.getText().toString() + " :" + fillInput.getText().toString() + unitLabel;
            }

            String densityText = densityInput.getText().toString();

            if (densityText.trim().length() <= 0) {
                this.density = 0;
                densitySummary = "";
                densityRow.setVisibility(View.GONE);
            } else {
                this.density = Double.parseDouble(densityInput.getText().toString());
                densitySummary = labelDensityName.getText().toString() + " :" + densityInput.getText().toString() + "gr/cm3";
                densityRow.setVisibility(View.VISIBLE);
            }

            // π × a × b with a = length/2 and b = height/2, times the run diameterInput: length 2,
            // height 1 and run 3 give 3.1415926535 × 6 / 4 = 4.712389.
            totalVolume = 3.1415926535 * length * height * diameter / 4 * volumeScale;
            final double halfHeight = height / 2;
            // The ratio k = 1 − 2f/length runs from 1 when empty through 0 at half to −1 when
            // full; a fill outside 0 to length puts k outside −1 to 1, Math.acos then returns NaN,
            // and the liquid volume becomes NaN.
            final double levelRatio = 1 - fillLevel / length * 2;
            // elliptical segment area times tank length
            fluidVolume = volumeScale * ((halfHeight * length / 2 * Math.acos(levelRatio)
                    - (length / 2 - fillLevel) * halfHeight * Math.sqrt(1 - levelRatio * levelRatio)) * diameter);
            // The liquid is the segment area a·b·(acos k − k·√(1 − k²)) times the run; at half
            // fill (f = 1, k = 0) that is 1 × 0.5 × π/2 × 3 = 2.356194, half of 4.712389. The
            // empty volume is clamped at 0 when the liquid exceeds the total, while a NaN liquid
            // fails the test and leaves emptyVolume NaN.
            if (totalVolume - fluidVolume < 0) {
                emptyVolume = 0;
            } else {
                emptyVolume = totalVolume - fluidVolume;
            }

            massValue = fluidVolume * density * altUnitFactor * massConversionFactor;
            /////output area

            totalVolumeText.setText(new DecimalFormat("0.00").format(totalVolume));
            totalVolumeAltText.setText(new DecimalFormat("0.000").format(totalVolume * altUnitFactor));

            fluidVolumeText.setText(new DecimalFormat("0.00").format(fluidVolume));
            fluidVolumeAltText.setText(new DecimalFormat("0.000").format(fluidVolume * altUnitFactor));

            emptyVolumeText.setText(new DecimalFormat("0.00").format(emptyVolume));
            emptyVolumeAltText.setText(new DecimalFormat("0.000").format(emptyVolume * altUnitFactor));

            massText.setText(new DecimalFormat("0.000").format(massValue) + massUnitLabel);
            ///summary dbrcord
            shapeName = getString(2131820616);
            // The shapeName line above uses the third category string alone, with no shape suffix.
            lengthSummary = labelLengthName.getText().toString() + " :" + lengthInput.getText().toString() + unitLabel; //Length
            heightSummary = labelHeightName.getText().toString() + " :" + heightInput.getText().toString() + unitLabel;
            selectedShapeText = String.valueOf(selectedShapeIndex);
            dateStamp = timestamp;
            inputSummary = "D :" + lengthInput.getText().toString() + unitLabel + " h :" + heightInput.getText().toString() + unitLabel + " \n"

                    + getString(R.string.tank_liquid_level_text) + " : " + fillInput.getText().toString() + unitLabel;
            volumeSummary = getString(R.string.show_total_vol) + " : " + new DecimalFormat("0.00").format(totalVolume) + " " + volumeUnitLabel
                    + " - " + new DecimalFormat("0.000").format(totalVolume * altUnitFactor) + " " + altVolumeUnitLabel;
            volumeSummaryAlt = getString(R.string.show_liquid_vol) + " : " + new DecimalFormat("0.00").format(fluidVolume) + " " + volumeUnitLabel
                    + " - " + new DecimalFormat("0.000").format(fluidVolume * altUnitFactor) + " " + altVolumeUnitLabel;

            massSummary = getString(R.string.show_liquid_mass) + " : " + new DecimalFormat("0.000").format(massValue) + " " + massUnitLabel;

        } catch (NumberFormatException e) {
            Toast.makeText(MainActivity.this, R.string.errorString2,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            RecordStorage.onCalculated(this);

        } catch (Exception e) //catches all possible exception (even if we don't know that it would actually be thrown)
        {
//Do nothing
        }
    }

    /**
     * Box tank: height × length × width, with the width read from diameterInput; the liquid is the
     * same box cut at the fill height. Validation matches calculateConicalTank, with the diameter
     * check returning.
     */
    public final void calculateRectangularTank() {
        try {
            if (lengthInput.getText().length() == 0)//empty or no text
            {
                lengthInput.setError(getText(R.string.errorString1));
                RecordStorage.onInputError(this);
            }

            String heightTextarea = heightInput.getText().toString();
            if (heightTextarea.trim().length() <= 0)//empty or no text
            {
                heightInput.setError(getText(R.string.errorString1));
                RecordStorage.onInputError(this);
            }

            String diamTextarea = diameterInput.getText().toString();
            if (diamTextarea.trim().length() <= 0)//empty or no text
            {
                diameterInput.setError(getText(R.string.errorString1));
                RecordStorage.onInputError(this);
                return;
            }

            final double length = Double.parseDouble(lengthInput.getText().toString()) * unitScale;
            final double height = Double.parseDouble(heightInput.getText().toString()) * unitScale;
            final double width = Double.parseDouble(diameterInput.getText().toString()) * unitScale;

            String fillLevelText = fillInput.getText().toString();

            // Unlike the curved shapes, a blank fill gives 0, so liquid volume and mass come out
            // exactly 0.
            if (fillLevelText.trim().length() <= 0) {
                fillLevel = 0;
                fillSummary = "";
            } else {
                fillLevel = Double.parseDouble(fillInput.getText().toString()) * unitScale;
                fillSummary = labelFillName.getText().toString() + " :" + fillInput.getText().toString() + unitLabel;
            }

            String densityText = densityInput.getText().toString();

            if (densityText.trim().length() <= 0) {
                this.density = 0;
                densitySummary = "";
                densityRow.setVisibility(View.GONE);
            } else {
                this.density = Double.parseDouble(densityInput.getText().toString());
                densitySummary = labelDensityName.getText().toString() + " :" + densityInput.getText().toString() + "gr/cm3";
                densityRow.setVisibility(View.VISIBLE);
            }

            // Example: height 2, length 3 and width 1.5 give a total of 9; fill 0.5 gives 1.5 × 3
            // × 0.5 = 2.25 liquid and 6.75 empty.
            totalVolume = height * length * width * volumeScale;
            fluidVolume = width * length * fillLevel * volumeScale;
            // Not clamped: a fill above the height gives a negative empty volume.
            emptyVolume = totalVolume - fluidVolume;
            massValue = fluidVolume * density * altUnitFactor * massConversionFactor;
            /////output area

            totalVolumeText.setText(new DecimalFormat("0.00").format(totalVolume));
            totalVolumeAltText.setText(new DecimalFormat("0.000").format(totalVolume * altUnitFactor));

            fluidVolumeText.setText(new DecimalFormat("0.00").format(fluidVolume));
            fluidVolumeAltText.setText(new DecimalFormat("0.000").format(fluidVolume * altUnitFactor));

            emptyVolumeText.setText(new DecimalFormat("0.00").format(emptyVolume));
            emptyVolumeAltText.setText(new DecimalFormat("0.000").format(emptyVolume * altUnitFactor));

            massText.setText(new DecimalFormat("0.000").format(massValue) + massUnitLabel);
            ///summary dbrcord
            shapeName = getString(2131820798);
            // The shapeName line above uses the fourth category string alone.
            lengthSummary = labelLengthName.getText().toString() + " :" + lengthInput.getText().toString() + unitLabel; //Length
            heightSummary = labelHeightName.getText().toString() + " :" + heightInput.getText().toString() + unitLabel;
            selectedShapeText = String.valueOf(selectedShapeIndex);
            dateStamp = timestamp;
            inputSummary = "D :" + lengthInput.getText().toString() + unitLabel + " h :" + heightInput.getText().toString() + unitLabel + " \n"

                    + getString(R.string.tank_liquid_level_text) + " : " + fillInput.getText().toString() + unitLabel;
            volumeSummary = getString(R.string.show_total_vol) + " : " + new DecimalFormat("0.00").format(totalVolume) + " " + volumeUnitLabel
                    + " - " + new DecimalFormat("0.000").format(totalVolume * altUnitFactor) + " " + altVolumeUnitLabel;
            volumeSummaryAlt = getString(R.string.show_liquid_vol) + " : " + new DecimalFormat("0.00").format(fluidVolume) + " " + volumeUnitLabel
                    + " - " + new DecimalFormat("0.000").format(fluidVolume * altUnitFactor) + " " + altVolumeUnitLabel;

            massSummary = getString(R.string.show_liquid_mass) + " : " + new DecimalFormat("0.000").format(massValue) + " " + massUnitLabel;

        } catch (NumberFormatException e) {
            Toast.makeText(MainActivity.this, R.string.errorString2,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            RecordStorage.onCalculated(this);
        } catch (Exception e) //catches all possible exception (even if we don't know that it would actually be thrown)
        {
//Do nothing
        }
    }

    // horizontal tank with capsule-like ends
    public final void calculateCapsuleTank() {
        // Horizontal tank of diameter lengthInput with a cylindrical body of length heightInput,
        // plus end volumes from fixed polynomial coefficients; the fill is measured up the
        // diameter. Only length and height are required, and the height check is the one that
        // returns.
        try {
            if (lengthInput.getText().length() == 0)//empty or no text
            {
                lengthInput.setError(getText(R.string.errorString1));
                RecordStorage.onInputError(this);
            }

            String heightTextarea = heightInput.getText().toString();
            if (heightTextarea.trim().length() <= 0)//empty or no text
            {
                heightInput.setError(getText(R.string.errorString1));
                RecordStorage.onInputError(this);
                return;
            }

            final double length = Double.parseDouble(lengthInput.getText().toString()) * unitScale;
            final double height = Double.parseDouble(heightInput.getText().toString()) * unitScale;

            String fillLevelText = fillInput.getText().toString();

            if (fillLevelText.trim().length() <= 0) {
                this.fillLevel = 0.001;
                fillSummary = "";
            } else {
                this.fillLevel = Double.parseDouble(fillInput.getText().toString()) * unitScale;
                fillSummary = labelFillName.getText().toString() + " :" + fillInput.getText().toString() + unitLabel;
            }

            String densityText = densityInput.getText().toString();

            if (densityText.trim().length() <= 0) {
                this.density = 0;
                densitySummary = "";
                densityRow.setVisibility(View.GONE);
            } else {
                this.density = Double.parseDouble(densityInput.getText().toString());
                densitySummary = labelDensityName.getText().toString() + " :" + densityInput.getText().toString() + "gr/cm3";
                densityRow.setVisibility(View.VISIBLE);
            }

            // Body πD²H/4 plus ends 0.1694·D³: D = 2 and H = 3 give 9.424778 + 1.3552 = 10.779978.
            totalVolume = volumeScale * (length * 3.1415926535 * length * height / 4 + 0.1694 * length * length * length);

            // Exact equality handles the full case; at f = D the end polynomial below would give
            // (0.508 − 0.338)·D³ = 0.170·D³ instead of 0.1694·D³, so this branch keeps liquid and
            // total equal.
            if (fillLevel == length) {
                fluidVolume = totalVolume;
            } else {
                final double sphereRadius = length / 2;
                // With r = D/2, fills at or above the centreline take the first branch and lower
                // fills the second; f = r gives α = π in both, which is half the body.
                if (fillLevel >= sphereRadius) {
                    // full cylinder minus the empty circular segment
                    final double alphaFill = Math.acos((fillLevel - sphereRadius) / sphereRadius) * 2;
                    final double cylinderFill = 3.1415926535 * sphereRadius * sphereRadius * height
                            - (alphaFill - Math.sin(alphaFill)) * (sphereRadius * sphereRadius) / 2 * height;
                    // The ends add 0.508·D·f² − 0.338·f³ to the body; a fill above D makes the
                    // acos argument exceed 1 and the result NaN.
                    fluidVolume = (length * 0.508 * fillLevel * fillLevel - 0.338 * fillLevel * fillLevel * fillLevel + cylinderFill) * volumeScale;
                } else {
                    // Below the centreline α is the angle of the liquid segment itself. Example r
                    // = 1, H = 3, f = 0.5: α = 2.094395, sin α = 0.866025, body liquid (2.094395 −
                    // 0.866025) / 2 × 3 = 1.842555.
                    final double alphaFill = Math.acos((sphereRadius - fillLevel) / sphereRadius) * 2;
                    final double cylinderFill = (alphaFill - Math.sin(alphaFill)) * (sphereRadius * sphereRadius) / 2 * height;
                    fluidVolume = (length * 0.508 * fillLevel * fillLevel - 0.338 * fillLevel * fillLevel * fillLevel + cylinderFill) * volumeScale;
                }
            }
            // Not clamped; a fill above D yields NaN here through fluidVolume.
            emptyVolume = totalVolume - fluidVolume;
            massValue = fluidVolume * density * altUnitFactor * massConversionFactor;
            /////output area

            totalVolumeText.setText(new DecimalFormat("0.00").format(totalVolume));
            totalVolumeAltText.setText(new DecimalFormat("0.000").format(totalVolume * altUnitFactor));

            fluidVolumeText.setText(new DecimalFormat("0.00").format(fluidVolume));
            fluidVolumeAltText.setText(new DecimalFormat("0.000").format(fluidVolume * altUnitFactor));

            emptyVolumeText.setText(new DecimalFormat("0.00").format(emptyVolume));
            emptyVolumeAltText.setText(new DecimalFormat("0.000").format(emptyVolume * altUnitFactor));

            massText.setText(new DecimalFormat("0.000").format(massValue) + massUnitLabel);
            ///summary dbrcord
            shapeName = getString(2131820651) + " - " + getString(2131820822);
            // The shapeName line above joins the second category string with the second horizontal
            // shape string.
            lengthSummary = labelLengthName.getText().toString() + " :" + lengthInput.getText().toString() + unitLabel; //Length
            heightSummary = labelHeightName.getText().toString() + " :" + heightInput.getText().toString() + unitLabel;
            selectedShapeText = String.valueOf(selectedShapeIndex);
            dateStamp = timestamp;
            inputSummary = "D :" + lengthInput.getText().toString() + unitLabel + " h :" + heightInput.getText().toString() + unitLabel + " \n"

                    + getString(R.string.tank_liquid_level_text) + " : " + fillInput.getText().toString() + unitLabel;
            volumeSummary = getString(R.string.show_total_vol) + " : " + new DecimalFormat("0.00").format(totalVolume) + " " + volumeUnitLabel
                    + " - " + new DecimalFormat("0.000").format(totalVolume * altUnitFactor) + " " + altVolumeUnitLabel;
            volumeSummaryAlt = getString(R.string.show_liquid_vol) + " : " + new DecimalFormat("0.00").format(fluidVolume) + " " + volumeUnitLabel
                    + " - " + new DecimalFormat("0.000").format(fluidVolume * altUnitFactor) + " " + altVolumeUnitLabel;

            massSummary = getString(R.string.show_liquid_mass) + " : " + new DecimalFormat("0.000").format(massValue) + " " + massUnitLabel;

        } catch (NumberFormatException e) {
            Toast.makeText(MainActivity.this, R.string.errorString2,
                    Toast.LENGTH_SHORT).show();

            return;
        }

        try {
            RecordStorage.onCalculated(this);

        } catch (Exception e) //catches all possible exception (even if we don't know that it would actually be thrown)
        {

        }
    }

    // horizontal tank with hemispherical ends
    public final void calculateHemisphericalEndTank() {
        // Same layout and validation as calculateCapsuleTank with different end terms: π·D³/12 in
        // the total and 0.785·D·f² − 0.523·f³ for the liquid held in the ends.
        try {
            if (lengthInput.getText().length() == 0)//empty or no text
            {
                lengthInput.setError(getText(R.string.errorString1));
                RecordStorage.onInputError(this);
            }

            String heightTextarea = heightInput.getText().toString();
            if (heightTextarea.trim().length() <= 0)//empty or no text
            {
                heightInput.setError(getText(R.string.errorString1));
                RecordStorage.onInputError(this);
                return;
            }

            final double length = Double.parseDouble(lengthInput.getText().toString()) * unitScale;
            final double height = Double.parseDouble(heightInput.getText().toString()) * unitScale;

            String fillLevelText = fillInput.getText().toString();

            if (fillLevelText.trim().length() <= 0) {
                this.fillLevel = 0.001;
                fillSummary = "";
            } else {
                this.fillLevel = Double.parseDouble(fillInput.getText().toString()) * unitScale;
                fillSummary = labelFillName.getText().toString() + " :" + fillInput.getText().toString() + unitLabel;
            }

            String densityText = densityInput.getText().toString();

            if (densityText.trim().length() <= 0) {
                this.density = 0;
                densitySummary = "";
                densityRow.setVisibility(View.GONE);
            } else {
                this.density = Double.parseDouble(densityInput.getText().toString());
                densitySummary = labelDensityName.getText().toString() + " :" + densityInput.getText().toString() + "gr/cm3";
                densityRow.setVisibility(View.VISIBLE);
            }

            // Holds π·D²; the total is this times H/4 for the body plus times D/12 for the ends. D
            // = 2 and H = 3 give 12.566371 × 0.75 + 12.566371 × 2/12 = 9.424778 + 2.094395 =
            // 11.519173.
            final double diameterSquaredPi = 3.1415926536 * length * length;
            totalVolume = volumeScale * (diameterSquaredPi * height / 4 + diameterSquaredPi * length / 12);

            // At f = D the end polynomial gives (0.785 − 0.523)·D³ = 0.262·D³, while the total
            // uses π/12·D³ ≈ 0.2618·D³, so the exact-full case copies totalVolume instead.
            if (fillLevel == length) {
                fluidVolume = totalVolume;
            } else {
                final double sphereRadius = length / 2;
                // The segment branches match calculateCapsuleTank: at or above r the empty segment
                // is subtracted from the full body, below r the liquid segment is used directly,
                // and f = r gives half the body in both.
                if (fillLevel >= sphereRadius) {
                    // full cylinder minus the empty circular segment
                    final double alphaFill = Math.acos((fillLevel - sphereRadius) / sphereRadius) * 2;
                    final double cylinderFill = 3.1415926536 * sphereRadius * sphereRadius * height
                            - (alphaFill - Math.sin(alphaFill)) * (sphereRadius * sphereRadius) / 2 * height;
                    // A fill above D puts the acos argument over 1 and the liquid volume becomes
                    // NaN.
                    fluidVolume = (length * 0.785 * fillLevel * fillLevel - 0.523 * fillLevel * fillLevel * fillLevel + cylinderFill) * volumeScale;
                } else {
                    final double alphaFill = Math.acos((sphereRadius - fillLevel) / sphereRadius) * 2;
                    final double cylinderFill = (alphaFill - Math.sin(alphaFill)) * (sphereRadius * sphereRadius) / 2 * height;
                    fluidVolume = (length * 0.785 * fillLevel * fillLevel - 0.523 * fillLevel * fillLevel * fillLevel + cylinderFill) * volumeScale;
                }
            }

            // No clamp on the empty volume.
            emptyVolume = totalVolume - fluidVolume;
            massValue = fluidVolume * density * altUnitFactor * massConversionFactor;
            /////output area

            totalVolumeText.setText(new DecimalFormat("0.00").format(totalVolume));
            totalVolumeAltText.setText(new DecimalFormat("0.000").format(totalVolume * altUnitFactor));

            fluidVolumeText.setText(new DecimalFormat("0.00").format(fluidVolume));
            fluidVolumeAltText.setText(new DecimalFormat("0.000").format(fluidVolume * altUnitFactor));

            emptyVolumeText.setText(new DecimalFormat("0.00").format(emptyVolume));
            emptyVolumeAltText.setText(new DecimalFormat("0.000").format(emptyVolume * altUnitFactor));

            massText.setText(new DecimalFormat("0.000").format(massValue) + massUnitLabel);
            ///summary dbrcord
            shapeName = getString(2131820651) + " - " + getString(2131820617);
            // The shapeName line above joins the second category string with the third horizontal
            // shape string.
            lengthSummary = labelLengthName.getText().toString() + " :" + lengthInput.getText().toString() + unitLabel; //Length
            heightSummary = labelHeightName.getText().toString() + " :" + heightInput.getText().toString() + unitLabel;
            selectedShapeText = String.valueOf(selectedShapeIndex);
            dateStamp = timestamp;
            inputSummary = "D :" + lengthInput.getText().toString() + unitLabel + " h :" + heightInput.getText().toString() + unitLabel + " \n"

                    + getString(R.string.tank_liquid_level_text) + " : " + fillInput.getText().toString() + unitLabel;
            volumeSummary = getString(R.string.show_total_vol) + " : " + new DecimalFormat("0.00").format(totalVolume) + " " + volumeUnitLabel
                    + " - " + new DecimalFormat("0.000").format(totalVolume * altUnitFactor) + " " + altVolumeUnitLabel;
            volumeSummaryAlt = getString(R.string.show_liquid_vol) + " : " + new DecimalFormat("0.00").format(fluidVolume) + " " + volumeUnitLabel
                    + " - " + new DecimalFormat("0.000").format(fluidVolume * altUnitFactor) + " " + altVolumeUnitLabel;

            massSummary = getString(R.string.show_liquid_mass) + " : " + new DecimalFormat("0.000").format(massValue) + " " + massUnitLabel;

        } catch (NumberFormatException e) {
            Toast.makeText(MainActivity.this, R.string.errorString2,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            RecordStorage.onCalculated(this);
        } catch (Exception e) //catches all possible exception (even if we don't know that it would actually be thrown)
        {
//Do nothing
        }
    }

    // horizontal cylinder with flat ends
    public final void calculateVerticalCylinderTank() {
        // Horizontal cylinder of diameter lengthInput and length heightInput with flat ends; the
        // liquid is a circular segment times the length. No exact-full shortcut is needed, because
        // at f = D α = 2·acos(1) = 0 and the first branch already returns the whole cylinder.
        try {
            if (lengthInput.getText().length() == 0)//empty or no text
            {
                lengthInput.setError(getText(R.string.errorString1));
                RecordStorage.onInputError(this);
            }

            String heightTextarea = heightInput.getText().toString();
            if (heightTextarea.trim().length() <= 0)//empty or no text
            {
                heightInput.setError(getText(R.string.errorString1));
                RecordStorage.onInputError(this);
                return;
            }

            final double length = Double.parseDouble(lengthInput.getText().toString()) * unitScale;
            final double height = Double.parseDouble(heightInput.getText().toString()) * unitScale;

            String fillLevelText = fillInput.getText().toString();

            if (fillLevelText.trim().length() <= 0) {
                this.fillLevel = 0.001;
                fillSummary = "";
            } else {
                this.fillLevel = Double.parseDouble(fillInput.getText().toString()) * unitScale;
                fillSummary = labelFillName.getText().toString() + " :" + fillInput.getText().toString() + unitLabel;
            }

            String densityText = densityInput.getText().toString();

            if (densityText.trim().length() <= 0) {
                density = 0;
                densitySummary = "";
                densityRow.setVisibility(View.GONE);
            } else {
                density = Double.parseDouble(densityInput.getText().toString());
                densitySummary = labelDensityName.getText().toString() + " :" + densityInput.getText().toString() + "gr/cm3";
                densityRow.setVisibility(View.VISIBLE);
            }

            final double radius = length / 2;
            // π·r²·H with the 3.14159 constant: r = 1 and H = 5 give 15.70795.
            final double cylinderVolume = 3.14159 * radius * radius * height;
            totalVolume = volumeScale * cylinderVolume;

            double alphaFill;
            // At or above r the empty top segment is subtracted; below r the liquid segment is
            // used directly; f = r gives α = π in both, i.e. half the cylinder.
            if (fillLevel >= radius) {
                // full cylinder minus the empty circular segment
                alphaFill = Math.acos((fillLevel - radius) / radius) * 2;
                fluidVolume = (cylinderVolume - (alphaFill - Math.sin(alphaFill)) * (radius * radius) / 2 * height) * volumeScale;
            } else {
                // Example r = 1, H = 5, f = 0.5: α = 2·acos(0.5) = 2.094395, sin α = 0.866025,
                // liquid (1.22837 / 2) × 5 ≈ 3.0709.
                alphaFill = Math.acos((radius - fillLevel) / radius) * 2;
                fluidVolume = (alphaFill - Math.sin(alphaFill)) * (radius * radius) / 2 * height * volumeScale;
            }
            // Not clamped; a fill above D or below 0 puts the acos argument over 1 and gives NaN.
            emptyVolume = totalVolume - fluidVolume;

            massValue = fluidVolume * density * altUnitFactor * massConversionFactor;
            /////output area

            totalVolumeText.setText(new DecimalFormat("0.00").format(totalVolume));
            totalVolumeAltText.setText(new DecimalFormat("0.000").format(totalVolume * altUnitFactor));

            fluidVolumeText.setText(new DecimalFormat("0.00").format(fluidVolume));
            fluidVolumeAltText.setText(new DecimalFormat("0.000").format(fluidVolume * altUnitFactor));

            emptyVolumeText.setText(new DecimalFormat("0.00").format(emptyVolume));
            emptyVolumeAltText.setText(new DecimalFormat("0.000").format(emptyVolume * altUnitFactor));

            massText.setText(new DecimalFormat("0.000").format(massValue) + massUnitLabel);
            ///summary dbrcord
            shapeName = getString(2131820651) + " - " + getString(2131820771);
            // The shapeName line above joins the second category string with 2131820771, the
            // string shared by the first vertical and first horizontal shape items.
            lengthSummary = labelLengthName.getText().toString() + " :" + lengthInput.getText().toString() + unitLabel; //Length
            heightSummary = labelHeightName.getText().toString() + " :" + heightInput.getText().toString() + unitLabel;
            selectedShapeText = String.valueOf(selectedShapeIndex);
            dateStamp = timestamp;
            inputSummary = "D :" + lengthInput.getText().toString() + unitLabel + " h :" + heightInput.getText().toString() + unitLabel + " \n"

                    + getString(R.string.tank_liquid_level_text) + " : " + fillInput.getText().toString() + unitLabel;
            volumeSummary = getString(R.string.show_total_vol) + " : " + new DecimalFormat("0.00").format(totalVolume) + " " + volumeUnitLabel
                    + " - " + new DecimalFormat("0.000").format(totalVolume * altUnitFactor) + " " + altVolumeUnitLabel;
            volumeSummaryAlt = getString(R.string.show_liquid_vol) + " : " + new DecimalFormat("0.00").format(fluidVolume) + " " + volumeUnitLabel
                    + " - " + new DecimalFormat("0.000").format(fluidVolume * altUnitFactor) + " " + altVolumeUnitLabel;

            massSummary = getString(R.string.show_liquid_mass) + " : " + new DecimalFormat("0.000").format(massValue) + " " + massUnitLabel;

        } catch (NumberFormatException e) {
            Toast.makeText(MainActivity.this, R.string.errorString2,
                    Toast.LENGTH_SHORT).show();

            return;
        }
        try {
            RecordStorage.onCalculated(this);
        } catch (Exception e) //catches all possible exception (even if we don't know that it would actually be thrown)
        {
//Do nothing
        }
    }

    // horizontal tank with spherical ends
    public final void calculateSphericalTank() {
        // Horizontal tank of diameter lengthInput with a cylindrical body of length heightInput
        // and a full sphere of the same diameter split over the two ends; the liquid is the
        // segment of the body plus a spherical cap of height f. Validation matches
        // calculateCapsuleTank.
        try {
            if (lengthInput.getText().length() == 0)//empty or no text
            {
                lengthInput.setError(getText(R.string.errorString1));
                RecordStorage.onInputError(this);
            }

            String heightTextarea = heightInput.getText().toString();
            if (heightTextarea.trim().length() <= 0)//empty or no text
            {
                heightInput.setError(getText(R.string.errorString1));
                RecordStorage.onInputError(this);
                return;
            }

            final double length = Double.parseDouble(lengthInput.getText().toString()) * unitScale;
            final double height = Double.parseDouble(heightInput.getText().toString()) * unitScale;

            String fillLevelText = fillInput.getText().toString();

            if (fillLevelText.trim().length() <= 0) {
                this.fillLevel = 0.001;
                fillSummary = "";
            } else {
                this.fillLevel = Double.parseDouble(fillInput.getText().toString()) * unitScale;
                fillSummary = labelFillName.getText().toString() + " :" + fillInput.getText().toString() + unitLabel;
            }

            String densityText = densityInput.getText().toString();

            if (densityText.trim().length() <= 0) {
                density = 0;
                densitySummary = "";
                densityRow.setVisibility(View.GONE);
            } else {
                density = Double.parseDouble(densityInput.getText().toString());
                densitySummary = labelDensityName.getText().toString() + " :" + densityInput.getText().toString() + "gr/cm3";
                densityRow.setVisibility(View.VISIBLE);
            }

            final double sphereRadius = length / 2;
            // radiusSquared is reused by the total and by both segment formulas.
            final double radiusSquared = sphereRadius * sphereRadius;
            // sphere (4/3 * pi * r^3) plus cylinder
            totalVolume = volumeScale * (4.1887902047863905 * sphereRadius * sphereRadius * sphereRadius + radiusSquared * 3.141592653589793 * height);

            // The exact-full case copies the total; the cap term π·f²·r − π·f³/3 already gives
            // 4πr³/3 at f = D, so both paths agree apart from the 3.14159 constant in one term of
            // the next branch.
            if (fillLevel == length) {
                fluidVolume = totalVolume;
            } else if (fillLevel >= sphereRadius) {
                // At or above r: full body minus the empty segment, plus the cap π·f²(3r − f)/3.
                // With r = 1, H = 2 and f = 1 the body gives π and the cap 2.094395, so the liquid
                // is 5.235988, half of the 10.471976 total.
                final double alphaFill = Math.acos((fillLevel - sphereRadius) / sphereRadius) * 2;
                final double cylinderFill = sphereRadius * 3.141592653589793 * sphereRadius * height
                        - (alphaFill - Math.sin(alphaFill)) * radiusSquared / 2 * height;
                fluidVolume = (3.141592653589793 * fillLevel * fillLevel * sphereRadius + cylinderFill
                        - fillLevel * fillLevel * fillLevel / 3 * 3.14159) * volumeScale;
            } else {
                // Below r the same cap term is added to the liquid segment of the body.
                final double alphaFill = Math.acos((sphereRadius - fillLevel) / sphereRadius) * 2;
                final double cylinderFill = (alphaFill - Math.sin(alphaFill)) * radiusSquared / 2 * height;
                fluidVolume = (fillLevel * 3.141592653589793 * fillLevel * sphereRadius + cylinderFill
                        - fillLevel * fillLevel * fillLevel / 3 * 3.141592653589793) * volumeScale;
            }
            // Not clamped; a fill above D or below 0 gives NaN through acos.
            emptyVolume = totalVolume - fluidVolume;
            massValue = fluidVolume * density * altUnitFactor * massConversionFactor;
            /////output area

            totalVolumeText.setText(new DecimalFormat("0.00").format(totalVolume));
            totalVolumeAltText.setText(new DecimalFormat("0.000").format(totalVolume * altUnitFactor));

            fluidVolumeText.setText(new DecimalFormat("0.00").format(fluidVolume));
            fluidVolumeAltText.setText(new DecimalFormat("0.000").format(fluidVolume * altUnitFactor));

            emptyVolumeText.setText(new DecimalFormat("0.00").format(emptyVolume));
            emptyVolumeAltText.setText(new DecimalFormat("0.000").format(emptyVolume * altUnitFactor));

            massText.setText(new DecimalFormat("0.000").format(massValue) + massUnitLabel);
            ///summary dbrcord
            shapeName = getString(2131820651) + " - " + getString(2131820647);
            // The shapeName line above joins the second category string with the fourth horizontal
            // shape string.
            lengthSummary = labelLengthName.getText().toString() + " :" + lengthInput.getText().toString() + unitLabel; //Length
            heightSummary = labelHeightName.getText().toString() + " :" + heightInput.getText().toString() + unitLabel;
            selectedShapeText = String.valueOf(selectedShapeIndex);
            dateStamp = timestamp;
            inputSummary = "D :" + lengthInput.getText().toString() + unitLabel + " h :" + heightInput.getText().toString() + unitLabel + " \n"

                    + getString(R.string.tank_liquid_level_text) + " : " + fillInput.getText().toString() + unitLabel;
            volumeSummary = getString(R.string.show_total_vol) + " : " + new DecimalFormat("0.00").format(totalVolume) + " " + volumeUnitLabel
                    + " - " + new DecimalFormat("0.000").format(totalVolume * altUnitFactor) + " " + altVolumeUnitLabel;
            volumeSummaryAlt = getString(R.string.show_liquid_vol) + " : " + new DecimalFormat("0.00").format(fluidVolume) + " " + volumeUnitLabel
                    + " - " + new DecimalFormat("0.000").format(fluidVolume * altUnitFactor) + " " + altVolumeUnitLabel;

            massSummary = getString(R.string.show_liquid_mass) + " : " + new DecimalFormat("0.000").format(massValue) + " " + massUnitLabel;

        } catch (NumberFormatException e) {
            Toast.makeText(MainActivity.this, R.string.errorString2,
                    Toast.LENGTH_SHORT).show();

            return;
        }

        try {
            RecordStorage.onCalculated(this);

        } catch (Exception e) //catches all possible exception (even if we don't know that it would actually be thrown)
        {
//Do nothing
        }
    }

    /**
     * Starts the object returned by F0_2.e() at most once: initStarted guards this activity, and
     * the b and c flags under lock a guard the shared object, with b set before any work so a
     * second caller returns early.
     */
    public final void initializeAds() {
        // Ensure the method is not called more than once
        if (initStarted.getAndSet(true)) {
            return;
        }

        F0_2 mobileAds = F0_2.e();
        synchronized (mobileAds.a) {
            if (mobileAds.b || mobileAds.c) {
                return;  // Already initialized or initialization in progress
            }
            mobileAds.b = true;
        }

        // The rest holds lock d for its whole duration, including the thread choice; a
        // RemoteException from a(this), T2 or h1 is logged through wc.h and does not stop the
        // steps after it.
        synchronized (mobileAds.d) {
            try {
                mobileAds.a(this);
                ((a0_2) mobileAds.f).T2(new E0_2(mobileAds, 0));
                ((a0_2) mobileAds.f).h1(new k9());
            } catch (RemoteException e) {
                wc.h("MobileAdsSettingManager initialization failed", e);
            }
            // After l6.a(this), D0_2 with mode 0 goes to rc.a when G6.a and the l6.p9 flag are
            // both true, mode 1 goes to rc.b when G6.b and that flag are true, and otherwise
            // mobileAds.n(this) runs on the current thread.
            l6.a(this);
            if (((Boolean) G6.a.r()).booleanValue() && (Boolean) P0.r_2.d.c.a(l6.p9)) {
                wc.b("Initializing on bg thread");
                rc.a.execute(new D0_2(mobileAds, this, 0));
            } else if (((Boolean) G6.b.r()).booleanValue() && (Boolean) P0.r_2.d.c.a(l6.p9)) {
                rc.b.execute(new D0_2(mobileAds, this, 1));
            } else {
                wc.b("Initializing on calling thread");
                mobileAds.n(this);
            }
        }
    }

    /**
     * Returning true makes the inflated menu appear; its navigation_db item is handled in
     * onOptionsItemSelected.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * With the start drawer open, the press only goes to drawerLayout.c() and backPressedOnce is
     * untouched. With it closed, the first press sets the flag and shows a warning, and a second
     * press within 2000 ms reaches super.onBackPressed. Example: presses at 0 ms and 1500 ms leave
     * the screen; presses at 0 ms and 2500 ms show the warning twice, since the flag was reset at
     * 2000 ms.
     */
    @Override
    public final void onBackPressed() {
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        View drawerView = drawerLayout.e(GravityCompat.START);
        if (drawerView != null ? DrawerLayout.n(drawerView) : false) {
            drawerLayout.c();
        } else {
            // Eğer çekmece açık değilse, tekrar geri basma işlemi için bir kontrol yapın.
            if (backPressedOnce) {
                super.onBackPressed();
                return;
            }

            // İlk kez geri basıldığında, kullanıcıya uyarı gösterin.
            backPressedOnce = true;

            // Snackbar bildirimini oluşturun ve gösterin.
            k_2 snackbar = k_2.f(drawerLayout, R.string.appcloseWarning, 0);
            // The warning copies the styling of unitSnackbar from onCreate, with k set to 1350
            // instead of 600.
            int snackbarTextColor = getResources().getColor(R.color.colorPrimary);
            View snackBarView = snackbar.i;

            snackBarView.setBackgroundColor(snackbarTextColor);

            // Snackbar özeliklerini değiştirin
            snackbar.k = 1350;

            // Snackbar içeriğini tanımlayın
            TextView snackTextView = (TextView) snackBarView.findViewById(R.id.snackbar_text);

            // Snackbar metin rengini ve boyutunu ayarlayın
            snackTextView.setTextColor(getResources().getColor(R.color.white_pressed));
            snackTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            snackTextView.setTextSize(18);

            snackbar.g();
            // The reset below is posted through a no-argument Handler, which uses the current
            // thread's Looper, here the UI thread, so the flag change runs on the same thread that
            // reads it.
            snackbar.h();

            // 2 saniye sonra geri basma işlemini sıfırlayın.
            new Handler().postDelayed(() -> backPressedOnce = false, 2000); // 2000 milisaniye = 2 saniye
        }
    }

    /**
     * The helper's c() runs before super.onPause, and only while lifecycleHelper is not null.
     */
    @Override
    public final void onPause() {
        i_2 lifecycleHelper = this.lifecycleHelper;
        if (lifecycleHelper != null) {
            lifecycleHelper.c();
        }
        super.onPause();
    }

    /**
     * Mirrors onPause in reverse order: super.onResume runs first, then the helper's d().
     */
    @Override
    public final void onResume() {
        super.onResume();
        i_2 lifecycleHelper = this.lifecycleHelper;
        if (lifecycleHelper != null) {
            lifecycleHelper.d();
        }
    }

    /**
     * The helper's a() runs before super.onDestroy, with the same null guard as the other hooks.
     */
    @Override
    public final void onDestroy() {
        i_2 lifecycleHelper = this.lifecycleHelper;
        if (lifecycleHelper != null) {
            lifecycleHelper.a();
        }
        super.onDestroy();
    }

    // toolbar database navigation click
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only navigation_db is handled, by starting db_RecordsActivity with an explicit intent
        // and returning true; every other item goes to the superclass, which decides the result.
        switch (item.getItemId()) {
            case R.id.navigation_db:
                Intent recordsIntent = new Intent(this, db_RecordsActivity.class);
                startActivity(recordsIntent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
