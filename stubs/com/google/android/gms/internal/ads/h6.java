package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK flag: b is its default value. */
public final class h6 {
    public final Object b;

    public h6(Object b) {
        this.b = b;
    }
}
