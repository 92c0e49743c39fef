package app.core;

/**
 * Identifies this build in crash and error reports: the installed version name (null when the
 * package manager does not know it).
 */
public final class CrashReporter {
    public final String appVersion;

    public CrashReporter(String appVersion) {
        this.appVersion = appVersion;
    }
}
