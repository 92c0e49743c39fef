package api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A profile of the account (the backend answers profile deletion with the removed profile, hence the
 * name): its id, name and avatar.
 */
public class DeleteResponse {

    @SerializedName("id")
    @Expose
    private Integer id;

    /** The account the profile belongs to. */
    @SerializedName("user_id")
    @Expose
    private Integer userId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("avatar")
    @Expose
    private String image;

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    /** Same value as getImage. */
    public String getAvatar() {
        return image;
    }
}
