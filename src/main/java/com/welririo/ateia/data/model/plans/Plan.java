/*
 * Gson fills the fields from the backend's plan JSON. As a JsonParcelable, a plan passes between
 * screens as its class name followed by that JSON.
 */
package com.welririo.ateia.data.model.plans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welririo.ateia.data.model.JsonParcelable;

/**
 * A subscription plan offered for sale: its store ids, name, price and duration.
 */
public class Plan extends JsonParcelable {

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

    /**
     * Kept as text rather than a number, so the price keeps the exact form the backend sent.
     */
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

    /**
     * The no-argument constructor lets Gson create the instance before it sets the fields.
     */
    public Plan() {
    }
}
