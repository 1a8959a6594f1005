package timing;

/** Stand-in for the ads SDK's request timer: reporter takes each request's outcome and duration. */
public final class RequestTimer {
    public interface Reporter {
        void reportSuccess(int code, long millis);

        void reportFailure(int code, long millis, String errorType, String errorMessage, String details);
    }

    public final Reporter reporter;

    public RequestTimer(Reporter reporter) {
        this.reporter = reporter;
    }
}
