package viewcompat;

import android.view.View;

/** Stand-in for androidx OnApplyWindowInsetsListener. */
public interface OnApplyWindowInsetsListener {
    WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder insets);
}
