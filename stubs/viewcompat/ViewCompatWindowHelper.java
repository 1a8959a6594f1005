package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

/** Stand-in for androidx ViewCompat's insets dispatch and its per-view map. */
public final class ViewCompatWindowHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    public static WindowInsetsHolder dispatchApplyWindowInsets(View view, WindowInsetsHolder insets) {
        return new WindowInsetsHolder(view.dispatchApplyWindowInsets(insets.insets));
    }
}
