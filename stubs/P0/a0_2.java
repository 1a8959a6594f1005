package P0;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.k9;

/** Stand-in for the ads SDK's settings client: it tells its listener when the SDK has started. */
public final class a0_2 {
    public E0_2 listener;
    public k9 adapterCreator;

    public void T2(E0_2 listener) throws RemoteException {
        this.listener = listener;
    }

    public void h1(k9 creator) throws RemoteException {
        adapterCreator = creator;
    }

    void started() {
        if (listener != null) {
            listener.run();
        }
    }
}
