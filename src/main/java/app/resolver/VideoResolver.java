/*
 * Maps a video page URL to a host-specific way of extracting playable links, and reports the
 * resulting QualityOption list or a failure through a ResolveCallback. The constructor installs a
 * shared OkHttp client with a 10 MiB disk cache and creates the MemoryCache singleton if it is
 * missing. resolve then tests the URL against an ordered chain of case-insensitive host patterns,
 * and the first pattern that matches decides the path. That path may enqueue a request whose
 * listener parses the response, hand the URL to a per-host resolver class, or fetch and decode the
 * page inline. The Retrofit instances, base URLs and key are static, so every VideoResolver shares
 * them, and callback has to be assigned before resolve is called.
 */
package app.resolver;

import app.callbacks.TaskAdapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.android.MxEpisodeClickListener;

import app.di.SearchFilterFactory;

import com.welririo.ateia.ui.streaming.StreamingCallbackHandler;
import com.applovin.impl.bw_2;
import com.google.gson.Gson;

import network.RequestBuilder;

import request.HttpRequest;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import parser.JsonTracker;

import links.LinkBuilder;

import httpsetup.CacheInit;
import httpsetup.HttpHolder;
import httpsetup.MemoryCache;

import timber.log.Timber;

import drive.DriveListener;

import app.quality.QualityOption;

import youtube.YoutubeRequest;

