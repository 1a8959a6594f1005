package checks;

import java.util.Objects;

/** Stand-in for androidx Preconditions. */
public final class NullChecks {
    public static <T> T requireNonNull(T value, String message) {
        return Objects.requireNonNull(value, message);
    }
}
