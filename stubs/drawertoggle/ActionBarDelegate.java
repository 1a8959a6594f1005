package drawertoggle;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for the drawer toggle's action bar delegate interface. */
public interface ActionBarDelegate {
    boolean isHomeAsUpEnabled();

    void setActionBarIconAndOptions(Drawable drawable, int contentDescription);

    void setActionBarDisplayOptions(int contentDescription);

    Drawable getHomeAsUpIndicator();

    Context getActionBarContext();
}
