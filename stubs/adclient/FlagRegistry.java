package adclient;

import com.google.android.gms.internal.ads.h6;
import com.google.android.gms.internal.ads.l6;

import java.util.HashMap;

/** Stand-in for the ads SDK's flag store: reader maps each flag to its value, at first its default. */
public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final HashMap<h6, Object> reader = new HashMap<>();

    private FlagRegistry() {
        reader.put(l6.p9, l6.p9.b);
        reader.put(l6.z9, l6.z9.b);
    }

    public Object a(h6 flag) {
        return reader.getOrDefault(flag, flag.b);
    }
}
