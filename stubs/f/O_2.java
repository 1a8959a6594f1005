package f;

import n1.a_2;

/** Stand-in for AppCompat's window decor action bar. */
public final class O_2 extends a_2 {
}
