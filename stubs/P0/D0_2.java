package P0;

import android.content.Context;

/** Stand-in for the ads SDK's start task on a background executor. */
public final class D0_2 implements Runnable {
    public final F0_2 manager;
    public final Context context;

    public D0_2(F0_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.n(context);
    }
}
