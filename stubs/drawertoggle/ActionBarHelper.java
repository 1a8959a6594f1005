package drawertoggle;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

/** Stand-in for the drawer toggle's calls on Android's ActionBar. */
public final class ActionBarHelper {
    public static void setHomeIndicator(ActionBar actionBar, Drawable drawable) {
        actionBar.setHomeAsUpIndicator(drawable);
    }

    public static void setHomeDescription(ActionBar actionBar, int contentDescription) {
        actionBar.setHomeActionContentDescription(contentDescription);
    }
}
