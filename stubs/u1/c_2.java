package u1;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the consent SDK's manager: one per process, with its executor e and its consent information i. */
public final class c_2 {
    private static c_2 instance;

    public final Executor e = Executors.newSingleThreadExecutor();
    public final K_2 i = new K_2(this);

    public static synchronized c_2 b(Context context) {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }
}
