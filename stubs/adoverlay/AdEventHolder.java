package adoverlay;

import com.google.android.gms.internal.ads.Ld;

/** Stand-in for the ads SDK's native ad event target. */
public final class AdEventHolder {
    public Ld nativeAd;
}
