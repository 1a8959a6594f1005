package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import viewcompat.WindowInsetsHolder;

/** Stand-in for Material's AppBarLayout: i holds the last insets, w the status bar foreground. */
public class AppBarLayout extends LinearLayout {
    public WindowInsetsHolder i;
    public Drawable w;

    public AppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return i != null ? i.getTopInset() : 0;
    }
}
