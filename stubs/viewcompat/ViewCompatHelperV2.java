package viewcompat;

import android.view.View;

/** Stand-in for androidx ViewCompat's layout direction call. */
public final class ViewCompatHelperV2 {
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
