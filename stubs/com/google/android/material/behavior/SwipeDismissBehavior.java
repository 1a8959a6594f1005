package com.google.android.material.behavior;

import android.view.View;

/** Stand-in for Material's SwipeDismissBehavior: e is the swipe direction, b the dismiss listener. */
public class SwipeDismissBehavior {
    public interface OnDismissListener {
        void onDismiss(View view);
    }

    public int e;
    public OnDismissListener b;

    /** Whether the view may be swiped away; every view may. */
    public boolean s(View view) {
        return true;
    }
}
