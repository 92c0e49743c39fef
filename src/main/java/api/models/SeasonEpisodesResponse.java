/*
 * Gson maps one page of a season's episode listing: its current and last page numbers and the
 * episodes on it, each as a StreamSource.
 */
package api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import streams.StreamSource;

import java.util.List;

/**
 * One page of the episodes of a season (animes/seasons/{id}/{code}).
 */
public class SeasonEpisodesResponse {

    @SerializedName("current_page")
    @Expose
    private Integer currentPage;

    @SerializedName("last_page")
    @Expose
    private Integer lastPage;

    @SerializedName("data")
    @Expose
    private List<StreamSource> data;
}
