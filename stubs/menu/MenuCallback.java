package menu;

import android.view.MenuItem;

/** Stand-in for the menu builder's callback. */
public interface MenuCallback {
    boolean onNavigationItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
