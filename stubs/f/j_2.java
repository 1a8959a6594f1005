package f;

import android.app.Activity;

/** Stand-in for AppCompat's activity base: a plain Activity that hands out its delegate through h(). */
public class j_2 extends Activity {
    private z_2 delegate;

    public final z_2 h() {
        if (delegate == null) {
            delegate = new z_2(this);
        }
        return delegate;
    }
}
