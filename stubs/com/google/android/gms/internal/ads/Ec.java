package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's callback holder: c() keeps the callback given. */
public final class Ec {
    public z2_2 callback;

    public void c(z2_2 callback) {
        this.callback = callback;
    }
}
