/*
 * Runs when a consent information update succeeds and hands control back to MainActivity. It reads
 * that activity's consentInformation field and, when the check passes, calls the activity's
 * initializeAds.
 */
package P;

import com.welbenor.tankvolumecalculator.MainActivity;

import u1.OnConsentInfoUpdateSuccessListener;

/**
 * Consent success listener. Once the consent answer allows ads, the ads are started; initializeAds
 * itself keeps a second call from starting them again.
 */
public final class ConsentSuccessListener implements OnConsentInfoUpdateSuccessListener {
    public final MainActivity activity;

    public ConsentSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // initializeAds runs only when consentInformation.a() returns true. On false this callback
        // does nothing further and schedules no retry.
        if (activity.consentInformation.a()) {
            activity.initializeAds();
        }
    }
}
