package com.google.android.material.sidesheet;

/** Stand-in for Material's SideSheetBehavior: m the parent width, l the sheet's offset, n its inner margin. */
public class SideSheetBehavior {
    public int l;
    public int m;
    public int n;
}
