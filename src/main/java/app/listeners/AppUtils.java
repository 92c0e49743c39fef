package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.unity3d.ads.UnityAds;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Pattern;

import app.playback.PlaybackRequest;
import app.listing.ListingFragment;
import app.listeners2.MediaGridAdapter;
import app.quality.QualityOption;
import repository.ApiClient;
import session.AppSession;
import streams.StreamLink;
import streams.StreamSource;

/**
 * Helpers the screens share: image loading, toasts, sizes, system bars, the device id, the stored
 * token and profile, time, number and rating formatting, the network state, and handing a stream to
 * an external player app.
 */
public class AppUtils {
    /** Title of the media the player opens next. */
    public static String currentTitle;
    public static String mediaTitle;
    /** Ads shown since the last reset. */
    public static int adCounter;
    public static int interstitialCounter;

    /** Paging of the lists: pages of 12, loaded 12 items ahead. */
    public static final PagedList.Config pagingConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setInitialLoadSizeHint(12)
            .build();

    public static final MutableLiveData<String> textLiveData = new MutableLiveData<>();
    public static final MutableLiveData<String> stringLiveData = textLiveData;
    public static final LiveData<String> stringData = textLiveData;

    /** A version number such as 186.0. */
    public static final Pattern pattern = Pattern.compile("\\d+(\\.\\d+)*");

    static final String PREFERENCES = "Preferences";

    protected AppUtils() {
    }

    // ---- images

    public static void loadImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    public static void loadDefaultImage(Context context, String url, ImageView view) {
        loadImage(context, url, view);
    }

    public static void loadPoster(Context context, String url, ImageView view) {
        loadImage(context, url, view);
    }

    public static void loadThumbnail(Context context, String url, ImageView view) {
        loadImage(context, url, view);
    }

    /** The app logo the backend serves. */
    public static void loadLogo(Context context, ImageView view) {
        loadImage(context, AppConfig.baseUrl + "image/logo", view);
    }

    /** A title's own logo when it has one (url), else the app logo. */
    public static void loadLogo(Context context, ImageView view, String url) {
        loadImage(context, url != null ? url : AppConfig.baseUrl + "image/logo", view);
    }

    /** The app's background image the backend serves (behind the trailer preview). */
    public static void loadBackground(Context context, ImageView view) {
        loadImage(context, AppConfig.baseUrl + "image/background", view);
    }

    /** The small logo of the toolbars. */
    public static void loadToolbarLogo(Context context, ImageView view) {
        loadImage(context, AppConfig.baseUrl + "image/minilogo", view);
    }

    /** Shows the app's own launcher icon. */
    public static void setupIcon(Context context, ImageView view) {
        view.setImageDrawable(context.getPackageManager().getApplicationIcon(context.getApplicationInfo()));
    }

    /** Shows a 0-10 vote average on a five-star bar. */
    public static void setRating(RatingBar bar, float voteAverage) {
        bar.setRating(voteAverage / 2);
    }

    /**
     * Plays a title's trailer: a bare YouTube id in the YouTube player, a full link in the web view.
     * A title without a trailer only shows that none is available.
     */
    public static void startTrailer(Context context, String previewPath, String title, String backdropPath,
            AppSession settings, String trailerUrl) {
        if (trailerUrl == null || trailerUrl.isEmpty()) {
            ToastUtils.showTrailerUnavailable(context);
            return;
        }
        Class<?> player = trailerUrl.startsWith("http")
                ? com.welririo.ateia.ui.player.activities.EmbedActivity.class
                : com.welririo.ateia.ui.player.activities.YoutubePlayer.class;
        context.startActivity(new Intent(context, player).putExtra("link", trailerUrl));
    }

    /** The trailer button of a details screen: the title's trailer. */
    public static void handleMediaAction(Activity activity, Media media, AppSession settings, String type) {
        startTrailer(activity, media.getPreviewPath(), media.getTitle(), media.getBackdropPath(), settings,
                media.getTrailerUrl());
    }

    /** Loads the MAX interstitial of a details screen when the settings enable it; it shows later. */
    public static void loadInterstitialAd(AppSession session, Activity activity, com.applovin.mediation.ads.MaxInterstitialAd interstitialAd) {
        if (interstitialAd != null && session.getSettings().getApplovinInterstitial() == 1) {
            interstitialAd.loadAd();
        }
    }

    /**
     * Shows the Appodeal banner of a details screen (its view is in the screen's layout) once an
     * Appodeal key is set. The other banner slots, null here, stay empty.
     */
    public static void loadBannerAd(AppSession session, Activity activity, Object bannerView, Object adView,
            androidx.databinding.ViewDataBinding binding, Object unityBanner, Object ironBanner) {
        if (session.getSettings().getAppodealAppKey() != null) {
            com.appodeal.ads.Appodeal.show(activity, com.appodeal.ads.Appodeal.BANNER);
        }
    }

    /** Shows the loaded Unity ad of the placement; the unit id and settings are not needed to show it. */
    public static void showUnityAd(Activity activity, String placementId, String unitId, AppSession session) {
        UnityAds.show(activity, placementId, null);
    }

    // ---- messages

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public static void toast(Context context, String message) {
        showToast(context, message);
    }

