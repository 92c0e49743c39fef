/*
 * Gson fills the private fields from the backend's JSON by their serialized names, and each getter
 * returns its field as parsed.
 */
package api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A comment left on a title or episode, with its author.
 */
public class CommentResponse {

    /**
     * Boxed Integer, so an id missing from the JSON stays null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("user_id")
    @Expose
    private Integer userId;

    @SerializedName("user_avatar")
    @Expose
    private String userAvatar;

    @SerializedName("comments_message")
    @Expose
    private String message;

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getMessage() {
        return message;
    }
}
