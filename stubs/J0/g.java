package J0;

import android.content.Context;

/** Stand-in for the ads SDK's banner view. */
public final class g extends i_2 {
    public g(Context context) {
        super(context);
    }
}
