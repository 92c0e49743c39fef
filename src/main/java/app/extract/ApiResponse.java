/*
 * Gson mapping for a JSON reply with a message, status, server time, a quality list and a map of
 * quality entries keyed by string; only the keyed map has an accessor.
 */
package app.extract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public final class ApiResponse {

    @SerializedName("msg")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private Map<String, QualityEntry> result;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("server_time")
    @Expose
    private String serverTime;
    @SerializedName("qualities")
    @Expose
    private List<QualityEntry> qualities;

    /**
     * Returns the map as Gson set it, which is null when the JSON has no result field.
     */
    public final Map<String, QualityEntry> getResult() {
        return result;
    }
}
