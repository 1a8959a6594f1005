package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's callback registration interface. */
public interface x2_2 {
    void c(z2_2 callback);
}
