package objectutil;

import java.util.Objects;

/** Stand-in for androidx ObjectsCompat. */
public final class ObjectsHelper {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
