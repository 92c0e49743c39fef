package streams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One playable link of a movie or an episode (a "video" of the backend): the server it is on, its URL, its
 * language, and how to play it (embed page, HLS, DRM, or through the link resolver). Subtitle entries come
 * in the same shape (language and link).
 * The screens read the same JSON value under several getter names; each alias says which field it reads.
 */
public class StreamLink implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;

    /** Server name shown in the link lists. */
    @SerializedName("server")
    @Expose
    private String server;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("lang")
    @Expose
    private String lang;

    @SerializedName("quality")
    @Expose
    private String quality;

    @SerializedName("image")
    @Expose
    private String image;

    /** 1 when the link is a web page to open in the embed player. */
    @SerializedName("embed")
    @Expose
    private int embed;

    /** 1 when the link must go through the link resolver first. */
    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;

    @SerializedName("hls")
    @Expose
    private int hls;

    /** Referer sent with the requests for this link. */
    @SerializedName("header")
    @Expose
    private String header;

    @SerializedName("user_agent")
    @Expose
    private String userAgent;

    @SerializedName("drm")
    @Expose
    private int drm;

    @SerializedName("drm_uuid")
    @Expose
    private String drmUuid;

    @SerializedName("drm_license_uri")
    @Expose
    private String drmLicenceUri;

    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    /** Start position the backend suggests, in milliseconds. */
    @SerializedName("priority")
    @Expose
    private int priority;

    /** 1 when the link may only be downloaded. */
    @SerializedName("no_stream")
    @Expose
    private int noStream;

    /** 1 when the link may only be streamed. */
    @SerializedName("no_download")
    @Expose
    private int noDownload;

    @SerializedName("highlighted")
    @Expose
    private int highlighted;

    @SerializedName("subtitles")
    @Expose
    private List<StreamLink> subtitles;

    public Integer getId() {
        return id;
    }

    /** Same value as getId. */
    public Integer getSourceId() {
        return id;
    }

    /** Same value as getId. */
    public Integer getLinkId() {
        return id;
    }

    /** Same value as getId. */
    public Integer getProviderId() {
        return id;
    }

    /** Same value as getId. */
    public Integer getNumber() {
        return id;
    }

    /** Same value as getId. */
    public Integer getOrder() {
        return id;
    }

    public String getServer() {
        return server;
    }

    /** Same value as getServer. */
    public String getServerName() {
        return server;
    }

    /** Same value as getServer. */
    public String getName() {
        return server;
    }

    /** Same value as getServer. */
    public String getTitle() {
        return server;
    }

    /** Same value as getServer. */
    public String getLabel() {
        return server;
    }

    /** Same value as getServer. */
    public String getLinkName() {
        return server;
    }

    /** Same value as getServer. */
    public String getLinkLabel() {
        return server;
    }

    /** Same value as getServer. */
    public String getDisplayName() {
        return server;
    }

    /** Same value as getServer. */
    public String getDescription() {
        return server;
    }

    public String getLink() {
        return link;
    }

    /** Same value as getLink. */
    public String getEmbedUrl() {
        return link;
    }

    /** Same value as getLink. */
    public String getAltUrl() {
        return link;
    }

    /** Same value as getLink. */
    public String getUrl() {
        return link;
    }

    public String getLang() {
        return lang;
    }

    /** Same value as getLang. */
    public String getLabelDetail() {
        return lang;
    }

    /** Same value as getLang. */
    public String getQualityLabel() {
        return lang;
    }

    /** Same value as getLang. */
    public String getLanguage() {
        return lang;
    }

    public String getQuality() {
        return quality;
    }

    public String getImagePath() {
        return image;
    }

    /** Same value as getImagePath. */
    public String getPosterPath() {
        return image;
    }

    /** Same value as getImagePath. */
    public String getBackdropPath() {
        return image;
    }

    public int getEmbed() {
        return embed;
    }

    /** Same value as getEmbed. */
    public int getExternal() {
        return embed;
    }

    /** Same value as getEmbed. */
    public int getOpenExternally() {
        return embed;
    }

    /** Same value as getEmbed. */
    public int getPlayerType() {
        return embed;
    }

    /** Same value as getEmbed. */
    public int getType() {
        return embed;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    /** Same value as getSupportedHosts. */
    public int getResolvable() {
        return supportedHosts;
    }

    /** Same value as getSupportedHosts. */
    public int getNeedsResolve() {
        return supportedHosts;
    }

    /** Same value as getSupportedHosts. */
    public int getNeedsResolving() {
        return supportedHosts;
    }

    /** Same value as getSupportedHosts. */
    public int getResolve() {
        return supportedHosts;
    }

    /** Same value as getSupportedHosts. */
    public int getKind() {
        return supportedHosts;
    }

    /** Same value as getSupportedHosts. */
    public int getSourceType() {
        return supportedHosts;
    }

    /** Same value as getSupportedHosts. */
    public int getSource() {
        return supportedHosts;
    }

    public int getHls() {
        return hls;
    }

    /** Same value as getHls. */
    public int getStreamType() {
        return hls;
    }

    public String getHeader() {
        return header;
    }

    /** Same value as getHeader. */
    public String getHeaders() {
        return header;
    }

    /** Same value as getHeader. */
    public String getReferer() {
        return header;
    }

    /** Same value as getHeader. */
    public String getRefererUrl() {
        return header;
    }

    /** Same value as getHeader. */
    public String getRequestHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /** Same value as getUserAgent. */
    public String getExtraHeader() {
        return userAgent;
    }

    public int getDrm() {
        return drm;
    }

    /** Same value as getDrm. */
    public int getDrmType() {
        return drm;
    }

    /** Same value as getDrm. */
    public int getExtraFlag() {
        return drm;
    }

    /** Same value as getDrm. */
    public int getStreamMode() {
        return drm;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    /** Same value as getDrmUuid. */
    public String getExtraKey() {
        return drmUuid;
    }

    public String getDrmLicenceUri() {
        return drmLicenceUri;
    }

    /** Same value as getDrmLicenceUri. */
    public String getDrmLicenseUrl() {
        return drmLicenceUri;
    }

    /** Same value as getDrmLicenceUri. */
    public String getDrmLicenseUri() {
        return drmLicenceUri;
    }

    /** Same value as getDrmLicenceUri. */
    public String getExtraValue() {
        return drmLicenceUri;
    }

    /** Same value as getDrmLicenceUri. */
    public String getExtraUrl() {
        return drmLicenceUri;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /** Same value as getSubtitle. */
    public String getSubtitleUrl() {
        return subtitle;
    }

    /** Same value as getSubtitle. */
    public String getDefaultSubtitle() {
        return subtitle;
    }

    public int getPriority() {
        return priority;
    }

    public int getNoStream() {
        return noStream;
    }

    public int getNoDownload() {
        return noDownload;
    }

    public int getHighlighted() {
        return highlighted;
    }

    public List<StreamLink> getSubtitles() {
        return subtitles;
    }
}
