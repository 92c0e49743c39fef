package status;

/** Download status codes: 200 is success and 400 and above are errors; both end a download. */
public final class StatusCode {
    public static final int STATUS_SUCCESS = 200;

    private StatusCode() {
    }

    public static boolean isFinished(int statusCode) {
        return statusCode == STATUS_SUCCESS || statusCode >= 400;
    }
}
