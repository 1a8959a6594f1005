package F0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.M_2;

import u1.OnConsentInfoUpdateFailureListener;
import u1.OnConsentInfoUpdateSuccessListener;
import u1.P_2;
import u1.c_2;

/**
 * Stand-in for the consent SDK's info update request, run on the manager's executor. With no consent
 * form here, no consent is required, so ads may be requested; the listener hears it on the main thread.
 */
public final class o_2 implements Runnable {
    private final c_2 manager;
    private final OnConsentInfoUpdateSuccessListener success;

    /**
     * The activity, params and failure listener go unused: this stub never fails, unlike the
     * consent SDK's request.
     */
    public o_2(c_2 manager, Activity activity, M_2 params, OnConsentInfoUpdateSuccessListener success,
            OnConsentInfoUpdateFailureListener failure) {
        this.manager = manager;
        this.success = success;
    }

    @Override
    public void run() {
        P_2 info = manager.i.d();
        synchronized (info.c) {
            info.canRequestAds = true;
            info.d = false;
        }
        new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
    }
}
