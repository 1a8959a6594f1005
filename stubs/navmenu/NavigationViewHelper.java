package navmenu;

import android.widget.LinearLayout;

/** Stand-in for Material's navigation menu presenter: the header, the menu's view and the top padding state. */
public final class NavigationViewHelper {
    public int paddingTopDefault;
    public LinearLayout headerLayout;
    public boolean behindStatusBar = true;
    public LinearLayout menuView;
}
