package app.settings;

/**
 * The download settings the download manager reads (see AppSettings).
 */
public interface SettingsApi {

    boolean isBatteryControlEnabled();

    boolean isRoamingEnabled();

    String getMoveAfterDownloadPath();

    boolean isDownloadOnlyWhenCharging();

    String getSaveDownloadsPath();

    int getTimeout();

    boolean isUnmeteredConnectionsOnly();

    String getUserAgent();
}
