package com.google.android.gms.internal.ads;

/** Stand-in for an ad overlay event: a its code, b its request id. */
public final class vt {
    public final int a;
    public final String b;

    public vt(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
