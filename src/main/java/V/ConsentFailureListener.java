/*
 * Receives the error text of a failed consent update and writes it to the Android log under the
 * tag Consent, changing no app state.
 */
package V;

import android.util.Log;

import u1.OnConsentInfoUpdateFailureListener;

/**
 * Consent failure listener. The error is only logged; the app goes on without ads.
 */
public final class ConsentFailureListener implements OnConsentInfoUpdateFailureListener {
    @Override
    public final void onConsentInfoUpdateFailure(String error) {
        Log.w("Consent", error);
    }
}
