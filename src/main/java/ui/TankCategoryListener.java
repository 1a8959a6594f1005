/*
 * Selection handler for the four-entry category spinner. Positions 0 and 1 show the shape spinner
 * and swap in the vertical or horizontal adapter, which leaves the actual shape pick to
 * TankTypeListener. Positions 2 and 3 hide that spinner and call TankTypeListener.showShape
 * directly with a fixed index. All shape state ends up in MainActivity through showShape.
 */
package ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import app.ui.IconSpinnerAdapter;

import com.welbenor.tankvolumecalculator.MainActivity;

/**
 * Category spinner: vertical and horizontal tanks show the shape spinner with their shapes; the
 * elliptical (index 21) and rectangular (index 31) tanks have one shape each and hide it.
 */
public final class TankCategoryListener implements AdapterView.OnItemSelectedListener {
    public final MainActivity activity;
    public final Spinner shapeSpinner;
    public final IconSpinnerAdapter verticalAdapter;
    public final ImageView shapeImage;
    public final IconSpinnerAdapter horizontalAdapter;

    public TankCategoryListener(MainActivity activity, Spinner shapeSpinner, IconSpinnerAdapter verticalAdapter, ImageView shapeImage, IconSpinnerAdapter horizontalAdapter) {
        this.activity = activity;
        this.shapeSpinner = shapeSpinner;
        this.verticalAdapter = verticalAdapter;
        this.shapeImage = shapeImage;
        this.horizontalAdapter = horizontalAdapter;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // Positions: 0 vertical, 1 horizontal, 2 elliptical, 3 rectangular. Any position other
        // than 2 in the else branch is treated as rectangular.
        if (position < 2) {
            shapeSpinner.setVisibility(View.VISIBLE);
            // The new list's first shape is reported to TankTypeListener on the next layout.
            shapeSpinner.setAdapter(position == 0 ? verticalAdapter : horizontalAdapter);
        } else {
            shapeSpinner.setVisibility(View.GONE);
            // Example: position 3 gives index 31, so showShape shows the tank_31 picture and
            // labels rowOne as width.
            TankTypeListener.showShape(activity, shapeImage, position == 2 ? 21 : 31);
        }
    }

    /**
     * Nothing is reset here, so the last selected shape stays in effect.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
