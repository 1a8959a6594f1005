package f;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toolbar;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Stand-in for AppCompat's ActionBarDrawerToggle: the toolbar's navigation button opens or closes the
 * start drawer, and the icon's level follows the drawer (0 closed, 10000 open).
 */
public final class d implements DrawerLayout.DrawerListener {
    public final a_2 a;
    public final DrawerLayout b;
    public final Drawable c;
    /**
     * Both descriptions are fixed at 0, so the navigation button's description is cleared;
     * AppCompat's toggle takes open and close description resources instead.
     */
    public final int d = 0;
    public final int e = 0;
    public boolean f;

    public d(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        a = new a_2(toolbar);
        b = drawerLayout;
        c = activity.getDrawable(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationOnClickListener(v -> {
            View drawer = b.e(GravityCompat.START);
            if (DrawerLayout.n(drawer)) {
                b.c();
            } else {
                b.openDrawer(drawer);
            }
        });
    }

    public void a(float position) {
        c.setLevel(Math.round(position * 10000));
    }

    @Override
    public void onDrawerOpened(View drawer) {
        a(1.0F);
        a.f(c, e);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        a(0.0F);
        a.f(c, d);
    }
}
