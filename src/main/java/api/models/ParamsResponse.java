package api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The app parameters the splash screen checks before starting: update, auth and integrity switches.
 */
public class ParamsResponse {

    /** Latest app version code, compared with the installed one. */
    @SerializedName("version")
    @Expose
    private String version;

    @SerializedName("update_enabled")
    @Expose
    private boolean updateEnabled;

    @SerializedName("auth_enabled")
    @Expose
    private boolean authEnabled;

    @SerializedName("delay_enabled")
    @Expose
    private boolean delayEnabled;

    @SerializedName("hash_check_enabled")
    @Expose
    private boolean hashCheckEnabled;

    public String getVersion() {
        return version;
    }

    public boolean isUpdateEnabled() {
        return updateEnabled;
    }

    public boolean isAuthEnabled() {
        return authEnabled;
    }

    public boolean isDelayEnabled() {
        return delayEnabled;
    }

    public boolean isHashCheckEnabled() {
        return hashCheckEnabled;
    }
}
