package J0;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import adclient.AdMobExtrasHolder;

/**
 * Stand-in for the ads SDK's banner base: a plain placeholder that shows "Ad" once loaded, with no
 * network. c() pauses, d() resumes, a() destroys it.
 */
public class i_2 extends TextView {
    public AdMobExtrasHolder request;
    public boolean paused;
    public boolean destroyed;

    public i_2(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    public void b(AdMobExtrasHolder request) {
        this.request = request;
        setText("Ad");
    }

    public void c() {
        paused = true;
    }

    public void d() {
        paused = false;
    }

    public void a() {
        destroyed = true;
        request = null;
        setText("");
    }
}
