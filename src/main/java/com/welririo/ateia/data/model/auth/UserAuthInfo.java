package com.welririo.ateia.data.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import api.models.DeleteResponse;
import api.models.Device;

import java.util.List;

/**
 * The signed-in account as the backend describes it: identity, avatar, subscription, its profiles and
 * devices. The account screens, the drawer and the subscription checks read it.
 */
public class UserAuthInfo {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("role")
    @Expose
    private String role;

    /** 1 while a subscription is active. */
    @SerializedName("premium")
    @Expose
    private Integer premium;

    /** How many titles the home screen's recommended list shows; none (0) when absent. */
    @SerializedName("limit")
    @Expose
    private Integer limit;

    /** How the subscription was paid: "stripe", "paypal", or empty. */
    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("pack_name")
    @Expose
    private String planName;

    @SerializedName("pack_description")
    @Expose
    private String description;

    /** Subscription end, "yyyy-MM-dd HH:mm:ss". */
    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;

    @SerializedName("email_verified")
    @Expose
    private int emailVerified;

    @SerializedName("access_token")
    @Expose
    private String token;

    @SerializedName("profiles")
    @Expose
    private List<DeleteResponse> profiles;

    @SerializedName("devices")
    @Expose
    private List<Device> devices;

    public Integer getId() {
        return id;
    }

    /** Same value as getId. */
    public Integer getUserId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    /** Same value as getAvatar; "" for an account without one. */
    public String getLocalImage() {
        return avatar == null ? "" : avatar;
    }

    public String getRole() {
        return role;
    }

    public Integer getPremium() {
        return premium;
    }

    public String getType() {
        return type;
    }

    public String getPlanName() {
        return planName;
    }

    public String getDescription() {
        return description;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public int getEmailVerified() {
        return emailVerified;
    }

    /** Same value as getEmailVerified. */
    public int getVerified() {
        return emailVerified;
    }

    public String getToken() {
        return token;
    }

    /** Same value as getToken. */
    public String getAccessToken() {
        return token;
    }

    /** Same value as getToken. */
    public String token() {
        return token;
    }

    /** Same value as getToken. */
    public String getAuthToken() {
        return token;
    }

    public List<DeleteResponse> getProfiles() {
        return profiles;
    }

    public List<Device> getDevices() {
        return devices;
    }

    public int getLimit() {
        return limit == null ? 0 : limit;
    }
}
