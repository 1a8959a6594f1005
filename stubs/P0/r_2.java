package P0;

import adclient.FlagRegistry;

/** Stand-in for the ads SDK's flag access: d.c is the flag store. */
public final class r_2 {
    public static final r_2 d = new r_2();

    public final FlagRegistry c = FlagRegistry.instance;
}
