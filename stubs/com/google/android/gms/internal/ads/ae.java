package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's request timing listener. */
public interface ae {
    void b(int code, long startMillis);

    void u(int code, long startMillis, String details);
}
