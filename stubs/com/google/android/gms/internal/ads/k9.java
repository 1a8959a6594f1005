package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's adapter creator. */
public final class k9 {
}
