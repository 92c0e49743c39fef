/*
 * Gson response model for the many content rows a catalog endpoint can return. Each JSON key is
 * mapped by @SerializedName to a list or map field, and that field stays null when the key is
 * absent. Most rows are lists of Media entities, while others hold featured items, episode groups,
 * casts, networks, genres, plans, comments, languages and stream sources. As a SourceInfo, the
 * class serves its one episodes list under the getSources, getStreams and getSeasons names. Values
 * reach it only through deserialization, since it declares no setters.
 */
package api.models;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.collections.MediaCollection;
import com.welririo.ateia.data.model.credits.Cast;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.data.model.featureds.Featured;
import com.welririo.ateia.data.model.genres.Genre;
import com.welririo.ateia.data.model.languages.Languages;
import com.welririo.ateia.data.model.networks.Network;
import com.welririo.ateia.data.model.plans.Plan;
import com.welririo.ateia.data.model.upcoming.Upcoming;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import api.models.CommentResponse;
import sources.SourceInfo;
import streams.StreamLink;
import streams.StreamSource;

public final class MediaCatalog implements SourceInfo {

    @SerializedName("rvcontentlangs")
    private Map<String, List<com.welririo.ateia.data.local.entity.Media>> rvContentLangs;

    /**
     * Returns the parsed map as stored, or null when the response had no "rvcontentlangs" key, so
     * callers must check before iterating.
     */
    public final Map<String, List<Media>> getRvContentLangs() {
        return rvContentLangs;
    }

    @SerializedName("rvcontentnetwork")
    private Map<String, List<com.welririo.ateia.data.local.entity.Media>> rvContentNetwork;



    @SerializedName("rvcontent")
    private Map<String, List<com.welririo.ateia.data.local.entity.Media>> rvContent;

    public final Map<String, List<com.welririo.ateia.data.local.entity.Media>> getRvContent() {
        return rvContent;
    }

    public final Map<String, List<com.welririo.ateia.data.local.entity.Media>> getRvContentNetwork() {
        return rvContentNetwork;
    }


    /**
     * Bound to "livetv"; the null initializer stays in place when the key is missing.
     */
    @SerializedName("livetv")
    @Expose
    private List<com.welririo.ateia.data.local.entity.Media> livetv = null;

    public final List<com.welririo.ateia.data.local.entity.Media> getLivetv() {
        return livetv;
    }

    @SerializedName("suggested")
    @Expose
    private List<com.welririo.ateia.data.local.entity.Media> suggested = null;

    public final List<com.welririo.ateia.data.local.entity.Media> getSuggested() {
        return suggested;
    }

    @SerializedName("thisweek")
    @Expose
    private List<com.welririo.ateia.data.local.entity.Media> thisweek = null;

    public final List<com.welririo.ateia.data.local.entity.Media> getThisweek() {
        return thisweek;
    }

    @SerializedName("data")
    @Expose
    private List<com.welririo.ateia.data.local.entity.Media> data = null;

    /**
     * Reads the top10 field declared further down (key "top10"), not the "data" list declared just
     * above it.
     */
    public final List<com.welririo.ateia.data.local.entity.Media> getTop10() {
        return top10;
    }

    @SerializedName("all")
    @Expose
    private List<com.welririo.ateia.data.local.entity.Media> all = null;

    @SerializedName("latest")
    @Expose
    private List<com.welririo.ateia.data.local.entity.Media> latest = null;
    /**
     * Unlike the neighbouring rows, this one holds Featured objects rather than Media.
     */
    @SerializedName("featured")
    @Expose
    private List<Featured> featured = null;
    @SerializedName("featured_streaming")
    @Expose
    private List<com.welririo.ateia.data.local.entity.Media> featuredStreaming = null;
    @SerializedName("drama")
    @Expose
    private List<com.welririo.ateia.data.local.entity.Media> drama = null;
    @SerializedName("recommended")
    @Expose
    private List<com.welririo.ateia.data.local.entity.Media> recommended = null;
    @SerializedName("choosed")
    @Expose
    private List<com.welririo.ateia.data.local.entity.Media> choosed = null;
    /**
     * Anime episodes arrive under their own key, separate from "latest_episodes" below; both use
     * LatestEpisodes.
     */
    @SerializedName("latest_episodes_animes")
    @Expose
    private List<LatestEpisodes> latestEpisodesAnimes = null;
    @SerializedName("latest_episodes")
    @Expose
    private List<LatestEpisodes> latestEpisodes = null;
    /**
     * This is the field that getTop10 returns.
     */
    @SerializedName("top10")
    @Expose
    private List<com.welririo.ateia.data.local.entity.Media> top10 = null;
    @SerializedName("previews")
    @Expose
    private List<com.welririo.ateia.data.local.entity.Media> previews = null;
    @SerializedName("popular_casters")
    @Expose
    private List<Cast> popularCasters = null;
    @SerializedName("upcoming")
    @Expose
    private List<Upcoming> upcoming = null;
    @SerializedName("pinned")
    @Expose
    private List<com.welririo.ateia.data.local.entity.Media> pinned = null;
    @SerializedName("random")
    @Expose
    private List<com.welririo.ateia.data.local.entity.Media> random = null;
    @SerializedName("trending")
    @Expose
    private List<com.welririo.ateia.data.local.entity.Media> trending = null;
    @SerializedName("relateds")
    @Expose
    private List<com.welririo.ateia.data.local.entity.Media> relateds = null;
    /**
     * Bound to "comments"; getComments and getItems both return this same list.
     */
    @SerializedName("comments")
    @Expose

