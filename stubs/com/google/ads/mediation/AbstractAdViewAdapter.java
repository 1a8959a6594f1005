package com.google.ads.mediation;

/** Stand-in for the ads SDK's ad view adapter base. */
public abstract class AbstractAdViewAdapter {
}
