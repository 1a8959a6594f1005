package viewcompat;

import android.view.WindowInsets;

import java.util.Objects;

/** Stand-in for androidx WindowInsetsCompat over Android's WindowInsets. */
public final class WindowInsetsHolder {
    public final WindowInsets insets;
    public final WindowInsetsImpl impl;

    public WindowInsetsHolder(WindowInsets insets) {
        this.insets = insets;
        impl = new WindowInsetsImpl(insets);
    }

    public int getLeftInset() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getTopInset() {
        return insets.getSystemWindowInsetTop();
    }

    public int getRightInset() {
        return insets.getSystemWindowInsetRight();
    }

    public int getBottomInset() {
        return insets.getSystemWindowInsetBottom();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsHolder && Objects.equals(insets, ((WindowInsetsHolder) o).insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(insets);
    }
}