    // ---- sizes and lists

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int convertDpToPx(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int dpToPixels(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int dimenPx(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int gridSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getItemSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /** A horizontal row of fixed size showing the adapter. */
    public static void setupRecycler(RecyclerView recyclerView, Context context, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    public static boolean isRtl(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    /** Dark cards get a dark grey background; others keep the theme's. */
    public static void applyCardStyle(Context context, CardView card, boolean dark) {
        if (dark) {
            card.setCardBackgroundColor(Color.parseColor("#1C1C1E"));
        }
    }

    public static void applyCardBackground(Context context, CardView card, boolean dark) {
        applyCardStyle(context, card, dark);
    }

    public static void applyFocusMode(Context context, CardView card, boolean dark) {
        applyCardStyle(context, card, dark);
    }

    // ---- toolbar and system bars

    /** Sets the toolbar as the action bar, without title; the app bar goes below the status bar. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, View appBar) {
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        if (appBar != null) {
            applyTopInset(activity, appBar);
        }
    }

    /** The same without an app bar to move. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar) {
        setupToolbar(activity, toolbar, null);
    }

    /**
     * The banner ad of a screen goes into the container. No ad network's banner is served in this
     * build (their SDKs are stand-ins whose loads fail), so the container stays empty and hidden.
     */
    public static void setupBanner(Activity activity, ViewGroup container, Object listener) {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    /** Pads the view by the status bar's height, for layouts drawn behind it. */
    public static void applyTopInset(Context context, View view) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
    }

    /** The header of the sign-up screens sits below the status bar, as they draw behind it. */
    public static void setupHeader(Activity activity, View header) {
        applyTopInset(activity, header);
    }

    public static void setStatusBarPadding(Context context, View view) {
        if (view != null) {
            applyTopInset(context, view);
        }
    }

    public static void applySystemBars(Activity activity, View view) {
        transparentBars(activity, true, 0);
        applyTopInset(activity, view);
    }

    /**
     * Draws the layout behind the status bar when {@code behind} is true and gives the bar the
     * colour {@code color} (0 is transparent).
     */
    private static void transparentBars(Activity activity, boolean behind, int color) {
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        if (behind) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    public static void setupActivity(Activity activity, boolean behind, int color) {
        transparentBars(activity, behind, color);
    }

    public static void setSystemBarTransparent(Activity activity, boolean behind, int color) {
        transparentBars(activity, behind, color);
    }

    public static void setStatusBar(Activity activity, boolean behind, int color) {
        transparentBars(activity, behind, color);
    }

    public static void setStatusBarStyle(Activity activity, boolean behind, int color) {
        transparentBars(activity, behind, color);
    }

    public static void setupStatusBar(Activity activity, boolean behind, int color) {
        transparentBars(activity, behind, color);
    }

    public static void configureWindow(Activity activity, boolean behind, int color) {
        transparentBars(activity, behind, color);
    }

    public static void configureActivity(Activity activity, boolean behind, int color) {
        transparentBars(activity, behind, color);
    }

    public static void hideSystemUi(Activity activity, boolean behind, int color) {
        transparentBars(activity, behind, color);
    }

    public static void setupActivity(Activity activity) {
        transparentBars(activity, true, 0);
    }

    public static void prepareScreen(Activity activity) {
        transparentBars(activity, true, 0);
    }

    public static void setupWindow(Activity activity) {
        transparentBars(activity, true, 0);
    }

    public static void prepareActivity(Activity activity) {
        transparentBars(activity, true, 0);
    }

    public static void configureSystemUi(Activity activity) {
        transparentBars(activity, true, 0);
    }

    public static void applyFullScreen(Activity activity) {
        transparentBars(activity, true, 0);
    }

    /** Full screen: hides the status and navigation bars until the user swipes. */
    public static void hideSystemUi(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void hideSystemBars(Activity activity) {
        hideSystemUi(activity);
    }

    // ---- device, account and network

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The splash runs its device checks (detected apps, VPN) and the update check when the device is
     * online; offline it goes straight to the main screen, which shows the offline dialog.
     */
    public static boolean shouldCheckDevice(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * Stores the account's API token; NetworkStatus and AdManager read it. A null token signs out:
     * the stored account goes with it, as it carries its own token.
     */
    public static void saveToken(Context context, String token) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
        if (token == null) {
            editor.remove("user");
        }
        editor.putString("token", token).apply();
    }

    /** The id of the profile chosen in the profiles screen, or "" for the main account. */
    public static String getCurrentProfile(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        return preferences.contains("profile_id") ? String.valueOf(preferences.getInt("profile_id", 0)) : "";
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || manager.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /** The purchase verification needs the network; without it the check waits for next time. */
    public static boolean checkApp(Context context) {
        return isNetworkAvailable(context);
    }

    /** A positive id for a notification that came without one. */
    public static int generateId() {
        return ThreadLocalRandom.current().nextInt(1, Integer.MAX_VALUE);
    }

    // ---- files

    /** Size in bytes of the file or content the uri names, 0 when unknown. */
    public static long getFileSize(Context context, Uri uri) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath()).length();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (RuntimeException e) {
            // Unknown provider or no size column: the size stays unknown.
        }
        return 0;
    }

    public static long getDirectorySize(File directory) {
        long size = 0;
        File[] files = directory == null ? null : directory.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? getDirectorySize(file) : file.length();
            }
        }
        return size;
    }

    /** The MIME type of a subtitle track from its file extension; SubRip when unknown. */
    public static String getSubtitleFormat(Context context, Uri uri) {
        String path = uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment().toLowerCase(Locale.ROOT);
        if (path.endsWith(".vtt")) {
            return "text/vtt";
        }
        if (path.endsWith(".ass") || path.endsWith(".ssa")) {
            return "text/x-ssa";
        }
        return "application/x-subrip";
    }

    // ---- formatting

    /** Milliseconds as h:mm:ss, or mm:ss under an hour unless {@code withHours}. */
    public static String formatTime(long millis, boolean withHours) {
        long seconds = Math.max(0, millis / 1000);
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long rest = seconds % 60;
        if (hours > 0 || withHours) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.ROOT, "%02d:%02d", minutes, rest);
    }

    public static String formatDuration(long millis, boolean withHours) {
        return formatTime(millis, withHours);
    }

    /** Counts as 999, 1.2K, 3.4M. */
    public static String formatNumber(int count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        if (count < 1_000_000) {
            return String.format(Locale.ROOT, "%.1fK", count / 1000.0);
        }
        return String.format(Locale.ROOT, "%.1fM", count / 1_000_000.0);
    }

    public static String formatCount(Integer count) {
        return formatNumber(count == null ? 0 : count);
    }

    public static String formatBytes(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        int unit = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.ROOT, "%.1f %sB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }

    /**
     * The mean of the four rating bars (story, visual, sound, overall), rounded to one decimal when
     * {@code round}.
     */
    /** A rating sent as text; a missing or non-numeric one counts as 0. */
    public static float parseRating(String rating) {
        if (rating == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(rating);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public static float calculateRating(float first, float second, float third, float fourth, boolean round) {
        float mean = (first + second + third + fourth) / 4f;
        return round ? Math.round(mean * 10) / 10f : mean;
    }

    public static float averageRating(float first, float second, float third, float fourth, boolean round) {
        return calculateRating(first, second, third, fourth, round);
    }

    public static float calculateTotal(float first, float second, float third, float fourth, boolean round) {
        return calculateRating(first, second, third, fourth, round);
    }

    public static float combineProgress(float first, float second, float third, float fourth, boolean round) {
        return calculateRating(first, second, third, fourth, round);
    }

    public static float computeValue(float first, float second, float third, float fourth, boolean round) {
        return calculateRating(first, second, third, fourth, round);
    }

    // ---- external players: VLC, MX Player and Web Video Caster

    static final String VLC = "org.videolan.vlc";
    static final String MX_PLAYER = "com.mxtech.videoplayer.ad";
    static final String WEB_VIDEO_CASTER = "com.instantbits.cast.webvideo";

    public static void openEpisodeInVlc(Context context, String url, StreamSource episode) {
        openExternal(context, url, episode.getName(), episode.getPoster(), null, VLC);
    }

    public static void openInVlc(Context context, String url, StreamSource episode) {
        openEpisodeInVlc(context, url, episode);
    }

    public static void startVlcPlayer(Context context, String url, StreamSource episode) {
        openEpisodeInVlc(context, url, episode);
    }

    public static void startVlcPlayer(Context context, String url, LatestEpisodes episode) {
        openExternal(context, url, episode.getName(), episode.getPosterPath(), null, VLC);
    }

    public static void openMediaInVlc(Context context, String url, Media media) {
        openExternal(context, url, media.getTitle(), media.getPosterPath(), null, VLC);
    }

    public static void openEpisodeInMxPlayer(Context context, String url, StreamSource episode) {
        openExternal(context, url, episode.getName(), episode.getPoster(), null, MX_PLAYER);
    }

    public static void openInMxPlayer(Context context, String url, StreamSource episode) {
        openEpisodeInMxPlayer(context, url, episode);
    }

    public static void streamEpisode(Context context, String url, LatestEpisodes episode) {
        startVlcPlayer(context, url, episode);
    }

    public static void startMxPlayer(Context context, String url, LatestEpisodes episode) {
        openExternal(context, url, episode.getName(), episode.getPosterPath(), null, MX_PLAYER);
    }

    public static void startWebCaster(Context context, String url, LatestEpisodes episode) {
        openExternal(context, url, episode.getName(), episode.getPosterPath(), null, WEB_VIDEO_CASTER);
    }

    public static void openMediaInMxPlayer(Context context, String url, Media media) {
        openExternal(context, url, media.getTitle(), media.getPosterPath(), null, MX_PLAYER);
    }

    public static void openWithWebVideoCaster(Context context, String url, StreamSource episode) {
        openExternal(context, url, episode.getName(), episode.getPoster(), null, WEB_VIDEO_CASTER);
    }

    /** Casts with the user agent the settings give, when they give one. */
    public static void openEpisodeInWebCast(Context context, String url, StreamSource episode, AppSession session) {
        openExternal(context, url, episode.getName(), episode.getPoster(),
                session == null ? null : session.getSettings().getUserAgent(), WEB_VIDEO_CASTER);
    }

    public static void startPlayerWithSettings(Context context, String url, StreamSource episode, AppSession session) {
        openEpisodeInWebCast(context, url, episode, session);
    }

    public static void startExternalPlayer(Context context, String url, StreamSource episode) {
        openEpisodeInMxPlayer(context, url, episode);
    }

    /** Casts with the picked link's user agent, when it has one. */
    public static void openMediaInWebCast(Context context, String url, Media media, StreamLink link) {
        openExternal(context, url, media.getTitle(), media.getPosterPath(),
                link == null ? null : link.getUserAgent(), WEB_VIDEO_CASTER);
    }

    public static void playOnWebCaster(Context context, String url, Media media) {
        openExternal(context, url, media.getTitle(), media.getPosterPath(), null, WEB_VIDEO_CASTER);
    }

    public static void streamMediaToWebCast(Context context, String url, Media media) {
        playOnWebCaster(context, url, media);
    }

    /** Hands a movie's link to Web Video Caster (the cast menu's web-caster entry). */
    public static void castMedia(Context context, String url, Media media) {
        playOnWebCaster(context, url, media);
    }

    /**
     * Opens the url in the player app {@code playerPackage} with the title and poster, and the
     * picked stream's User-Agent (or {@code userAgent} when given) and Referer as headers. Without
     * that app installed, its store page opens instead.
     */
    private static void openExternal(Context context, String url, String title, String poster, String userAgent, String playerPackage) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage(playerPackage);
        intent.putExtra("title", title);
        intent.putExtra("poster", poster);
        Bundle headers = new Bundle();
        headers.putString("User-Agent", userAgent != null && !userAgent.isEmpty() ? userAgent : AppConfig.userAgent);
        headers.putString("Referer", AppConfig.referer);
        // Players read the headers under the platform key or under "headers".
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + playerPackage));
            if (!(context instanceof Activity)) {
                store.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(store);
        }
    }

    // ---- playing a stream in the built-in player (EasyPlexMainPlayer)

    /** Opens the built-in player on the request; the title, when given, goes along under "movie". */
    public static void startPlayer(Context context, PlaybackRequest request, Media media) {
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra(EasyPlexMainPlayer.MEDIA_KEY, request);
        if (media != null) {
            intent.putExtra("movie", (Parcelable) media);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The request of a movie's link; {@code link} (the picked stream) gives its server, HLS and DRM. */
    public static PlaybackRequest movieRequest(Media media, String url, StreamLink link) {
        return PlaybackRequest.create(media.getId(), null, link == null ? null : link.getServer(), "0", media.getTitle(), url,
                media.getPosterPath(), null, null, null, null, null, null, null, null, null, media.getPremium(),
                link == null ? media.getHls() : link.getHls(), media.getImdbExternalId(), media.getBackdropPath(), 0, 0,
                media.getGenreName(), null, media.getVoteAverage(), link == null ? null : link.getDrmUuid(),
                link == null ? null : link.getExtraUrl(), link == null ? media.getDrm() : link.getDrm());
    }

    /** The request of an episode (series or anime) given by its stream source. */
    public static PlaybackRequest episodeRequest(StreamSource episode, String url) {
        return PlaybackRequest.create(episode.getId(), null, null, "1", episode.getName(), url, episode.getStillPath(), null,
                episode.getId(), episode.getSeasonId(), episode.getEpisodeId(), episode.getSeasonName(), episode.getEpisodeName(),
                episode.getSeasonNumber(), null, episode.getEpisodeNumber(), 0, 0, null, episode.getImage(), 0, 0, null,
                episode.getTitle(), 0f, null, null, 0);
    }

    /** The request of an episode of the latest-episodes lists. */
    public static PlaybackRequest latestEpisodeRequest(LatestEpisodes episode, String url) {
        return PlaybackRequest.create(episode.getTvShowId(), null, episode.getServer(), "1", episode.getName(), url,
                episode.getPosterPath(), null, episode.getTvEpisodeId(), episode.getSeasonId(), episode.getEpisodeId(),
                episode.getSeasonNumber(), episode.getEpisodeName(), episode.getSeasonNumber(), null, episode.getEpisodeNumber(),
                episode.getPremium(), episode.getHls(), episode.getImdbId(), episode.getBackdropPath(), 0, 0, null,
                episode.getShowTitle(), episode.getVoteAverage(), episode.getDrmUuid(), episode.getDrmLicenseUri(), episode.getDrm());
    }

    public static void playMedia(Context context, String url, Media media, StreamLink link) {
        startPlayer(context, movieRequest(media, url, link), media);
    }

    public static void playMediaVideo(Context context, String url, Media media, StreamLink link) {
        playMedia(context, url, media, link);
    }

    public static void playStreamLink(Context context, String url, Media media, StreamLink link) {
        playMedia(context, url, media, link);
    }

    public static void launchMediaVideo(Context context, String url, Media media, StreamLink link) {
        playMedia(context, url, media, link);
    }

    public static void launchMediaStream(Context context, String url, Media media) {
        playMedia(context, url, media, null);
    }

    public static void launchMediaStream(Context context, String url, Media media, StreamLink link) {
        playMedia(context, url, media, link);
    }

    public static void playMediaLink(Context context, String url, Media media) {
        playMedia(context, url, media, null);
    }

    public static void streamMedia(Context context, String url, Media media) {
        playMediaLink(context, url, media);
    }

    public static void startMediaStream(Context context, String url, Media media) {
        playMediaLink(context, url, media);
    }

    public static void playLink(Context context, String url, Media media) {
        playMediaLink(context, url, media);
    }

    public static void openMediaStream(Context context, String url, Media media) {
        playMediaLink(context, url, media);
    }

    public static void openMediaLink(Context context, String url, Media media) {
        playMediaLink(context, url, media);
    }

    // The live channel screen's player choices: the built-in player (with or without the picked
    // link), VLC, MX Player and Web Video Caster.

    public static void launchPlayerWithLink(Context context, String url, Media media, StreamLink link) {
        playMedia(context, url, media, link);
    }

    public static void launchUrlPlayer(Context context, String url, Media media) {
        playMediaLink(context, url, media);
    }

    public static void launchExternalPlayer(Context context, String url, Media media) {
        openExternal(context, url, media.getTitle(), media.getPosterPath(), null, VLC);
    }

    public static void launchExternalPlayer(Context context, String url, Media media, StreamLink link) {
        openExternal(context, url, media.getTitle(), media.getPosterPath(),
                link == null ? null : link.getUserAgent(), VLC);
    }

    public static void launchSecondaryPlayer(Context context, String url, Media media) {
        openMediaInMxPlayer(context, url, media);
    }

    public static void launchAlternativePlayer(Context context, String url, Media media) {
        playOnWebCaster(context, url, media);
    }

    /**
     * Plays a media's stream link straight away (streaming mode 1 skips the link and premium checks):
     * embed 1 opens it in the embed player, anything else in the built-in player as a live stream.
     */
    public static void startStreaming(Context context, String url, String title, String backdrop, AppSession settings, int embed) {
        if (embed == 1) {
            Intent intent = new Intent(context, com.welririo.ateia.ui.player.activities.EmbedActivity.class);
            intent.putExtra("link", url);
            context.startActivity(intent);
            return;
        }
        startPlayer(context, PlaybackRequest.create(null, null, null, "streaming", title, url, null, null, null, null,
                null, null, null, null, null, null, 0, 0, null, backdrop, 0, 0, null, null, 0f, null, null, 0), null);
    }

    /**
     * Plays a live channel: an embed page (embed 1) in the embed player, any other link in the
     * built-in player as a request of the given type ("streaming").
     */
    public static void startStreaming(Context context, Media media, AppSession settings, String type) {
        if (media.getEmbed() == 1) {
            startStreaming(context, media.getLink(), media.getName(), media.getBackdropPath(), settings, 1);
            return;
        }
        startPlayer(context, PlaybackRequest.create(media.getId(), null, null, type, media.getName(), media.getLink(),
                media.getPosterPath(), null, null, null, null, null, null, null, null, null, media.getPremium(),
                media.getHls(), null, media.getBackdropPath(), 0, 0, null, null, 0f, null, null, 0), media);
    }

    /** External streaming on: the media's external link goes to whichever app plays it. */
    public static void openExternalStream(Context context, String id, String name, String backdrop, AppSession settings, String externalLink) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(externalLink));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Plays a link on its own, as a live stream. */
    public static void playStream(Context context, String url, StreamLink link) {
        startPlayer(context, PlaybackRequest.create(link.getId(), null, link.getServer(), "streaming", link.getName(), url, null,
                null, null, null, null, null, null, null, null, null, 0, link.getHls(), null, null, 0, 0, null, null, 0f,
                link.getDrmUuid(), link.getExtraUrl(), link.getDrm()), null);
    }

    public static void playStream(Context context, String url, StreamSource episode) {
        openStream(context, url, episode);
    }

    public static void openStream(Context context, String url, StreamSource episode) {
        startPlayer(context, episodeRequest(episode, url), null);
    }

    public static void launchStream(Context context, String url, StreamSource episode) {
        openStream(context, url, episode);
    }

    public static void startEpisodeStream(Context context, String url, StreamSource episode) {
        openStream(context, url, episode);
    }

    public static void startEpisodeStream(Context context, String url, LatestEpisodes episode) {
        playEpisode(context, url, episode);
    }

    public static void launchEpisodeStream(Context context, String url, StreamSource episode) {
        openStream(context, url, episode);
    }

    public static void launchEpisodeStream(Context context, String url, StreamSource episode, AppSession session) {
        openStream(context, url, episode);
    }

    public static void openEpisodeStream(Context context, String url, StreamSource episode, AppSession session) {
        openStream(context, url, episode);
    }

    public static void startPlayer(Context context, String url, StreamSource episode) {
        openStream(context, url, episode);
    }

    public static void playSource(Context context, String url, StreamSource episode) {
        openStream(context, url, episode);
    }

    public static void openEpisodeStream(Context context, String url, StreamSource episode) {
        openStream(context, url, episode);
    }

    public static void openSource(Context context, String url, StreamSource episode) {
        openStream(context, url, episode);
    }

    public static void openEpisodeSource(Context context, String url, StreamSource episode) {
        openStream(context, url, episode);
    }

    public static void openWithPlayer(Context context, String url, StreamSource episode, AppSession session) {
        openStream(context, url, episode);
    }

    public static void playMediaSource(Context context, String url, StreamSource episode, AppSession session) {
        openStream(context, url, episode);
    }

    public static void playSource(Context context, String url, StreamSource episode, AppSession session) {
        openStream(context, url, episode);
    }

    public static void playEpisodeSource(Context context, String url, StreamSource episode, AppSession session) {
        openStream(context, url, episode);
    }

    /** Plays an episode of the title; the title's premium flag goes with it. */
    public static void launchSource(Context context, String url, Media media, AppSession session, StreamSource episode, boolean fromDetails) {
        PlaybackRequest request = episodeRequest(episode, url);
        request.mediaId = media.getId();
        request.seriesName = media.getName();
        request.premium = media.getPremium();
        startPlayer(context, request, media);
    }

    public static void playEpisode(Context context, String url, LatestEpisodes episode) {
        startPlayer(context, latestEpisodeRequest(episode, url), null);
    }

    public static void startEasyPlexPlayer(Context context, String url, LatestEpisodes episode) {
        playEpisode(context, url, episode);
    }

    public static void startEpisode(Context context, String url, LatestEpisodes episode) {
        playEpisode(context, url, episode);
    }

    public static void openEpisode(Context context, String url, LatestEpisodes episode) {
        playEpisode(context, url, episode);
    }

    public static void startLatestEpisodeStream(Context context, String url, LatestEpisodes episode) {
        playEpisode(context, url, episode);
    }

    public static void startEpisodePlayer(Context context, String url, LatestEpisodes episode) {
        playEpisode(context, url, episode);
    }

    public static void playEpisodeLink(Context context, String url, LatestEpisodes episode) {
        playEpisode(context, url, episode);
    }

    public static void openEpisodeWithPlayer(Context context, String url, LatestEpisodes episode) {
        playEpisode(context, url, episode);
    }

    public static void openEpisodeStream(Context context, String url, LatestEpisodes episode) {
        playEpisode(context, url, episode);
    }

    public static void launchLatestEpisode(Context context, String url, LatestEpisodes episode) {
        playEpisode(context, url, episode);
    }

    public static void playLatestEpisode(Context context, String url, LatestEpisodes episode) {
        playEpisode(context, url, episode);
    }

    public static void openLatestEpisode(Context context, String url, LatestEpisodes episode) {
        playEpisode(context, url, episode);
    }

    public static void startStream(Context context, String url, StreamSource episode) {
        openStream(context, url, episode);
    }

    /** Plays the picked quality of an episode. */
    public static void startStream(Context context, QualityOption quality, StreamSource episode) {
        openStream(context, quality.url, episode);
    }

    public static void startStreamChooser(Context context, String url, StreamSource episode) {
        openStream(context, url, episode);
    }

    public static void openStreamSourceLink(Context context, String url, StreamSource episode) {
        openStream(context, url, episode);
    }

    public static void streamEpisodeToPlayer(Context context, String url, StreamSource episode) {
        openStream(context, url, episode);
    }

    public static void openStreamWithSettings(Context context, String url, StreamSource episode, AppSession session) {
        openStream(context, url, episode);
    }

    public static void openEpisodeStreamWithSettings(Context context, String url, StreamSource episode, AppSession session) {
        openStream(context, url, episode);
    }

    public static void streamEpisodeToPlayerWithSettings(Context context, String url, StreamSource episode, AppSession session) {
        openStream(context, url, episode);
    }

    public static void launchStreamWithSession(Context context, String url, StreamSource episode, AppSession session) {
        openStream(context, url, episode);
    }

    /** Casts an episode's link with Web Video Caster. */
    public static void streamEpisodeToWebCast(Context context, String url, StreamSource episode) {
        openWithWebVideoCaster(context, url, episode);
    }

    public static void openLatestEpisodeStream(Context context, String url, LatestEpisodes episode) {
        playEpisode(context, url, episode);
    }

    public static void openEpisodeLink(Context context, String url, LatestEpisodes episode) {
        playEpisode(context, url, episode);
    }

    /** Plays the picked quality of an episode of the latest-episodes lists. */
    public static void launchEpisode(Context context, QualityOption quality, LatestEpisodes episode) {
        playEpisode(context, quality.url, episode);
    }

    /** The player choice's MX Player button (MovieDetailsClickListener) hands the link to MX Player. */
    public static void openMovieWithPlayer(Context context, String url, Media media) {
        openMediaInMxPlayer(context, url, media);
    }

    public static void streamMediaToPlayer(Context context, String url, Media media) {
        playMediaLink(context, url, media);
    }

    public static void startStreamPlayer(Context context, String url, Media media, AppSession session) {
        playMediaLink(context, url, media);
    }

    public static void startStreamPlayer(Context context, String url, StreamSource episode, AppSession session) {
        openStream(context, url, episode);
    }

    public static void startMediaLinkStream(Context context, String url, Media media, StreamLink link) {
        playMedia(context, url, media, link);
    }

    /** Plays the picked quality of a movie. */
    public static void startPlayback(Context context, String url, Media media) {
        playMediaLink(context, url, media);
    }

    public static void playWithVlc(Context context, String url, StreamSource episode) {
        openEpisodeInVlc(context, url, episode);
    }

    /** Puts the link on the clipboard. */
    public static void copySourceLink(Context context, String url, StreamSource episode) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(episode.getName(), url));
        Toast.makeText(context, url, Toast.LENGTH_SHORT).show();
    }

    /** Downloads the link into the Downloads folder, named after the title. */
    public static void downloadMediaLink(Context context, String url, Media media) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(media.getTitle())
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                        String.valueOf(media.getTitle()).replaceAll("[\\\\/:*?\"<>|]", "_") + ".mp4");
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    /** The player screen hides the system bars while it plays. */
    public static void applyImmersiveMode(Activity activity, boolean behind, int color) {
        hideSystemUi(activity, behind, color);
        hideSystemUi(activity);
    }

    /**
     * Offers the apps that can share a title (a share chooser with "Watch <title> on <app>"). type
     * is "movie" for a movie, whose name is its title; other media are named by getName.
     */
    public static void openMediaOptions(Activity activity, Media media, AppSession settings, String type) {
        String title = "movie".equals(type) ? media.getTitle() : media.getName();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text, title, activity.getString(R.string.app_name)));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }

    /**
     * Offers the player apps for a movie's link (when the settings enable external players): the
     * built-in player, VLC, MX Player and Web Video Caster.
     */
    public static void openStreamDialog(FragmentActivity activity, Media media, String url, StreamLink link) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(true);
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> {
            playMedia(activity, url, media, link);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.vlc).setOnClickListener(v -> {
            openMediaInVlc(activity, url, media);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(v -> {
            openMediaInMxPlayer(activity, url, media);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.webCast).setOnClickListener(v -> {
            openMediaInWebCast(activity, url, media, link);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** formatDuration for the int times of the resume rows. */
    public static String formatDuration(int millis, boolean withHours) {
        return formatTime(millis, withHours);
    }

    /**
     * Applies the screen setting of the remote settings when a details screen resumes: "portrait"
     * or "landscape" locks the orientation, any other value (or none) leaves it to the sensor.
     */
    public static void applySetting(String setting, Activity activity) {
        if ("portrait".equalsIgnoreCase(setting)) {
            activity.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if ("landscape".equalsIgnoreCase(setting)) {
            activity.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    public static void applyScreenSetting(String setting, Activity activity) {
        applySetting(setting, activity);
    }
    /**
     * Opens the "see all" screen of a home row over the current tab: key names its list (e.g.
     * "new", "toprated", "latestanimes", or "collections") and title is the row's heading. Back
     * returns to home. The genre links ("moviesgenres", "seriesgenres") open the browse tab's
     * Movies or Series page, where the genres are picked.
     */
    public static void openSection(FragmentActivity activity, String key, String title,
                                   MediaGridAdapter repository, ApiClient client) {
        if ("moviesgenres".equals(key) || "seriesgenres".equals(key)) {
            ((com.welririo.ateia.ui.base.BaseActivity) activity).binding.bottomNavigation
                    .setSelectedItemId(R.id.navigation_browse);
            activity.getSupportFragmentManager().executePendingTransactions();
            app.ui.browse.BrowseFragment browse = (app.ui.browse.BrowseFragment)
                    activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            // Series is the second page, unless the simple mode has one genres page for all.
            boolean series = "seriesgenres".equals(key) && browse.settings.getSettings().getSimpleMode() != 1;
            browse.binding.viewPager.setCurrentItem(series ? 1 : 0, false);
            return;
        }
        // The history and continue watching are the local watch history, not backend lists.
        boolean history = "history".equals(key) || "continuewatching".equals(key);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, history ? app.listing.HistoryListFragment.newInstance(title)
                        : "latestepisodes".equals(key) ? new app.listeners2.LatestEpisodesFragment()
                        : ListingFragment.newInstance(key, title), key)
                .addToBackStack(key)
                .commit();
    }

    /**
     * Where a picked subtitle file is, as the player's request takes it: a file: URI as its plain
     * path on the device, any other URI as it is.
     */
    public static String resolveUri(Context context, Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }

    /**
     * Opens the full list of key (e.g. "history" for continue watching) with its title over an
     * activity that has no fragment container of its own, such as the settings screen. Back
     * returns to that screen.
     */
    public static void openList(FragmentActivity activity, String key, String title,
                                session.AppSession settings, managers.AdManager auth) {
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, "history".equals(key) ? app.listing.HistoryListFragment.newInstance(title)
                        : ListingFragment.newInstance(key, title), key)
                .addToBackStack(key)
                .commit();
    }

    /** The same, from the home screen, which passes the signed-in account (not needed to open a list). */
    public static void openList(FragmentActivity activity, String key, String title,
                                session.AppSession settings, managers.NetworkStatus account) {
        openList(activity, key, title, settings, (managers.AdManager) null);
    }

    /**
     * Hands a stream link to an external download manager: any app that takes a video link may
     * answer. The file is named after the title (an episode or series by its name); a referer, when
     * the link needs one, goes along as a request header.
     */
    public static void openExternalDownloader(Context context, String url, Media media, AppSession settings,
                                              String referer, boolean byName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        String title = byName ? media.getName() : media.getTitle();
        intent.putExtra("title", title);
        intent.putExtra("filename", title);
        if (referer != null) {
            Bundle headers = new Bundle();
            headers.putString("Referer", referer);
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        }
        try {
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.download_with_adm)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a title's details screen: type "serie" the series screen, any other the movie screen;
     * the title goes under "movie", the key both screens read.
     */
    public static void openMediaDetails(Activity activity, Media media, AppSession settings, String type) {
        Intent intent = new Intent(activity, "serie".equals(type)
                ? com.welririo.ateia.ui.seriedetails.SerieDetailsActivity.class
                : com.welririo.ateia.ui.moviedetails.MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        activity.startActivity(intent);
    }

    /**
     * Puts the player and subtitle settings of the settings screen back to their defaults (subtitle
     * language, size and background, aspect ratio); with signOut the stored account goes too.
     */
    public static void handleSettingsAction(Context context, SharedPreferences preferences,
                                            managers.NetworkStatus account, boolean signOut) {
        preferences.edit()
                .remove("subs_default_lang")
                .remove("subs_size")
                .remove("subs_background")
                .remove("player_aspect_ratio")
                .apply();
        if (signOut) {
            account.saveUser(null);
        }
    }

    // ---- the names the episode and media rows' listeners use (app/listeners2, app/ui/listeners2, listeners3)

    public static void openStream(Context context, String url, StreamSource episode, AppSession session) {
        openStream(context, url, episode);
    }

    public static void launchStream(Context context, String url, StreamSource episode, AppSession session) {
        launchStream(context, url, episode);
    }

    public static void launchSource(Context context, String url, StreamSource episode) {
        openStream(context, url, episode);
    }

    public static void openWithPlayer(Context context, String url, StreamSource episode) {
        openStream(context, url, episode);
    }

    public static void playMediaLink(Context context, String url, Media media, StreamLink link) {
        playMedia(context, url, media, link);
    }

    public static void startExternalPlayer(Context context, String url, StreamSource episode, AppSession session) {
        startExternalPlayer(context, url, episode);
    }

    public static void startExternalPlayer(Context context, String url, LatestEpisodes episode) {
        startMxPlayer(context, url, episode);
    }

    public static void launchEpisode(Context context, String url, LatestEpisodes episode) {
        playEpisode(context, url, episode);
    }

    public static void launchEpisodeExternally(Context context, String url, LatestEpisodes episode) {
        startMxPlayer(context, url, episode);
    }

    /** Opens an episode link in an outside player (MX Player, or its store page). */
    public static void openEpisodeLinkExternally(Context context, String url, LatestEpisodes episode) {
        startMxPlayer(context, url, episode);
    }

    public static void openMediaLinkExternally(Context context, String url, Media media) {
        launchExternalPlayer(context, url, media);
    }

    /** A Vidhide link is played like any other link of the title. */
    public static void openVidhide(Context context, String url, Media media) {
        playMediaLink(context, url, media);
    }

    /** Sends the episode to Web Video Caster, which casts it. */
    public static void castStream(Context context, String url, StreamSource episode) {
        openWithWebVideoCaster(context, url, episode);
    }

    public static void downloadMedia(Context context, String url, Media media) {
        downloadMediaLink(context, url, media);
    }

    public static void downloadStream(Context context, String url, Media media, AppSession settings,
                                      StreamSource episode, boolean byName) {
        downloadMediaLink(context, url, media);
    }

    public static void downloadStreamAlt(Context context, String url, Media media, AppSession settings,
                                         StreamSource episode, boolean byName) {
        downloadMediaLink(context, url, media);
    }

    /** Saves an episode's link with the system download manager, named after the show and episode. */
    public static void downloadEpisode(Context context, String url, LatestEpisodes episode) {
        String title = episode.getName() + " - " + episode.getEpisodeName();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(title)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                        title.replaceAll("[\\\\/:*?\"<>|]", "_") + ".mp4");
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    /**
     * Appends an episode to the queue of the connected cast device; without a session or a remote
     * client nothing happens.
     */
    public static void addToQueue(Context context, String url, LatestEpisodes episode) {
        com.google.android.gms.cast.framework.CastSession session = androidx.fragment.app.CastSessions.current(context);
        com.google.android.gms.cast.framework.media.RemoteMediaClient client =
                session == null ? null : session.getRemoteMediaClient();
        if (client == null) {
            return;
        }
        com.google.android.gms.cast.MediaMetadata metadata =
                new com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, "S0" + episode.getSeasonNumber()
                + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName());
        metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_SUBTITLE, episode.getName());
        com.google.android.gms.cast.MediaInfo info = new com.google.android.gms.cast.MediaInfo.Builder(url)
                .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
        client.queueAppendItem(new com.google.android.gms.cast.MediaQueueItem.Builder(info).build(), null);
    }

    /** Plays a title's own video link (its trailer player: a web link in the web view). */
    public static void startMediaPlayer(Context context, String videoUrl, String title, String backdropPath,
                                        AppSession settings, String previewPath) {
        startTrailer(context, previewPath, title, backdropPath, settings, videoUrl);
    }

    /**
     * The trailer button of a movie: the trailer screen of the title, which plays its YouTube trailer
     * or its trailer link as the settings' trailer source says.
     */
    public static void playTrailer(Context context, Media media) {
        context.startActivity(new Intent(context, com.welririo.ateia.ui.trailer.TrailerPreviewActivity.class)
                .putExtra("movie", (Parcelable) media));
    }

    /** Plays the link picked from a list of qualities, with the title and backdrop it belongs to. */
    public static void handleSelection(Context context, String title, String url, String backdropPath) {
        startTrailer(context, null, title, backdropPath, null, url);
    }

    /** Saves a picked download link of the media; the server entry it came from is not needed. */
    public static void startDownload(Context context, String url, Media media, StreamLink link) {
        downloadMediaLink(context, url, media);
    }
}
