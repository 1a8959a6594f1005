package f;

import android.graphics.drawable.Drawable;
import android.widget.Toolbar;

/** Stand-in for the drawer toggle's toolbar delegate: the toggle's icon is the toolbar's navigation icon. */
public final class a_2 {
    public final Toolbar toolbar;

    public a_2(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** Whether the navigation icon can show: a toolbar always has its navigation button. */
    public boolean o() {
        return true;
    }

    public void f(Drawable icon, int contentDescription) {
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationContentDescription(contentDescription);
    }
}
