package u1;

/**
 * Stand-in for the consent SDK's consent information: d is set while a request runs, and a() tells
 * whether ads may be requested, from the last request's result.
 */
public final class P_2 {
    public final Object c = new Object();
    public final c_2 b;
    public boolean d;
    public boolean canRequestAds;

    P_2(c_2 b) {
        this.b = b;
    }

    public boolean a() {
        synchronized (c) {
            return canRequestAds;
        }
    }
}
