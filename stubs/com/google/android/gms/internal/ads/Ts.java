package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's native ad event listener. */
public interface Ts {
    void p(String adType, int estimatedPixelVisibility, String rawJsonPayload, boolean noPixelPayload);
}
