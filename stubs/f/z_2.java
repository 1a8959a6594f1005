package f;

import android.app.Activity;

import n1.a_2;

/**
 * Stand-in for AppCompat's activity delegate. q is the action bar, o the window callback; b() hands a
 * toolbar-backed action bar to Activity.setActionBar, so the options menu shows on the toolbar.
 */
public final class z_2 {
    public final Object l_3;
    public final v_2 o;
    public a_2 q;
    public Object r;
    public CharSequence s;

    public z_2(Activity host) {
        l_3 = host;
        o = new v_2(host.getWindow().getCallback());
        s = host.getTitle();
    }

    /** Sets up the window decor: a window that brings its own action bar reports it as q. */
    public void C() {
        if (q == null && ((Activity) l_3).getActionBar() != null) {
            q = new O_2();
        }
    }

    /** Invalidates the options menu, installing a toolbar action bar first. */
    public void b() {
        Activity activity = (Activity) l_3;
        if (q instanceof I_2) {
            activity.setActionBar(((I_2) q).toolbar);
        }
        activity.invalidateOptionsMenu();
    }
}
