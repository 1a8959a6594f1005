package adoverlay;

import java.util.Map;

/** Stand-in for the ads SDK's overlay tracker: its state and the last event it dispatched. */
public final class AdOverlayTracker {
    public String requestId;
    public Object pendingRequest;
    public boolean open;
    public String lastEvent;
    public Map lastParams;

    public void dispatchEvent(String event, Map params) {
        lastEvent = event;
        lastParams = params;
    }
}
