package u1;

/** Stand-in for the consent SDK's provider of the consent information. */
public final class K_2 {
    private final P_2 info;

    K_2(c_2 manager) {
        info = new P_2(manager);
    }

    public P_2 d() {
        return info;
    }
}
