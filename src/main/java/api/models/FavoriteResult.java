package api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer to a favourite, password or subscription check: a status word and a state flag.
 */
public class FavoriteResult {

    /** "success" when the request was done. */
    @SerializedName("status")
    @Expose
    private String status;

    /** 1 when the item is a favourite (or the check passed). */
    @SerializedName("state")
    @Expose
    private int state;

    public String getStatus() {
        return status;
    }

    public int getState() {
        return state;
    }
}
