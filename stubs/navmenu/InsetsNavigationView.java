package navmenu;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for Material's scrim-insets layout: the last window insets and the foreground drawn over them. */
public class InsetsNavigationView extends FrameLayout {
    /**
     * Nothing here fills insets or draws insetForeground; Material's ScrimInsetsFrameLayout does
     * both.
     */
    public Rect insets;
    public Drawable insetForeground;

    public InsetsNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
