package adbridge;

/** Stand-in for the ads mediation listener that an ad view adapter reports to. */
public interface AdListenerBridge {
}
