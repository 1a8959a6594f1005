package n1;

/** Stand-in for AppCompat's ActionBar base. */
public abstract class a_2 {
    /** Called when the action bar is replaced; these action bars hold nothing to release. */
    public void Q() {
    }
}