    private List<CommentResponse> comments = null;


    @SerializedName("anime")
    @Expose
    private List<com.welririo.ateia.data.local.entity.Media> anime = null;

    /**
     * Typed as StreamSource although the key is "episodes". This one list backs getEpisodes,
     * getSources, getStreams and getSeasons.
     */
    @SerializedName("episodes")
    @Expose
    private List<StreamSource> episodes = null;
    /**
     * The JSON key is camel case here, "popularSeries", unlike the snake-case keys used elsewhere.
     */
    @SerializedName("popularSeries")
    @Expose
    private List<com.welririo.ateia.data.local.entity.Media> popularSeries = null;
    @SerializedName("networks")
    @Expose
    private List<Network> networks = null;
    @SerializedName("categories")
    @Expose
    private List<Genre> categories = null;
    @SerializedName("watched")
    @Expose
    private List<com.welririo.ateia.data.local.entity.Media> watched = null;
    @SerializedName("recents")
    @Expose
    private List<com.welririo.ateia.data.local.entity.Media> recents = null;
    /**
     * The field name keeps the JSON spelling; getLatestMovies is its getter.
     */
    @SerializedName("latest_movies")
    @Expose
    private List<com.welririo.ateia.data.local.entity.Media> latest_movies = null;

    @SerializedName("languages")
    @Expose
    private List<Languages> languages = null;

    public final List<Languages> getLanguages() {
        return languages;
    }

    public final List<com.welririo.ateia.data.local.entity.Media> getAnime() {
        return anime;
    }

    public final List<com.welririo.ateia.data.local.entity.Media> getChoosed() {
        return choosed;
    }

    /**
     * Returns collections, which is declared further down. Gson matches fields by name, so
     * declaration order has no effect on parsing.
     */
    public final List<MediaCollection> getCollections() {
        return collections;
    }

    public final List<CommentResponse> getComments() {
        return comments;
    }

    public final List<StreamSource> getEpisodes() {
        return episodes;
    }

    public final List<Featured> getFeatured() {
        return featured;
    }

    public final List<com.welririo.ateia.data.local.entity.Media> getLatest() {
        return latest;
    }


    public final List<LatestEpisodes> getLatestEpisodes() {
        return latestEpisodes;
    }
    public final List<LatestEpisodes> getLatestEpisodesAnimes() {
        return latestEpisodesAnimes;
    }

    /**
     * Returns the list bound to "latest_movies", not the "latest" list that getLatest returns.
     */
    public final List<com.welririo.ateia.data.local.entity.Media> getLatestMovies() {
        return latest_movies;
    }
    public final List<com.welririo.ateia.data.local.entity.Media> getRecents() {
        return recents;
    }

    public final List<Network> getNetworks() {
        return networks;
    }

    public final List<com.welririo.ateia.data.local.entity.Media> getPinned() {
        return pinned;
    }

    /**
     * Returns plans, declared further down; null when the response had no "plans" key.
     */
    public final List<Plan> getPlans() {
        return plans;
    }

    public final List<com.welririo.ateia.data.local.entity.Media> getPopularSeries() {
        return popularSeries;
    }

    public final List<Cast> getPopularCasters() {
        return popularCasters;
    }

    /**
     * Returns the list bound to "popular", not popularSeries or popularCasters.
     */
    public final List<com.welririo.ateia.data.local.entity.Media> getPopular() {
        return popular;
    }
    public final List<com.welririo.ateia.data.local.entity.Media> getRecommended() {
        return recommended;
    }

    public final List<com.welririo.ateia.data.local.entity.Media> getRelateds() {
        return relateds;
    }

    public final List<com.welririo.ateia.data.local.entity.Media> getTrending() {
        return trending;
    }

    public final List<Upcoming> getUpcoming() {
        return upcoming;
    }

    /**
     * Declared after the getters but parsed the same as the fields above.
     */
    @SerializedName("collections")
    @Expose
    private List<MediaCollection> collections = null;
    @SerializedName("plans")
    @Expose
    private List<Plan> plans = null;
    @SerializedName("popular")
    @Expose
    private List<com.welririo.ateia.data.local.entity.Media> popular = null;
    @SerializedName("videos")
    @Expose
    private List<StreamLink> videos = null;

    /** Same list as getEpisodes, for the player's source dialogs. */
    @Override
    public final List<StreamSource> getSources() {
        // Returns the field itself, so a change made through this view shows in getEpisodes,
        // getStreams and getSeasons too.
        return episodes;
    }

    /** Same list as getEpisodes. */
    @Override
    public final List<StreamSource> getStreams() {
        return episodes;
    }

    /** Same list as getEpisodes. */
    @Override
    public final List<StreamSource> getSeasons() {
        return episodes;
    }

    /** Same list as getComments, for the comment lists. */
    public final List<CommentResponse> getItems() {
        return comments;
    }

    /** Same list as getRelateds, for the related channels row. */
    public final List<com.welririo.ateia.data.local.entity.Media> getMediaList() {
        return relateds;
    }
}
