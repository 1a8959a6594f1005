package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import S1.b_2;

import app.navigation.TaggedCompatWrapper;

import com.welbenor.tankvolumecalculator.R;

import menu.MenuModel;
import navlistener.NavigationActivityRef;
import navmenu.InsetsNavigationView;
import navmenu.NavigationViewHelper;
import viewcompat.WindowInsetsHolder;

/**
 * Stand-in for Material's NavigationView: lists the items of the menu named by its app:menu attribute,
 * and hands a tapped item to its menu callback, a TaggedCompatWrapper on this view, which also takes
 * the window insets. l is the listener that the callback reads, k the helper with the menu's view.
 */
public class NavigationView extends InsetsNavigationView {
    public NavigationActivityRef l;
    public final NavigationViewHelper k = new NavigationViewHelper();
    public final MenuModel menu;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationView);
        Menu items = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(a.getResourceId(R.styleable.NavigationView_menu, 0), items);
        a.recycle();
        menu = new MenuModel(items);
        TaggedCompatWrapper callback = new TaggedCompatWrapper(this, 0);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // The header stays an empty layout, unlike Material's NavigationView, which inflates the
        // layout named by app:headerLayout into it.
        k.headerLayout = new LinearLayout(context);
        k.menuView = new LinearLayout(context);
        k.menuView.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setPadding(32, 32, 32, 32);
            row.setOnClickListener(v -> callback.onNavigationItemSelected(menu, item));
            k.menuView.addView(row);
        }
        column.addView(k.headerLayout);
        column.addView(k.menuView);
        addView(column);
        setOnApplyWindowInsetsListener((v, insets) -> callback.onApplyWindowInsets(v, new WindowInsetsHolder(insets)).insets);
    }

    public void setNavigationItemSelectedListener(b_2 listener) {
        l = listener;
    }

    public void setItemIconTintList(ColorStateList tint) {
        // Rows carry no icon drawables, so this tint has nothing to apply to; Material's
        // NavigationView tints each item's icon.
        for (int i = 0; i < k.menuView.getChildCount(); i++) {
            ((TextView) k.menuView.getChildAt(i)).setCompoundDrawableTintList(tint);
        }
    }
}
