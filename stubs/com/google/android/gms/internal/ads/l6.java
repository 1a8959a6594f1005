package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the ads SDK's flag list. */
public final class l6 {
    public static final h6 p9 = new h6(Boolean.FALSE);
    public static final h6 z9 = new h6(Boolean.FALSE);

    /** Loads the flags for this context; the stand-in's flags keep their defaults. */
    public static void a(Context context) {
    }
}