import app.util.UrlBuilder;
import util.Constants;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.extract.KanavidListener;
import app.extract.SolidfilesListener;
import app.extract.ArabseedListener;
import app.extract.AsianEmbedListener;
import app.extract.ArchiveListener;
import app.extract.UserscloudListener;
import app.extract.FourSharedResolver;
import app.extract.UrlRouteListener;
import app.extract.LogResponseListener;
import app.extract.ErrorOnlyListener;
import app.extract.SourcesListener;
import app.extract.M3u8Listener;
import app.extract.DownloadLinkListener;
import app.extract.QualitiesCallback;
import app.extract.EpisodeListFragment;
import app.extract.DllListener;
import app.extract.FileUrlListener;
import app.extract.Mp4UploadListener;
import app.extract.DoodListener;
import app.extract.DailymotionResolver;
import app.extract.Mp4UrlExtractor;
import app.extract.StreamExtractor;
import app.extract.DramacoolListener;
import app.extract.DutragListener;
import app.extract.MixdropListener;
import app.extract.QualityDialogListener;
import app.extract.EasyplayerListener;
import app.extract.EasyplexListener;
import app.extract.VedsharrListener;
import app.extract.SourceResolver;
import app.extract.RegexFileCallback;
import app.extract.DzenStreamCallback;
import app.extract.QualityCallback;
import app.extract.DataFileCallback;
import app.extract.ResponseStreamCallback;
import app.extract.OneDriveListener;
import app.extract.SrcRegexCallback;
import app.extract.DataListCallback;
import app.extract.M3u8Callback;
import app.extract.MrdhanListener;
import app.extract.MyviidListener;
import app.extract.QualitySelector;
import app.extract.SourceTagCallback;
import app.extract.Mp4RegexCallback;
import app.extract.FemResolver;
import app.extract.NinjastreamListener;
import app.extract.VidhdListener;
import app.extract.FileRioResolver;
import app.extract.GavidListener;
import app.extract.OkRuListener;
import app.extract.VudeoResolver;
import app.extract.ZapurlListener;
import app.extract.GdstreamListener;
import app.extract.PandafilesListener;
import app.extract.VidmolyListener;
import app.extract.PandafilesUrlExtractor;
import app.extract.GovedListener;
import app.extract.Playto1Listener;
import app.extract.VidozaListener;
import app.extract.GovidEmbedListener;
import app.extract.PocketnowListener;
import app.extract.GvidListener;
import app.extract.VimeoResolver;
import app.extract.SarucListener;
import app.extract.ZplayerResolver;
import app.extract.HxfileListener;
import app.extract.SbplayListener;
import app.extract.HxfileUrlExtractor;
import app.extract.IplhdListener;
import app.extract.SbvideoListener;
import app.extract.SendvidListener;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Lint flags any call site that may run below API 19 (KitKat).
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public final class VideoResolver {

    /**
     * Assigned once, in the static initializer, from a Base64 literal; it is the base URL of
     * hxfileRetrofit and is read only when that instance is first built.
     */
    public static final String hxfileBaseUrl;
    /**
     * Read by getDefaultRetrofit only while defaultRetrofit is still null, so a change after the
     * first build has no effect on requests.
     */
    public static String apiBaseUrl = Constants.BASE_URL;
    /**
     * Read at the moment resolve runs, by the sbfast/dokanhost and hxfile branches, where it is
     * sent as the key argument of the API call; it is empty until a caller sets it.
     */
    public static String apiKey = "";
    /**
     * The names the screens set the backend's base URL, the resolver key and the user agent under. The
     * requests above read apiBaseUrl and apiKey.
     */
    public static String easyplexBaseUrl, baseUrl, serverUrl;
    public static String config, hostConfig, hostSettings, token, key, resolverKey, userAgent;
    /**
     * Built on the first call to getDefaultRetrofit; the vidsrc and drive.google.com branches use
     * it.
     */
    public static Retrofit defaultRetrofit = null;
    /**
     * Built lazily by the hxfile branch with hxfileBaseUrl as its base URL.
     */
    public static Retrofit hxfileRetrofit = null;
    /**
     * Built by whichever runs first of the sbfast/dokanhost branch and the uptostream/uptobox
     * branch, using that branch's base URL; once it exists, both branches reuse it as it is.
     */
    public static Retrofit altRetrofit = null;

    static {
        new HashMap<>();
        // Flag 0 is Base64.DEFAULT; the decoded bytes are turned into the hxfile base URL a single
        // time, when the class is loaded.
        byte[] decoded = Base64.decode("aHR0cDovL2h4ZmlsZS5jby9hcGkvZmlsZS8=".getBytes(StandardCharsets.UTF_8), 0);
        hxfileBaseUrl = new String(decoded);
    }

    /**
     * Passed on to the resolvers and listeners that need one, such as SourceResolver,
     * QualitySelector, M3u8Callback, VidhdListener, DailymotionResolver and FourSharedResolver.
     */
    public final Context context;
    /**
     * Each branch of resolve reads this field once into a local, so it has to be set before
     * resolve is called; replacing it later does not redirect requests that are already enqueued.
     */
    public ResolveCallback callback;

    /**
     * Each construction rebuilds the process-wide HTTP client and then makes sure the MemoryCache
     * singleton exists, so constructing an instance has side effects on static state beyond this
     * object.
     */
    public VideoResolver(@NonNull Context context) {
        this.context = context;

        // The cache directory is taken from the application context rather than from the context
        // that was passed in.
        Context appCtx = context.getApplicationContext();
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // The disk cache lives in a "cache_an" folder under the app's cache directory, so every
        // instance created points at the same folder.
        File cacheFile = new File(appCtx.getCacheDir(), "cache_an");
        // The cache limit is 10 * 1024 * 1024 = 10,485,760 bytes.
        builder.cache(new Cache(cacheFile, 10 * 1024 * 1024));
        // Connect, read and write timeouts are each 60 seconds on this shared client, which is
        // much shorter than the 5 minutes used by getDefaultRetrofit.
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        // HttpHolder.client is static, so the client built by the most recently constructed
        // VideoResolver replaces any earlier one.
        HttpHolder.client = builder.build();

        // CacheInit.init runs on every construction, before the MemoryCache check.
        CacheInit.init();
        // Double-checked locking: the outer check avoids taking the lock once the instance exists,
        // and the inner check stops two threads that both saw null from creating two instances.
        if (MemoryCache.instance == null) {
            synchronized (MemoryCache.class) {
                if (MemoryCache.instance == null) {
                    // MemoryCache.maxSize has to be positive; when it is zero or negative, the
                    // constructor throws IllegalArgumentException and no instance is published.
                    if (MemoryCache.maxSize <= 0) {
                        throw new IllegalArgumentException("maxSize <= 0");
                    }
                    new LinkedHashMap<>(0, 0.75F, true);
                    MemoryCache memoryCache = new MemoryCache();
                    new HashMap<>();
                    new HashMap<>();
                    new Handler(Looper.getMainLooper());
                    new BitmapFactory.Options();
                    // The instance is stored last, so other threads see either null or the fully
                    // constructed cache.
                    MemoryCache.instance = memoryCache;
                }
            }
        }
    }

    public static boolean matchesUrl(final String pattern, final String url) {
        return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(url).find();
    }

    /**
     * Returns the cached instance once it exists. A logging OkHttp client is still assembled on
     * every call, but only the first build uses it, so its settings apply just to that first
     * Retrofit.
     */
    public static Retrofit getDefaultRetrofit() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs full request and response bodies of every call made through this client.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(loggingInterceptor);
        // Timeouts of 5 minutes each, with retry on connection failure and redirects between HTTP
        // and HTTPS allowed.
        builder.connectTimeout(5, TimeUnit.MINUTES);
        builder.readTimeout(5, TimeUnit.MINUTES);
        builder.writeTimeout(5, TimeUnit.MINUTES);
        builder.retryOnConnectionFailure(true);
        builder.followSslRedirects(true);
        // Only the first caller builds the instance; after that, apiBaseUrl and the client built
        // above are ignored.
        if (defaultRetrofit == null) {
            Retrofit.Builder restBuilder = new Retrofit.Builder();
            restBuilder.baseUrl(apiBaseUrl);
            restBuilder.client(builder.build());
            restBuilder.addConverterFactory(GsonConverterFactory.create());
            defaultRetrofit = restBuilder.build();
        }
        return defaultRetrofit;
    }

    /**
     * Parses given url and extracts its qualities
     *
     * @param url Given url to parse
     */
    public void resolve(final String url) {
        if (matchesUrl("https?:\\/\\/(www\\.)?(vidsrc|dzen)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            // Both hosts match the same pattern, so the substring check picks the handler: dzen
            // pages are fetched directly, while vidsrc goes through the default Retrofit API.
            if (url.contains("dzen")) {
                RequestBuilder.get(url).build().enqueue(new DzenStreamCallback(callback));
            } else {
                ResolverApi api = getDefaultRetrofit().create(ResolverApi.class);
                final String videoId = Uri.parse(url).getLastPathSegment();
                if (videoId != null) {
                    Timber.d("Last Segment is : %s", videoId);
                }
                api.fetchByPath(videoId).enqueue(new ResponseStreamCallback(callback));
            }
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(xvideosharing|1drv)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            // Because this branch is tested before the vudeo branch, xvideosharing URLs are
            // handled here with SrcRegexCallback, and 1drv URLs go to OneDriveListener.
            if (url.contains("1drv")) {
                RequestBuilder.get(url).build().enqueue(new OneDriveListener(callback));
            } else {
                HttpRequest.GetBuilder request = RequestBuilder.get(url);
                // A fixed desktop Chrome user agent; many of the branches below set this same
                // string.
                request.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                request.build().enqueue(new SrcRegexCallback(callback));
            }
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(bostream|xkanga|easyplayer|vps.putmovies.com|vps.art|putmovies|streamfree|disk.yandex|my.mail|streamhide|streamhub|dknhst|vidhidepro|vidhidevip|archive)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // These hosts, and those of the next three branches, are all handed to
            // SourceResolver.routeByHost together with the context and the callback field, which
            // chooses the handling per host.
            SourceResolver.routeByHost(context, url, callback);
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(dooosub)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            SourceResolver.routeByHost(context, url, callback);
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(vupload|faselhd)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            SourceResolver.routeByHost(context, url, callback);
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(upstream)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            SourceResolver.routeByHost(context, url, callback);
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(playr.dramacool)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            Timber.d(url);
            RequestBuilder.get(url).build().enqueue(new DramacoolListener(callback));
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(sbfast|dokanhost)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            // The key is read now, so a later change to apiKey does not affect this request.
            String apikey = apiKey;

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(loggingInterceptor);
            if (altRetrofit == null) {
                Retrofit.Builder restBuilder = new Retrofit.Builder();
                // This base URL is used only if altRetrofit has not been built yet, possibly by
                // the uptobox branch.
                restBuilder.baseUrl("https://api.streamsb.com/api/file/");
                restBuilder.client(builder.build());
                restBuilder.addConverterFactory(GsonConverterFactory.create());
                altRetrofit = restBuilder.build();
            }
            ResolverApi api = altRetrofit.create(ResolverApi.class);

            String videoId = url;

            Pattern idPattern = Pattern.compile("xyz\\/([^']*)");
            final Matcher matcher = idPattern.matcher(videoId);
            if (matcher.find()) {
                videoId = matcher.group(1);
                if (videoId.contains("/")) {
                    String Id = videoId.substring(0, videoId.lastIndexOf("/"));
                    videoId = Id;
                }
                videoId = videoId.replace(".html", "");
            }
            // fetchDirect receives the key first and the id second, and QualitiesCallback reports
            // the parsed result to the callback.
            api.fetchDirect(apikey, videoId).enqueue(new QualitiesCallback(callback));
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(youtube)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;

            // Android's WEB_URL pattern has to match the whole string; anything that fails this
            // check is reported at once through onError.
            if (Patterns.WEB_URL.matcher(url).matches()) {
                String videoUrl = url;
                if (!url.contains("youtube")) {
                    // youtube id
                    videoUrl = "https://www.youtube.com/watch?v=" + url;
                }
                // QualitySelector wraps the context and the callback, and it receives results
                // through both the TaskAdapter and the StreamingCallbackHandler below.
                QualitySelector Listener = new QualitySelector(context, callback);

                // An empty list for TaskAdapter; it is created for each call, so no state carries
                // over between YouTube resolves.
                ArrayList requests = new ArrayList<>();

                // The YouTube request is added to the object returned by
                // MxEpisodeClickListener.getInstance, and resolve returns without waiting for it.
                MxEpisodeClickListener
                        .getInstance(context)
                        .add(new YoutubeRequest(
                                    new TaskAdapter(requests, Listener),
                                    new StreamingCallbackHandler(Listener),
                                    videoUrl
                        ));
            } else {
                // wrong url
                callback.onError();
            }
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(vidmoly)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            Timber.d(url);
            HttpRequest.GetBuilder request = RequestBuilder.get(url);
            request.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            request.build().enqueue(new VidmolyListener(callback));
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(vudeo|arteenz|xvideosharing)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // vudeo and arteenz are delegated to VudeoResolver, and so are xvideosharing URLs,
            // except that those are already taken by the earlier 1drv/xvideosharing branch.
            VudeoResolver.resolve(url, callback);
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(vidoza)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            // path stays null when the URL has neither "embed-" nor a "net/" segment, and that
            // case ends in onError below.
            String path = null;
            if (!url.contains("embed-")) {
                Pattern idPattern = Pattern.compile("net\\/([^']*)");
                final Matcher matcher = idPattern.matcher(url);
                if (matcher.find()) {
                    final String id = matcher.group(1);
                    String fileId = id.contains("/") ? id.substring(0, id.lastIndexOf("/")) : id;
                    StringBuilder builder = new StringBuilder();

                    Pattern pattern = Pattern.compile("^(?:https?:\\/\\/)?(?:[^@\\n]+@)?(?:www\\.)?([^:\\/\\n?]+)", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
                    final Matcher matcher2 = pattern.matcher(url);
                    String baseUrl = null;
                    if (matcher2.find()) {
                        baseUrl = matcher2.group(0);
                    }

                    builder.append(baseUrl);
                    builder.append("/embed-");
                    builder.append(fileId);
                    path = builder.toString();
                }
            } else {
                path = url;
            }
            if (path != null) {
                HttpRequest.GetBuilder request = RequestBuilder.get(path);
                // The JsonTracker is created lazily and kept in a static field, so every later
                // vidoza request reuses the same instance.
                if (SearchFilterFactory.tracker == null) {
                    SearchFilterFactory.tracker = new JsonTracker(new Gson());
                }
                // This GET request carries a body built by the tracker, in addition to the desktop
                // user agent.
                request.setBody(SearchFilterFactory.tracker.buildBody());
                request.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                request.build().enqueue(new VidozaListener(callback));
            } else {
                callback.onError();
            }
        } else if (matchesUrl("https?:\\/\\/(v2\\.)?(zplayer)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // v2.zplayer hosts, and the filemoon/kerapoxy/streamwish hosts of the next branch, all
            // go to ZplayerResolver with the context.
            ZplayerResolver.resolve(context, url, callback);
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(filemoon|kerapoxy|streamwish)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ZplayerResolver.resolve(context, url, callback);
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(hxfile)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            String key = apiKey;

            // The extracted file code is only logged here; the API call below extracts it again
            // from the same URL.
            String fileCode = HxfileUrlExtractor.extract(url);
            Timber.d(fileCode);

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(loggingInterceptor);
            // Lazily built with hxfileBaseUrl and a BODY-logging client; later hxfile resolves
            // reuse it.
            if (hxfileRetrofit == null) {
                Retrofit.Builder restBuilder = new Retrofit.Builder();
                restBuilder.baseUrl(hxfileBaseUrl);
                restBuilder.client(builder.build());
                restBuilder.addConverterFactory(GsonConverterFactory.create());
                hxfileRetrofit = restBuilder.build();
            }
            hxfileRetrofit
                    .create(ResolverApi.class)
                    .fetchFile(key, HxfileUrlExtractor.extract(url))
                    .enqueue(new HxfileListener(callback));
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(sbvideo)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            RequestBuilder.get(url).build().enqueue(new SbvideoListener(callback));
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(ninjastream)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            RequestBuilder.get(url).build().enqueue(new NinjastreamListener(callback));
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(myviid)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            String path = url;
            if (!url.contains("embed-")) {
                Pattern idPattern = Pattern.compile("com\\/([^']*)");
                final Matcher matcher = idPattern.matcher(url);
                if (matcher.find()) {
                    final String id = matcher.group(1);
                    String fileId = id.contains("/") ? id.substring(0, id.lastIndexOf("/")) : id;
                    final String baseUrl = "https://www.myviid.com";
                    StringBuilder builder = new StringBuilder();
                    builder.append(baseUrl);
                    builder.append("/embed-");
                    builder.append(fileId);
                    builder.append(".html");
                    path = builder.toString();
                }
            }
            RequestBuilder.get(path)
                    .build()
                    .enqueue(new MyviidListener(callback));
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(vidhd|vedbom|vedshare)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            // All three hosts use the same embed rewrite as myviid, with their own base URL each,
            // but they end in different listeners: vedshare goes to M3u8Callback with the context,
            // vedbom to Mp4RegexCallback, and anything else to VidhdListener.
            if (url.contains("vedshare")) {
                String path = url;
                if (!url.contains("embed-")) {
                    Pattern idPattern = Pattern.compile("com\\/([^']*)");
                    final Matcher matcher = idPattern.matcher(url);
                    if (matcher.find()) {
                        final String id = matcher.group(1);
                        String fileId = id.contains("/") ? id.substring(0, id.lastIndexOf("/")) : id;
                        final String baseUrl = "https://www.vedshare.com";
                        StringBuilder builder = new StringBuilder();
                        builder.append(baseUrl);
                        builder.append("/embed-");
                        builder.append(fileId);
                        builder.append(".html");
                        path = builder.toString();
                    }
                }
                HttpRequest.GetBuilder request = RequestBuilder.get(path);
                request.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                request.build().enqueue(new M3u8Callback(context, callback));
            } else if (url.contains("vedbom")) {
                String path = url;
                if (!url.contains("embed-")) {
                    Pattern idPattern = Pattern.compile("com\\/([^']*)");
                    final Matcher matcher = idPattern.matcher(url);
                    if (matcher.find()) {
                        final String id = matcher.group(1);
                        String fileId = id.contains("/") ? id.substring(0, id.lastIndexOf("/")) : id;
                        // The base for vedbom is a .org domain, even though the id is still taken
                        // after "com/"; a URL with no "com/" is requested unchanged.
                        final String baseUrl = "https://www.vedbom.org";
                        StringBuilder builder = new StringBuilder();
                        builder.append(baseUrl);
                        builder.append("/embed-");
                        builder.append(fileId);
                        builder.append(".html");
                        path = builder.toString();
                    }
                }
                HttpRequest.GetBuilder request = RequestBuilder.get(path);
                request.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                request.build().enqueue(new Mp4RegexCallback(callback));
            } else {
                String path = url;
                if (!url.contains("embed-")) {
                    Pattern idPattern = Pattern.compile("com\\/([^']*)");
                    final Matcher matcher = idPattern.matcher(url);
                    if (matcher.find()) {
                        final String id = matcher.group(1);
                        String fileId = id.contains("/") ? id.substring(0, id.lastIndexOf("/")) : id;
                        final String baseUrl = "https://www.vidhd.com";
                        StringBuilder builder = new StringBuilder();
                        builder.append(baseUrl);
                        builder.append("/embed-");
                        builder.append(fileId);
                        builder.append(".html");
                        path = builder.toString();
                    }
                }
                // The vidhd request is sent without the desktop user agent that the other two
                // sub-branches set.
                RequestBuilder.get(path)
                        .build()
                        .enqueue(new VidhdListener(context, callback));
            }
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(vidlox)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // vidlox has its own pattern but uses the same VudeoResolver path as the vudeo branch.
            VudeoResolver.resolve(url, callback);
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(mixdrop)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            HttpRequest.GetBuilder request = RequestBuilder.get(url);
            request.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            request.build().enqueue(new MixdropListener(callback));
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(pandafiles)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            // PandafilesUrlExtractor.extract is called twice on the same URL, once to log the
            // result and once to build the request.
            Timber.d(PandafilesUrlExtractor.extract(url));
            HttpRequest.GetBuilder request = RequestBuilder.get(PandafilesUrlExtractor.extract(url));
            request.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            request.build().enqueue(new PandafilesListener(callback));
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(mp4upload|streamzz)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            // streamzz pages are fetched unchanged for DllListener; mp4upload URLs are first
            // turned into a request URL by Mp4UrlExtractor.
            if (url.contains("streamzz")) {
                RequestBuilder.get(url)
                        .build()
                        .enqueue(new DllListener(callback));
            } else {
                Timber.d(Mp4UrlExtractor.extract(url));
                RequestBuilder.get(Mp4UrlExtractor.extract(url))
                        .build()
                        .enqueue(new Mp4UploadListener(callback));
            }
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(vedsharr)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            Timber.d(url);
            HttpRequest.GetBuilder request = RequestBuilder.get(url);
            request.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            request.build().enqueue(new VedsharrListener(callback));
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(mwdy|miravd|vidroba)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            Timber.d(url);
            HttpRequest.GetBuilder request = RequestBuilder.get(url);
            request.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            // mwdy, miravd and vidroba pages are parsed by M3u8Listener.
            request.build().enqueue(new M3u8Listener(callback));
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(asianembed|gogoplay)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            if (!url.contains("gogoplay")) {
                Timber.d(url);
                HttpRequest.GetBuilder request = RequestBuilder.get(url);
                request.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                request.build().enqueue(new AsianEmbedListener(callback));
            }
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(vidspeeds|anavidz|anafasts|vidbam|vadbom|voe|lorimuchbenefit|evelynthankregion|robertplacespace|shannonpersonalcost|yodelswartlike|voe-unblock|vidshar|sizyreelingly|rationalityaloelike|vidoba|v.albrq|vidspeed|w.anaturk)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            Timber.d(url);
            // Every host listed in this pattern gets the same desktop user agent and the same
            // fixed Referer, and UrlRouteListener also receives the original URL.
            HttpRequest.GetBuilder request = RequestBuilder.get(url);
            request.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            request.addHeader("Referer", "https://elmowatin.news");
            request.build().enqueue(new UrlRouteListener(url, callback));
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(moshahda)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            Timber.d(url);
            HttpRequest.GetBuilder request = RequestBuilder.get(url);
            request.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            // moshahda requests carry the host's own site as Referer, and RegexFileCallback parses
            // the page.
            request.addHeader("Referer", "https://moshahda.net");
            request.build().enqueue(new RegexFileCallback(callback));
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(sendvid)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            RequestBuilder.get(url)
                    .build()
                    .enqueue(new SendvidListener(callback));
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(strcloud|strtapeadblock|streamtape|stape|scloud|dood|dooood|doodstream.com|megaflix|embedwish)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            // This group splits into three paths: embedwish goes through an enqueued request, dood
            // through a rewritten URL and DoodListener, and megaflix and the streamtape-like hosts
            // through the inline StreamExtractor pipeline.
            if (url.contains("embedwish")) {
                Timber.d(url);
                HttpRequest.GetBuilder request = RequestBuilder.get(url);
                request.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                request.build().enqueue(new FileUrlListener(callback));
            } else {
                if (url.contains("megaflix")) {
                    try {
                        // Unlike the enqueued branches, this path gets the page back as a return
                        // value and calls the callback before resolve returns. A null page, a page
                        // containing "Video not found!", or any exception each end in onError.
                        final String get = StreamExtractor.fetchPage(url);
                        if (get != null) {
                            if (!get.contains("Video not found!")) {
                                // The page is decoded and then unpacked, and LinkBuilder appends
                                // the links found in the result to the list under the label
                                // "Normal"; needResolve is false.
                                final String s = StreamExtractor.decode(get);
                                final String unpack = StreamExtractor.unpack(s);
                                final ArrayList<QualityOption> links = new ArrayList<>();
                                LinkBuilder.build(unpack, "Normal", links);
                                callback.onResolved(links, false);
                            } else {
                                callback.onError();
                            }
                        } else {
                            callback.onError();
                        }
                    } catch (Exception e) {
                        callback.onError();
                    }
                } else if (url.contains("dood")) {
                    String link = url;
                    if (link.contains("LONG")) {
                        link = link.replace("LONG", "");
                        StreamExtractor.longMode = true;
                    } else {
                        StreamExtractor.longMode = false;
                        link = link.replace("/d/", "/e/");
                    }
                    HttpRequest.GetBuilder request = RequestBuilder.get(link);
                    request.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                    // The Referer is the URL as it was passed in, before the rewrite above.
                    request.addHeader("Referer", url);
                    request.build().enqueue(new DoodListener(link, callback, link));
                } else {
                    try {
                        // Same inline pipeline as the megaflix case, here for the strcloud,
                        // strtapeadblock, streamtape, stape and scloud hosts.
                        final String get = StreamExtractor.fetchPage(url);
                        if (get != null) {
                            if (!get.contains("Video not found!")) {
                                final String s = StreamExtractor.decode(get);
                                final String unpack = StreamExtractor.unpack(s);
                                final ArrayList<QualityOption> links = new ArrayList<>();
                                LinkBuilder.build(unpack, "Normal", links);
                                callback.onResolved(links, false);
                            } else {
                                callback.onError();
                            }
                        } else {
                            callback.onError();
                        }
                    } catch (Exception e) {
                        callback.onError();
                    }
                }
            }
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(uqload)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            HttpRequest.GetBuilder request = RequestBuilder.get(url);
            request.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            // uqload pages are fetched with the desktop user agent and parsed by SourcesListener.
            request.build().enqueue(new SourcesListener(callback));
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(kobatube|userscloud)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            // Inside this branch the URL is checked for "archive" first and "userscloud" second;
            // any other match, such as kobatube, goes to LogResponseListener, which is built
            // without the callback.
            if (url.contains("archive")) {
                HttpRequest.GetBuilder request = RequestBuilder.get(url);
                request.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                request.build().enqueue(new ArchiveListener(callback));
            } else if (url.contains("userscloud")) {
                HttpRequest.GetBuilder request = RequestBuilder.get(url);
                request.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                request.build().enqueue(new UserscloudListener(callback));
            } else {
                HttpRequest.GetBuilder request = RequestBuilder.get(url);
                // Here the user agent is added as a raw "User-agent" header through addHeader,
                // rather than through the userAgent field.
                request.addHeader("User-agent",
                        "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                request.build().enqueue(new LogResponseListener());
            }
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(gvid)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            HttpRequest.GetBuilder request = RequestBuilder.get(url);
            request.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            request.build().enqueue(new GvidListener(callback));
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(sbembed4)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            // sbembed4 pages are fetched plainly and handed to ErrorOnlyListener.
            RequestBuilder.get(url)
                    .build()
                    .enqueue(new ErrorOnlyListener(callback));
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(govid|goved)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            Timber.d("Urls is :%s", url);
            if (url.contains("goved")) {
                RequestBuilder.get(url)
                        .build()
                        .enqueue(new GovedListener(callback));
            } else {
                String path = url;
                if (!url.contains("embed-")) {
                    Pattern idPattern = Pattern.compile("com\\/([^']*)");
                    final Matcher matcher = idPattern.matcher(url);
                    if (matcher.find()) {
                        final String id = matcher.group(1);
                        String fileId = id.contains("/") ? id.substring(0, id.lastIndexOf("/")) : id;
                        final String baseUrl = "https://www.govid.cyou";
                        StringBuilder builder = new StringBuilder();
                        builder.append(baseUrl);
                        builder.append("/embed-");
                        builder.append(fileId);
                        builder.append(".html");
                        path = builder.toString();
                    }
                }
                RequestBuilder.get(path)
                        .build()
                        .enqueue(new GovidEmbedListener(callback));
            }
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(sbembed4)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            RequestBuilder.get(url)
                    .build()
                    .enqueue(new ErrorOnlyListener(callback));
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(arabseed)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            // UrlBuilder.buildUrl is used here only to form the log message from a label and the
            // URL.
            Timber.d(UrlBuilder.buildUrl("Base Url : ", url));
            RequestBuilder.get(url).build().enqueue(new ArabseedListener(callback));
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(sendvid)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            RequestBuilder.get(url).build().enqueue(new SendvidListener(callback));
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(fansubs\\.tv)\\/(v|watch)\\/.+", url)) {
            ResolveCallback callback = this.callback;
            // fansubs.tv watch and video pages are parsed by SourceTagCallback.
            RequestBuilder.get(url).build().enqueue(new SourceTagCallback(callback));
        } else if (url.contains("drive.google.com")) {
            ResolveCallback callback = this.callback;
            // fetchResolved receives the full URL, through the default Retrofit instance, and
            // DriveListener reports the result.
            getDefaultRetrofit().create(ResolverApi.class).fetchResolved(url).enqueue(new DriveListener(callback));
        } else if (url.matches("-?\\d+(\\.\\d+)?")) {
            ResolveCallback callback = this.callback;
            HttpRequest.PostBuilder postRequest = RequestBuilder.post("https://fbdown.net/download.php");
            final String id = "https://www.facebook.com/video.php?v=" + url;
            postRequest.bodyParams.put("URLz", id);
            // Headers are stored as a map from name to a list of values; the list is created if it
            // is missing, and the user agent is added only when it is not already there, so it
            // never appears twice.
            HashMap headers = postRequest.headers;
            List values = (List) headers.get("User-agent");
            if (values == null) {
                values = new ArrayList<>();
                headers.put("User-agent", values);
            }
            if (!values.contains("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36")) {
                values.add("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            }
            postRequest.build().enqueue(new QualityCallback(callback));
        } else if (url.contains("mediafire.com")) {
            ResolveCallback callback = this.callback;
            HttpRequest.GetBuilder request = RequestBuilder.get(url);
            request.addHeader("User-agent",
                    "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            // mediafire pages are fetched with the desktop user agent as a raw header and parsed
            // by DownloadLinkListener.
            request.build().enqueue(new DownloadLinkListener(callback));
        } else if (matchesUrl("https?:\\/\\/(www.|m.)?(ok)\\.[^\\/,^\\.]{2,}\\/(video|videoembed)\\/.+", url)) {
            ResolveCallback callback = this.callback;

            String okUrl = url;

            if (!okUrl.startsWith("https")) {
                String normal = okUrl;
                normal = normal.replace("http", "https");
                okUrl = normal;
            }

            if (okUrl.contains("m.")) {
                String normal = okUrl;
                normal = normal.replace("m.", "");
                okUrl = normal;
            }

            if (okUrl.contains("/video/")) {
                String normal = okUrl;
                normal = normal.replace("/video/", "/videoembed/");
                okUrl = normal;
            }
            HttpRequest.GetBuilder request = RequestBuilder.get(okUrl);
            // ok pages are requested with a mobile Android user agent, unlike the desktop string
            // used by the other branches.
            request.addHeader("User-agent",
                    "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19"
            );
            request.build().enqueue(new OkRuListener(callback));
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(solidfiles)\\.[^\\/,^\\.]{2,}\\/(v)\\/.+", url)) {
            ResolveCallback callback = this.callback;
            HttpRequest.GetBuilder request = RequestBuilder.get(url);
            // Here the header name is "User-Agent", capitalized differently from the other
            // raw-header branches.
            request.addHeader("User-Agent",
                    "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            request.build().enqueue(new SolidfilesListener(callback));
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(uptostream|uptobox)\\.[^\\/,^\\.]{2,}.+", url)) {
            ResolveCallback callback = this.callback;

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(loggingInterceptor);
            // Uses the uptobox API base only if the sbfast branch has not built altRetrofit first.
            if (altRetrofit == null) {
                Retrofit.Builder restBuilder = new Retrofit.Builder();
                restBuilder.baseUrl("https://uptobox.com/api/");
                restBuilder.client(builder.build());
                restBuilder.addConverterFactory(GsonConverterFactory.create());
                altRetrofit = restBuilder.build();
            }
            ResolverApi api = altRetrofit.create(ResolverApi.class);
            String videoId = url;
            Pattern idPattern = Pattern.compile("com\\/([^']*)");
            final Matcher matcher = idPattern.matcher(videoId);
            if (matcher.find()) {
                videoId = matcher.group(1);
                if (videoId.contains("/")) {
                    videoId = videoId.substring(0, videoId.lastIndexOf("/"));
                }
            }
            api.fetchWithKey(videoId, "YOUR_UPTOBOX_TOKEN").enqueue(new QualityDialogListener(callback));
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(fansubs\\.tv)\\/(v|watch)\\/.+", url)) {
            ResolveCallback callback = this.callback;
            RequestBuilder.get(url).build().enqueue(new SourceTagCallback(callback));
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(fembed|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            ResolveCallback callback = this.callback;
            final Pattern pattern = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?");
            final Matcher matcher = pattern.matcher(url);
            String id = null;

            if (matcher.find()) {
                id = matcher.group(3).replaceAll("&|/", "");
            }

            if (id != null) {
                bw_2.d("https://www.fembed.com/api/source/", id)
                        .enqueue(new DataListCallback(callback));
            } else {
                // Reached when the URL has no v/ or f/ marker that group 3 can capture.
                callback.onError();
            }
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(saruch)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            ResolveCallback callback = this.callback;
            final Pattern pattern = Pattern.compile("co\\/videos\\/([^']*)", Pattern.MULTILINE);
            final Matcher matcher = pattern.matcher(url);
            String id = null;

            if (matcher.find()) {
                id = matcher.group(1);
            }
            // The log line is written even when no id was found, in which case it holds null.
            Timber.d(UrlBuilder.buildUrl("URLS : ", id));
            if (id != null) {
                RequestBuilder.get("https://api.saruch.co/videos/" + id + "stream")
                        .build()
                        .enqueue(new SarucListener(callback));
            } else {
                callback.onError();
            }
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(diasfem|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            // diasfem, and the long host list of the next branch, are handed to FemResolver
            // together with the callback field.
            FemResolver.resolve(url, callback);
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(femax20|kawaiifansub|otcplay|mifilm|ff-dns|pp-dns|ll-dns|psadns|suzihaza|manasx|kotakajair|mycineplay|diampokusy|oracleclouds|vanfem|gdstream|purefiles|7pow|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            FemResolver.resolve(url, callback);
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(pocketnow|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            // Same id extraction as the fembed branch; only the API endpoint and the listener
            // change, here pocketnow with PocketnowListener. The branches that follow repeat this
            // pattern for gdstream, multiquality, playto1, sbplay, mrdhan, gavid, kanavid, iplhd,
            // zapurl and dutrag.
            ResolveCallback callback = this.callback;
            final Pattern pattern = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?");
            final Matcher matcher = pattern.matcher(url);
            String id = null;

            if (matcher.find()) {
                id = matcher.group(3).replaceAll("&|/", "");
            }

            if (id != null) {
                bw_2.d("https://pocketnow.xyz/api/source/", id)
                        .enqueue(new PocketnowListener(callback));
            } else {
                callback.onError();
            }
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(gdstream|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            ResolveCallback callback = this.callback;
            final Pattern pattern = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?");
            final Matcher matcher = pattern.matcher(url);
            String id = null;

            if (matcher.find()) {
                id = matcher.group(3).replaceAll("&|/", "");
            }

            if (id != null) {
                bw_2.d("https://gdstream.net/api/source/", id)
                        .enqueue(new GdstreamListener(callback));
            } else {
                callback.onError();
            }
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(multiquality|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            ResolveCallback callback = this.callback;
            final Pattern pattern = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?");
            final Matcher matcher = pattern.matcher(url);
            String id = null;

            if (matcher.find()) {
                id = matcher.group(3).replaceAll("&|/", "");
            }

            if (id != null) {
                bw_2.d("https://multiquality.host/api/source/", id)
                        .enqueue(new DataFileCallback(callback));
            } else {
                callback.onError();
            }
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(easyplex|easyplayer)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            ResolveCallback callback = this.callback;
            final Pattern pattern = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?");
            final Matcher matcher = pattern.matcher(url);
            String id = null;

            if (matcher.find()) {
                id = matcher.group(3).replaceAll("&|/", "");
            }

            if (id != null) {
                // The id is required for both hosts, but only easyplex uses it; easyplayer URLs
                // are fetched whole and parsed by EasyplayerListener.
                if (url.contains("easyplayer")) {
                    Timber.d(url);
                    RequestBuilder.get(url)
                            .build()
                            .enqueue(new EasyplayerListener(callback));
                } else {
                    bw_2.d("https://easyplex.xyz/api/source/", id)
                            .enqueue(new EasyplexListener(callback));
                }
            } else {
                callback.onError();
            }
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(playto1|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            ResolveCallback callback = this.callback;
            final Pattern pattern = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?");
            final Matcher matcher = pattern.matcher(url);
            String id = null;

            if (matcher.find()) {
                id = matcher.group(3).replaceAll("&|/", "");
            }

            if (id != null) {
                bw_2.d("https://playto1.com/api/source/", id)
                        .enqueue(new Playto1Listener(callback));
            } else {
                callback.onError();
            }
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(sbplay|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            ResolveCallback callback = this.callback;
            final Pattern pattern = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?");
            final Matcher matcher = pattern.matcher(url);
            String id = null;

            if (matcher.find()) {
                id = matcher.group(3).replaceAll("&|/", "");
            }

            if (id != null) {
                bw_2.d("https://sbplay.xyz/api/source/", id)
                        .enqueue(new SbplayListener(callback));
            } else {
                callback.onError();
            }
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(mrdhan|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            ResolveCallback callback = this.callback;
            final Pattern pattern = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?");
            final Matcher matcher = pattern.matcher(url);
            String id = null;

            if (matcher.find()) {
                id = matcher.group(3).replaceAll("&|/", "");
            }

            if (id != null) {
                bw_2.d("https://mrdhan.com/api/source/", id)
                        .enqueue(new MrdhanListener(callback));
            } else {
                callback.onError();
            }
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(gavid|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            ResolveCallback callback = this.callback;
            final Pattern pattern = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?");
            final Matcher matcher = pattern.matcher(url);
            String id = null;

            if (matcher.find()) {
                id = matcher.group(3).replaceAll("&|/", "");
            }

            if (id != null) {
                bw_2.d("https://gavid.xyz/api/source/", id)
                        .enqueue(new GavidListener(callback));
            } else {
                callback.onError();
            }
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(kanavid|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            ResolveCallback callback = this.callback;
            final Pattern pattern = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?");
            final Matcher matcher = pattern.matcher(url);
            String id = null;

            if (matcher.find()) {
                id = matcher.group(3).replaceAll("&|/", "");
            }

            if (id != null) {
                bw_2.d("https://kanavid.xyz/api/source/", id)
                        .enqueue(new KanavidListener(callback));
            } else {
                callback.onError();
            }
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(iplhd|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            ResolveCallback callback = this.callback;
            final Pattern pattern = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?");
            final Matcher matcher = pattern.matcher(url);
            String id = null;

            if (matcher.find()) {
                id = matcher.group(3).replaceAll("&|/", "");
            }

            if (id != null) {
                bw_2.d("https://iplhd.cyou/api/source/", id)
                        .enqueue(new IplhdListener(callback));
            } else {
                callback.onError();
            }
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(zapurl|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            ResolveCallback callback = this.callback;
            final Pattern pattern = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?");
            final Matcher matcher = pattern.matcher(url);
            String id = null;

            if (matcher.find()) {
                id = matcher.group(3).replaceAll("&|/", "");
            }

            if (id != null) {
                bw_2.d("https://zapurl.xyz/api/source/", id)
                        .enqueue(new ZapurlListener(callback));
            } else {
                callback.onError();
            }
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(dutrag|vcdn)\\.[^\\/,^\\.]{2,}\\/(v|f)\\/.+", url)) {
            ResolveCallback callback = this.callback;
            final Pattern pattern = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?");
            final Matcher matcher = pattern.matcher(url);
            String id = null;

            if (matcher.find()) {
                id = matcher.group(3).replaceAll("&|/", "");
            }

            if (id != null) {
                bw_2.d("https://dutrag.com/api/source/", id)
                        .enqueue(new DutragListener(callback));
            } else {
                callback.onError();
            }
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(filerio)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            // filerio is delegated to FileRioResolver, and vimeo, bittube and 4shared follow with
            // their own resolvers; dailymotion and 4shared also receive the context.
            FileRioResolver.resolve(url, callback);
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(dailymotion)\\.[^\\/,^\\.]{2,}\\/.+", url)) {
            DailymotionResolver.resolve(context, url, callback);
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(vimeo)\\.[^\\/,^\\.]{2,}.+", url)) {
            VimeoResolver.resolve(url, callback);
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(bittube\\.video\\/videos)\\/(watch|embed)\\/.+", url)) {
            // bittube watch and embed pages are resolved by EpisodeListFragment.resolve.
            EpisodeListFragment.resolve(url, callback);
        } else if (matchesUrl("https?:\\/\\/(www\\.)?(4shared\\.com)\\/(video|web\\/embed)\\/.+", url)) {
            FourSharedResolver.resolve(context, url, callback);
        } else {
            // Reached only when no pattern or substring test above matched, so unknown hosts are
            // reported as a plain error.
            callback.onError();
        }
    }

    /**
     * The contract between resolve and the listeners. onResolved carries the extracted qualities
     * plus a needResolve flag, which the inline StreamExtractor paths set to false, and onError
     * carries no reason.
     */
    public interface ResolveCallback {
        void onResolved(ArrayList<QualityOption> sources, boolean needResolve);

        /** The listeners that collect into a List report through this one. */
        default void onResolved(List<QualityOption> sources, boolean needResolve) {
            // Copying into a new ArrayList selects the abstract ArrayList overload at compile
            // time. Passing sources as a List would call this default method again and never end.
            onResolved(new ArrayList<>(sources), needResolve);
        }
        /**
         * Every failure path, whether no match, a missing id, an exception or a parse error,
         * reaches the caller through this single method with no argument.
         */
        void onError();
    }
}
