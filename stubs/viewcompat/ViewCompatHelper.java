package viewcompat;

import android.view.View;

/** Stand-in for androidx ViewCompat's calls on Android's View. */
public final class ViewCompatHelper {
    public static boolean getFitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
