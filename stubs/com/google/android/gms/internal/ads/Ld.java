package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's native ad: f0() records one event. */
public final class Ld {
    public int events;

    public void f0() {
        events++;
    }
}
