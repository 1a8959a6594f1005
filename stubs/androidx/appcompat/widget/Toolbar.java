package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for AppCompat's Toolbar: Android's own Toolbar. */
public class Toolbar extends android.widget.Toolbar {
    public boolean backInvokedCallbackEnabled;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackInvokedCallbackEnabled(boolean enabled) {
        // Only stores the flag; AppCompat's Toolbar also updates its back-invoked callback
        // registration.
        backInvokedCallbackEnabled = enabled;
    }
}
