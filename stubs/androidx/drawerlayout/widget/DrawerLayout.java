package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Stand-in for androidx DrawerLayout: a FrameLayout whose children with a start or end layout_gravity
 * are drawers, shown when open and gone when closed.
 */
public class DrawerLayout extends FrameLayout {
    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }

    public ArrayList<DrawerListener> x;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The drawer child whose layout_gravity holds the given gravity, or null. */
    public View e(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            int childGravity = ((LayoutParams) getChildAt(i).getLayoutParams()).gravity;
            if (childGravity != LayoutParams.UNSPECIFIED_GRAVITY && (childGravity & gravity) == gravity) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public static boolean n(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(View drawer) {
        // Shows the drawer at once and tells listeners right away, unlike androidx DrawerLayout,
        // which animates it in, notifies once the slide settles, and throws
        // IllegalArgumentException for a view that is not a drawer.
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        if (x != null) {
            for (DrawerListener listener : x) {
                listener.onDrawerOpened(drawer);
            }
        }
    }

    /** Closes every open drawer. */
    public void c() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY && n(child)) {
                child.setVisibility(GONE);
                if (x != null) {
                    for (DrawerListener listener : x) {
                        listener.onDrawerClosed(child);
                    }
                }
            }
        }
    }
}
