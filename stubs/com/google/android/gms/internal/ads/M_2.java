package com.google.android.gms.internal.ads;

/** Stand-in for the consent request parameters and their builder; d tags the user as under the age of consent. */
public final class M_2 {
    public boolean d;

    public M_2(int unused) {
    }

    public M_2(M_2 builder) {
        d = builder.d;
    }
}
