/*
 * Handles three button actions on the main calculator screen, chosen by the action code given at
 * construction: 0 runs a tank calculation, 1 shares the last result as plain text, and any other
 * code saves it as a database row. For shape index 1 the calculation is done here. It reads the
 * activity's input fields, stores volumes, mass and summary strings back into fields of the
 * activity, and writes formatted results to its views. Other shape indexes go to methods on the
 * activity. The share and save branches read those same activity fields, and both treat a
 * totalVolume above zero as the sign that a result exists.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.welbenor.tankvolumecalculator.MainActivity;
import com.welbenor.tankvolumecalculator.R;

import java.text.DecimalFormat;

import Z1.k_2;
import util.RecordStorage;

/**
 * Holds only the activity it reads and writes and the action code; every branch of onClick works
 * through fields of that activity.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Action code: 0 calculates, 1 shares, and any other value saves.
     */
    public final int action;
    public final MainActivity activity;

    public ActionClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        k_2 bar;
        DrawerLayout drawer;
        View barView;
        TextView textView;

        switch(this.action) {
            case 0:
                // Shape index 1 is computed inline, with shapeName built from the
                // text_silindirtanker and text_yatay strings. Indexes 2, 3, 11, 12, 13, 14, 21 and
                // 31 each go to their own method on the activity, and any other index does
                // nothing.
                if (activity.selectedShapeIndex == 1) {
                    try {
                        if (activity.lengthInput.getText().length() == 0) {
                            activity.lengthInput.setError(activity.getText(R.string.text_sayiyazin));
                            RecordStorage.onInputError(activity);
                        }

                        // A blank or whitespace-only height marks the field with the
                        // text_sayiyazin message, calls RecordStorage.onInputError and returns
                        // before anything is computed or stored.
                        if (activity.heightInput.getText().toString().trim().length() <= 0) {
                            activity.heightInput.setError(activity.getText(R.string.text_sayiyazin));
                            RecordStorage.onInputError(activity);
                            return;
                        }

                        // Lengths are multiplied by unitScale, which UnitSelectListener sets from
                        // the chosen length unit; for example 2000 entered with a scale of 0.001
                        // becomes 2.0. Text that cannot be parsed, including an empty string,
                        // throws NumberFormatException, which the catch below turns into a toast.
                        double diameter = Double.parseDouble(activity.lengthInput.getText().toString()) * activity.unitScale;
                        double height = Double.parseDouble(activity.heightInput.getText().toString()) * activity.unitScale;
                        TextView label;
                        String unit;
                        String amount;
                        // A blank fill means no liquid and leaves that line out of the summary.
                        if (activity.fillInput.getText().toString().trim().length() <= 0) {
                            activity.fillLevel = 0.0D;
                            activity.fillSummary = "";
                        } else {
                            activity.fillLevel = Double.parseDouble(activity.fillInput.getText().toString()) * activity.unitScale;
                            label = activity.labelFillName;
                            unit = label.getText().toString();
                            amount = activity.fillInput.getText().toString();
                            activity.fillSummary = unit + " :" + amount + activity.unitLabel;
                        }

                        // Density is used as typed, without unitScale, and is labelled in gr/cm3.
                        // A blank value gives zero density, and therefore zero mass, and hides the
                        // density row.
                        if (activity.densityInput.getText().toString().trim().length() <= 0) {
                            activity.density = 0.0D;
                            activity.densitySummary = "";
                            activity.densityRow.setVisibility(View.GONE);
                        } else {
                            activity.density = Double.parseDouble(activity.densityInput.getText().toString());
                            label = activity.labelDensityName;
                            unit = label.getText().toString();
                            amount = activity.densityInput.getText().toString();
                            activity.densitySummary = unit + " :" + amount + "gr/cm3";
                            activity.densityRow.setVisibility(View.VISIBLE);
                        }

                        String twoDecimals = "0.00";
                        double volumeScale = activity.volumeScale;
                        // Cross-section area uses 3.14159 for pi. For a diameter of 2.0 the radius
                        // is 1.0 and the area 3.14159. A height of 3.0 then gives a totalVolume of
                        // 9.42477 times volumeScale, a fill level of 1.0 gives a fluidVolume of
                        // 3.14159 times volumeScale, and emptyVolume is the 6.28318 times
                        // volumeScale left over.
                        double radius = diameter / 2.0D;
                        double fillableArea = 3.14159D * radius * radius;
                        activity.totalVolume = height * fillableArea * volumeScale;
                        activity.fluidVolume = volumeScale * (fillableArea * activity.fillLevel);
                        activity.emptyVolume = activity.totalVolume - activity.fluidVolume;
                        // Mass multiplies density by fluidVolume and two activity factors. With
                        // density 0.8 and fluidVolume 2.0 it is 1.6 times altUnitFactor times
                        // massConversionFactor, and it is zero whenever the density or fill input
                        // is blank.
                        activity.massValue = activity.density * activity.fluidVolume * activity.altUnitFactor * activity.massConversionFactor;
                        // Each quantity is shown twice: as computed with two decimals, and
                        // multiplied by altUnitFactor with three. DecimalFormat rounds half-even
                        // and uses the default locale's symbols, so 9.42477 shows as 9.42 with the
                        // locale's decimal separator.
                        TextView volumeView = activity.totalVolumeText;
                        DecimalFormat volumeFormat1 = new DecimalFormat(twoDecimals);
                        double volume = activity.totalVolume;
                        String formattedVolume = volumeFormat1.format(volume);
                        volumeView.setText(formattedVolume);
                        volumeView = activity.totalVolumeAltText;
                        DecimalFormat volumeFormat2 = new DecimalFormat("0.000");
                        volume = activity.totalVolume * activity.altUnitFactor;
                        formattedVolume = volumeFormat2.format(volume);
                        volumeView.setText(formattedVolume);
                        volumeView = activity.fluidVolumeText;
                        DecimalFormat fluidFormat1 = new DecimalFormat(twoDecimals);
                        volume = activity.fluidVolume;
                        formattedVolume = fluidFormat1.format(volume);
                        volumeView.setText(formattedVolume);
                        volumeView = activity.fluidVolumeAltText;
                        DecimalFormat fluidFormat2 = new DecimalFormat("0.000");
                        volume = activity.fluidVolume * activity.altUnitFactor;
                        formattedVolume = fluidFormat2.format(volume);
                        volumeView.setText(formattedVolume);
                        volumeView = activity.emptyVolumeText;
                        DecimalFormat emptyFormat1 = new DecimalFormat(twoDecimals);
                        volume = activity.emptyVolume;
                        formattedVolume = emptyFormat1.format(volume);
                        volumeView.setText(formattedVolume);
                        volumeView = activity.emptyVolumeAltText;
                        DecimalFormat emptyFormat2 = new DecimalFormat("0.000");
                        volume = activity.emptyVolume * activity.altUnitFactor;
                        formattedVolume = emptyFormat2.format(volume);
                        volumeView.setText(formattedVolume);
                        volumeView = activity.massText;
                        DecimalFormat massFormat = new DecimalFormat("0.000");
                        volume = activity.massValue;
                        formattedVolume = massFormat.format(volume) + activity.massUnitLabel;
                        volumeView.setText(formattedVolume);
                        // In this class the fields set from here on are read by the share and save
                        // branches. shapeName, the length and height lines and the three result
                        // summaries feed the share text. selectedShapeText, dateStamp,
                        // inputSummary and the same three summaries go into the saved row.
                        amount = activity.getString(R.string.text_silindirtanker);
                        amount = amount + " - " + activity.getString(R.string.text_yatay);
                        activity.shapeName = amount;
                        label = activity.labelLengthName;
                        unit = label.getText().toString();
                        amount = activity.lengthInput.getText().toString();
                        activity.lengthSummary = unit + " :" + amount + activity.unitLabel;
                        label = activity.labelHeightName;
                        unit = label.getText().toString();
                        amount = activity.heightInput.getText().toString();
                        activity.heightSummary = unit + " :" + amount + activity.unitLabel;
                        // The shape index is stored as text, so a row saved after this calculation
                        // carries "1".
                        amount = String.valueOf(activity.selectedShapeIndex);
                        activity.selectedShapeText = amount;
                        // dateStamp copies the timestamp the activity holds at the moment of
                        // calculation, not at the moment of saving.
                        unit = activity.timestamp;
                        activity.dateStamp = unit;
                        unit = "D :" + activity.lengthInput.getText().toString() + activity.unitLabel;
                        amount = " h :" + activity.heightInput.getText().toString() + activity.unitLabel;
                        // Unlike fillSummary, inputSummary always includes the fill line, even
                        // when the fill input is blank.
                        String fillPart = " \n" + activity.getString(R.string.text_tankdolulugu) + " : " + activity.fillInput.getText().toString() + activity.unitLabel;
                        activity.inputSummary = unit + amount + fillPart;
                        amount = activity.getString(R.string.text_tankinharcibosgergonlyukpercinmm);
                        amount = amount + " : " + new DecimalFormat(twoDecimals).format(activity.totalVolume);
                        unit = activity.volumeUnitLabel;
                        amount = amount + " " + unit;
                        amount = amount + " - " + new DecimalFormat("0.000").format(activity.totalVolume * activity.altUnitFactor);
                        unit = activity.altVolumeUnitLabel;
                        activity.volumeSummary = amount + " " + unit;
                        amount = activity.getString(R.string.text_sivihacminvedoluluk);
                        amount = amount + " : " + new DecimalFormat(twoDecimals).format(activity.fluidVolume);
                        unit = activity.volumeUnitLabel;
                        amount = amount + " " + unit;
                        amount = amount + " - " + new DecimalFormat("0.000").format(activity.fluidVolume * activity.altUnitFactor);
                        unit = activity.altVolumeUnitLabel;
                        activity.volumeSummaryAlt = amount + " " + unit;
                        amount = activity.getString(R.string.text_kutleagirlik);
                        amount = amount + " : " + new DecimalFormat("0.000").format(activity.massValue);
                        unit = activity.massUnitLabel;
                        activity.massSummary = amount + " " + unit;
                    } catch (NumberFormatException e) {
                        Toast.makeText(activity, R.string.toast_gecersizdegerler, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // onCalculated runs only after a complete shape-1 calculation; anything it
                    // throws is caught and dropped, so the results already written to the views
                    // stay.
                    try {
                        RecordStorage.onCalculated(activity);
                    } catch (Exception e) {
                    }
                } else if (activity.selectedShapeIndex == 2) {
                    activity.calculateConicalTank();
                } else if (activity.selectedShapeIndex == 3) {
                    activity.calculateConeEndTank();
                } else if (activity.selectedShapeIndex == 11) {
                    activity.calculateVerticalCylinderTank();
                } else if (activity.selectedShapeIndex == 12) {
                    activity.calculateCapsuleTank();
                } else if (activity.selectedShapeIndex == 13) {
                    activity.calculateHemisphericalEndTank();
                } else if (activity.selectedShapeIndex == 14) {
                    activity.calculateSphericalTank();
                } else if (activity.selectedShapeIndex == 21) {
                    activity.calculateHorizontalCylinderSegment();
                } else if (activity.selectedShapeIndex == 31) {
                    activity.calculateRectangularTank();
                }

                return;

            case 1:
                // drawer is only used as the view passed to k_2.f when no result exists yet.
                drawer = activity.findViewById(R.id.drawer_layout);
                if (activity.totalVolume > 0.0D) {
                    // The share text puts each summary on its own line using the platform line
                    // separator, with blank lines between groups and a dashed rule before the
                    // results. A blank fill or density summary leaves an empty line in its place.
                    String lineBreak = System.getProperty("line.separator");
                    String shapeLine = activity.shapeName;
                    String lengthLine = activity.lengthSummary;
                    String heightLine = activity.heightSummary;
                    String fillLine = activity.fillSummary;
                    String densityLine = activity.densitySummary;
                    String totalVolumeLine = activity.volumeSummary;
                    String fluidVolumeLine = activity.volumeSummaryAlt;
                    String massLine = activity.massSummary;
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT,
                            lineBreak + lineBreak + shapeLine + lineBreak + lineBreak + lengthLine + lineBreak + heightLine + lineBreak + fillLine
                            + lineBreak + densityLine + lineBreak + lineBreak
                            + "----------------------------------------------------------" + lineBreak + lineBreak
                            + totalVolumeLine + lineBreak + lineBreak + fluidVolumeLine + lineBreak + lineBreak + massLine + lineBreak + lineBreak);
                    intent.setType("text/plain");
                    String subject = activity.getString(R.string.text_tankmodel);
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject);

                    // ActivityNotFoundException is caught and ignored, so when no app can take the
                    // chooser's intent nothing further happens.
                    try {
                        activity.startActivity(Intent.createChooser(intent, "Share"));
                    } catch (ActivityNotFoundException e) {
                    }
                } else {
                    // With no result yet, the text_oncesonusanyap message is used in place of
                    // sharing; the colouring and text setup below match the save branch.
                    bar = k_2.f(drawer, R.string.text_oncesonusanyap, 0);
                    int color = activity.getResources().getColor(R.color.blue);
                    barView = bar.i;
                    barView.setBackgroundColor(color);
                    bar.k = 1350;
                    // The message text is found inside bar.i under R.id.snackbar_text and made
                    // white, centred and 18 in size; TextView.setTextSize(float) takes scaled
                    // pixels.
                    textView = barView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(activity.getResources().getColor(R.color.white));
                    textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    textView.setTextSize(18.0F);
                    bar.g();
                    bar.h();
                }

                return;

            default:
                drawer = activity.findViewById(R.id.drawer_layout);
                // Saving also needs a result; otherwise the same text_oncesonusanyap message is
                // used.
                if (activity.totalVolume > 0.0D) {
                    SQLiteOpenHelper helper = activity.dbHelper;
                    String shapeText = activity.selectedShapeText;
                    String date = activity.dateStamp;
                    String inputs = activity.inputSummary;
                    String volume = activity.volumeSummary;
                    String volumeAlt = activity.volumeSummaryAlt;
                    String result = activity.massSummary;
                    // Each save inserts a new row into the contacts table. name holds the shape
                    // index text, phone_number the dateStamp, email the inputSummary, detay and
                    // detay2 the two volume summaries, and sonuc the mass summary.
                    SQLiteDatabase database = helper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("name", shapeText);
                    values.put("phone_number", date);
                    values.put("email", inputs);
                    values.put("detay", volume);
                    values.put("detay2", volumeAlt);
                    values.put("sonuc", result);
                    database.insert("contacts", null, values);
                    // The database is closed right after its single insert.
                    database.close();
                    bar = k_2.f(drawer, R.string.text_tablokayit, 0);
                    int color = activity.getResources().getColor(R.color.blue);
                    barView = bar.i;
                    barView.setBackgroundColor(color);
                } else {
                    bar = k_2.f(drawer, R.string.text_oncesonusanyap, 0);
                    int color = activity.getResources().getColor(R.color.blue);
                    barView = bar.i;
                    barView.setBackgroundColor(color);
                }

                // Both save outcomes share this styling and the calls to g and h, differing only
                // in message text.
                bar.k = 1350;
                textView = barView.findViewById(R.id.snackbar_text);
                textView.setTextColor(activity.getResources().getColor(R.color.white));
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                textView.setTextSize(18.0F);
                bar.g();
                bar.h();
        }

    }
}
