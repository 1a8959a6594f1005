package callbacks;

/** Stand-in for the ads SDK's callback marker type. */
public interface Callback {
}
