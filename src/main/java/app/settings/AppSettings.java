package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.preference.PreferenceManager;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.welririo.ateia.R;

import app.core.CoreUtils;
import app.core.UserAgents;
import app.network.ConnectivityHelper;
import app.network.ServiceLocator;

public final class AppSettings implements SettingsApi {

    public final Context context;
    public final SharedPreferences prefs;

    public AppSettings(@NonNull Context context) {
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public boolean isBatteryControlEnabled() {
        return prefs.getBoolean(context.getString(R.string.pref_key_battery_control), false);
    }

    @Override
    public boolean isRoamingEnabled() {
        // Roaming defaults to on, while the other boolean settings here default to false.
        return prefs.getBoolean(context.getString(R.string.pref_key_enable_roaming), true);
    }

    @Override
    public String getMoveAfterDownloadPath() {
        return prefs.getString(context.getString(R.string.pref_key_move_after_download_in),
                "file://" + ServiceLocator.getStorageHelper(context).getDefaultDownloadPath());
    }

    @Override
    public boolean isDownloadOnlyWhenCharging() {
        return prefs.getBoolean(context.getString(R.string.pref_key_download_only_when_charging), false);
    }

    @Override
    public String getSaveDownloadsPath() {
        return prefs.getString(context.getString(R.string.pref_key_save_downloads_in),
                "file://" + ServiceLocator.getStorageHelper(context).getDefaultDownloadPath());
    }

    @Override
    public int getTimeout() {
        return prefs.getInt(context.getString(R.string.pref_key_timeout), 20000);
    }

    @Override
    public boolean isUnmeteredConnectionsOnly() {
        return prefs.getBoolean(context.getString(R.string.pref_key_umnetered_connections_only), false);
    }

    @Override
    public String getUserAgent() {
        String key = context.getString(R.string.pref_key_user_agent);
        ConnectivityHelper systemHelper = ServiceLocator.getConnectivityHelper(context);
        String defaultUserAgent;
        try {
            // The catch covers systems where the WebView user agent is unavailable, falling back
            // to the http.agent property.
            defaultUserAgent = WebSettings.getDefaultUserAgent(systemHelper.context);
        } catch (UnsupportedOperationException e) {
            defaultUserAgent = System.getProperty("http.agent");
        }
        // A saved value always wins; the chain of defaults matters only while the key is unset,
        // and a null from both sources falls to the first entry of UserAgents.defaultList.
        return prefs.getString(key, defaultUserAgent == null ? UserAgents.defaultList[0].userAgent : defaultUserAgent);
    }

    /** The user agent a download falls back to when the system has none: the first of UserAgents.defaultList. */
    public String fallbackUserAgent() {
        return UserAgents.defaultList[0].userAgent;
    }

    /**
     * Both values are computed once, when the class is first used: the system's default
     * notification tone URI as a string and CoreUtils.getDefaultInt().
     */
    public static final class Defaults {
        public static final String defaultTone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString();
        public static final int defaultValue = CoreUtils.getDefaultInt();
    }
}
