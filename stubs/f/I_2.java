package f;

import android.view.Window;
import android.widget.Toolbar;

import n1.a_2;

/** Stand-in for AppCompat's toolbar action bar: the toolbar with its title and the window callback for its menu. */
public final class I_2 extends a_2 {
    public final Toolbar toolbar;
    public final Window.Callback o;

    public I_2(Toolbar toolbar, CharSequence title, v_2 windowCallback) {
        this.toolbar = toolbar;
        toolbar.setTitle(title);
        o = windowCallback.a;
    }
}
