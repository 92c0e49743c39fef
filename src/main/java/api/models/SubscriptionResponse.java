package api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer to the subscription check: 1 while the account is subscribed.
 */
public class SubscriptionResponse {

    @SerializedName("active")
    @Expose
    private int active;

    public int getActive() {
        return active;
    }
}
