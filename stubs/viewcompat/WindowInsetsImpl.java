package viewcompat;

import android.view.WindowInsets;

import app.navigation.InsetValues;

/** Stand-in for androidx WindowInsetsCompat's implementation part. */
public final class WindowInsetsImpl {
    private final WindowInsets insets;

    WindowInsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public InsetValues getSystemWindowInsets() {
        // A new value on each call; androidx caches it and gives NONE for zeros.
        return new InsetValues(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }

    public WindowInsetsHolder consumeSystemWindowInsets() {
        return new WindowInsetsHolder(insets.consumeSystemWindowInsets());
    }
}
