package menu;

import android.view.Menu;

/** Stand-in for the menu builder: the menu whose items are listed. */
public final class MenuModel {
    public final Menu menu;

    public MenuModel(Menu menu) {
        this.menu = menu;
    }
}
