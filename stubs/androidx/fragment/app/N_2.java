package androidx.fragment.app;

/** Stand-in for a fragment transition's end signal: a() runs the end action once. */
public final class N_2 {
    private Runnable onEnd;

    public N_2(Runnable onEnd) {
        this.onEnd = onEnd;
    }

    public void a() {
        Runnable action = onEnd;
        onEnd = null;
        if (action != null) {
            action.run();
        }
    }
}
