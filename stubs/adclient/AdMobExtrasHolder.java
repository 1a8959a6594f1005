package adclient;

import android.os.Bundle;

import java.util.HashSet;

/** Stand-in for the ads SDK's request builder state: test devices and network extras. */
public final class AdMobExtrasHolder {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
