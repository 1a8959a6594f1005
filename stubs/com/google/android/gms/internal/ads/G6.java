package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's switches for starting on a background thread; both are off. */
public final class G6 {
    public static final G6 a = new G6();
    public static final G6 b = new G6();

    public Object r() {
        return Boolean.FALSE;
    }
}
