/*
 * Gson model for one device record, with each field bound to a JSON key by @SerializedName. The
 * same type also carries a message and a nested devices list, so it can stand for a single device
 * or for a response wrapping several. Only model, name and serial number have setters.
 */
package api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Device {

    @SerializedName("id")
    @Expose
    private Integer deviceId;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The element type is Device itself, so Gson parses each nested entry with these same key
     * bindings.
     */
    @SerializedName("devices")
    @Expose
    private List<Device> devices = null;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("serial_number")
    @Expose
    private String serialNumber;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("created_at")
    @Expose

    private String createdAt;

    public final String getCreatedAt() {
        return createdAt;
    }

    public final Integer getId() {
        return deviceId;
    }

    public final String getModel() {
        return model;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getSerialNumber() {
        return serialNumber;
    }

    public final void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

}
