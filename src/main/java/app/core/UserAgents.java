package app.core;

/**
 * The user agents a download can be sent with; the first one is the fallback when the system has
 * none.
 */
public final class UserAgents {

    public static final UserAgent[] defaultList = {
            new UserAgent("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36"),
            new UserAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:120.0) Gecko/20100101 Firefox/120.0")
    };

    private UserAgents() {
    }

    public static final class UserAgent {
        public final String userAgent;

        public UserAgent(String userAgent) {
            this.userAgent = userAgent;
        }
    }
}
