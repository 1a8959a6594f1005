package P0;

import android.content.Context;

/**
 * Stand-in for the ads SDK's settings manager: one per process. b is set while it starts, c once it has
 * started; a and d are its locks, f its client.
 */
public final class F0_2 {
    private static final F0_2 instance = new F0_2();

    public final Object a = new Object();
    public final Object d = new Object();
    public boolean b;
    public boolean c;
    public Object f;

    public static F0_2 e() {
        return instance;
    }

    public void a(Context context) {
        if (f == null) {
            f = new a0_2();
        }
    }

    public void n(Context context) {
        synchronized (a) {
            b = false;
            c = true;
        }
        ((a0_2) f).started();
    }
}
