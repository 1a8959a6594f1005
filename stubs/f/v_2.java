package f;

import android.view.Window;

/** Stand-in for AppCompat's window callback wrapper; d is the callback that action bar menu events go to. */
public final class v_2 {
    public final Window.Callback a;
    public Window.Callback d;

    public v_2(Window.Callback wrapped) {
        a = wrapped;
    }
}
