package androidx.fragment.app;

import java.util.ArrayList;

/** Stand-in for a fragment host: p is its fragment manager, whose J() runs the pending transactions. */
public final class r_2 {
    public static final class FragmentManager {
        public final ArrayList<Runnable> pending = new ArrayList<>();

        public void J() {
            while (!pending.isEmpty()) {
                pending.remove(0).run();
            }
        }
    }

    public final FragmentManager p = new FragmentManager();
}
