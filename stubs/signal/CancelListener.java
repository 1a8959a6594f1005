package signal;

/** Stand-in for the transition end signal's listener. */
public interface CancelListener {
    void endTransition();
}
