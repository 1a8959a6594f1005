package P0;

import com.google.android.gms.internal.ads.wc;

/** Stand-in for the ads SDK's start listener: logs that the SDK has started. */
public final class E0_2 implements Runnable {
    public final F0_2 manager;

    public E0_2(F0_2 manager, int kind) {
        this.manager = manager;
    }

    @Override
    public void run() {
        wc.b("Mobile ads started");
    }
}
