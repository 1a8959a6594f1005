/*
 * Turns a shape-spinner position into MainActivity's selectedShapeIndex by adding an offset chosen
 * by the category spinner. It also holds the static showShape that TankCategoryListener calls too.
 * showShape sets the index, the picture, which input rows show and the label of rowOne. Indexes
 * fall in tens by category: 1 to 3, 11 to 14, 21 and 31.
 */
package ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import com.welbenor.tankvolumecalculator.MainActivity;
import com.welbenor.tankvolumecalculator.R;

/**
 * Shape spinner: a vertical shape is index 1, 2 or 3, a horizontal one 11 to 14. The picture and the
 * input rows follow the shape.
 */
public final class TankTypeListener implements AdapterView.OnItemSelectedListener {
    public final MainActivity activity;
    public final Spinner categorySpinner;
    public final ImageView shapeImage;

    public TankTypeListener(MainActivity activity, Spinner categorySpinner, ImageView shapeImage) {
        this.activity = activity;
        this.categorySpinner = categorySpinner;
        this.shapeImage = shapeImage;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // The category is read when the event arrives, so the offset matches the list currently
        // set on this spinner.
        int category = categorySpinner.getSelectedItemPosition();
        // Example: horizontal category at position 2 gives 2 + 11 = 13. Categories 2 and 3 are
        // ignored here, because TankCategoryListener sets their shape while this spinner is
        // hidden.
        if (category == 0) {
            showShape(activity, shapeImage, position + 1);
        } else if (category == 1) {
            showShape(activity, shapeImage, position + 11);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }

    /**
     * Selects the shape. rowOne (diameterInput) shows for the shapes that read it: the cone height of
     * 2 and 3, the depth of 21, the width of 31; rowTwo (widthInput) only for 3, its bottom diameter.
     */
    public static void showShape(MainActivity activity, ImageView shapeImage, int index) {
        activity.selectedShapeIndex = index;
        int picture;
        switch (index) {
            case 1: picture = R.drawable.tank_1; break;
            case 2: picture = R.drawable.tank_2; break;
            case 3: picture = R.drawable.tank_3; break;
            case 11: picture = R.drawable.tank_11; break;
            case 12: picture = R.drawable.tank_12; break;
            case 13: picture = R.drawable.tank_13; break;
            case 14: picture = R.drawable.tank_14; break;
            case 21: picture = R.drawable.tank_21; break;
            // Every index not listed above, not only 31, gets the tank_31 picture.
            default: picture = R.drawable.tank_31;
        }
        shapeImage.setImageResource(picture);
        // Indexes 1 and 11 to 14 use only the main fields, so both extra rows are hidden for them.
        boolean rowOne = index == 2 || index == 3 || index == 21 || index == 31;
        activity.rowOne.setVisibility(rowOne ? View.VISIBLE : View.GONE);
        activity.rowTwo.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
        // Shapes that hide rowOne still get the cone height text, which is not visible then.
        activity.labelTitle.setText(index == 21 ? R.string.label_depth : index == 31 ? R.string.label_width : R.string.label_cone_height);
    }
}
