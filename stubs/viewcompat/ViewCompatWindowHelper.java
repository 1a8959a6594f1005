package viewcompat;

import android.view.View;

/** Stand-in for androidx ViewCompat's insets dispatch. */
public final class ViewCompatWindowHelper {
    public static WindowInsetsHolder dispatchApplyWindowInsets(View view, WindowInsetsHolder insets) {
        // Always wraps anew; androidx returns the given insets when they come back unchanged.
        return new WindowInsetsHolder(view.dispatchApplyWindowInsets(insets.insets));
    }
}
