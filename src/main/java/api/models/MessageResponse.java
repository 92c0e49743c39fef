package api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer to sign-in, registration and password requests: the access token issued on
 * success and a message for the user.
 */
public class MessageResponse {

    @SerializedName("access_token")
    @Expose
    private String accessToken;

    @SerializedName("message")
    @Expose
    private String message;

    public String getAccessToken() {
        return accessToken;
    }

    public String getMessage() {
        return message;
    }
}
