package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

/** Stand-in for the ads SDK's own adapter, whose class name keys its network extras. */
public final class AdMobAdapter extends AbstractAdViewAdapter {
}
