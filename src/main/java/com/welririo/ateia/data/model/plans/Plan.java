package com.welririo.ateia.data.model.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subscription plan offered for sale: its store ids, name, price and duration.
 */
public class Plan implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("stripe_plan_id")
    @Expose
    private String planId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("currency")
    @Expose
    private String currency;

    public Integer getId() {
        return id;
    }

    public String getPlanId() {
        return planId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    /** The price, under the name the PayPal capture uses. */
    public String getAmount() {
        return price;
    }

    public Plan() {
    }

    Plan(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        planId = in.readString();
        name = in.readString();
        description = in.readString();
        price = in.readString();
        currency = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(planId);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(price);
        dest.writeString(currency);
    }

    public static final Creator<Plan> CREATOR = new Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel in) {
            return new Plan(in);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };
}
