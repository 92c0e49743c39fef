// Stand-in for the app's backend (its HTTP side): the endpoints of app.api.ApiService, served on
// 127.0.0.1 from the in-memory BackendStore.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static backend.BackendStore.filter;
import static backend.BackendStore.hasCast;
import static backend.BackendStore.hasGenre;
import static backend.BackendStore.listed;
import static backend.BackendStore.lower;
import static backend.BackendStore.sorted;
import static backend.BackendStore.text;

/**
 * A small HTTP server standing in for the app's backend. It binds 127.0.0.1 on a free port and
 * answers the paths of app.api.ApiService under {@code /api/} from a {@link BackendStore}: lists in
 * pages of 12 ({@code ?page=}), details, search, seasons and episodes, streams, genres, networks,
 * languages, casts, upcoming titles, plans, settings and ads config, registration and login with
 * tokens, profiles, devices, favourites, comments, ratings, reports, suggestions and resume points.
 *
 * <p>The {code} segment of the paths is not checked, except that the settings are served for the
 * seed's API code only (settings.api_key) and refused (403) for another. The image paths
 * ({@code image/logo}, {@code image/minilogo}, ...) answer a small plain PNG. An app-level
 * Authorization header (the fixed one the app's AuthInterceptor sends) is accepted as it is; the
 * user endpoints answer 401 unless one of the request's {@code Authorization: Bearer} tokens is one
 * the server issued at login or registration.
 *
 * <p>The app reaches it through the system property {@code ateia.base_url} (read by util.Constants):
 * {@link #startForApp()} starts one server for the process and sets that property, and
 * {@code ateia.api_code} to the seed's API code. Run on its own ({@link #main}) it serves until the
 * process ends.
 */
public final class BackendServer {
    private static final int PAGE_SIZE = 12;
    private static BackendServer shared;

    public final BackendStore store = new BackendStore();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<Pattern, Route> routes = new LinkedHashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    /** One request: its path groups, query and form fields, and the account of its token. */
    static final class Call {
        String[] path;
        Map<String, String> fields = new HashMap<>();
        List<String> bearers = new ArrayList<>();
        String token;
        JsonObject user;

        String get(int group) {
            return path[group];
        }

        String field(String name) {
            return fields.get(name);
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(fields.getOrDefault("page", "1")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }
    }

    /** A reply: the HTTP status and the JSON body. */
    static final class Reply extends RuntimeException {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    interface Route {
        Object answer(Call call);
    }

    public BackendServer() {
        defineRoutes();
    }

    /** Starts on 127.0.0.1 and a free port; returns the base URL of the API ("http://127.0.0.1:port/api/"). */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/api/", this::handle);
        server.start();
        linkSubtitles(store.seed);
        return baseUrl();
    }

    /** The seed's subtitle links name files of this server ("subtitles/x.srt"): they get its address. */
    private void linkSubtitles(JsonElement element) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(this::linkSubtitles);
        } else if (element.isJsonObject()) {
            JsonObject o = element.getAsJsonObject();
            if (o.has("link") && text(o, "link").startsWith("subtitles/")) {
                o.addProperty("link", baseUrl() + text(o, "link"));
            }
            o.entrySet().forEach(e -> linkSubtitles(e.getValue()));
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /**
     * The process's server, started on first use, with {@code ateia.base_url} pointing at it and
     * {@code ateia.api_code} set to its seed's code. Call it before the app's classes first read
     * util.Constants (which keeps the values it reads first).
     */
    public static synchronized BackendServer startForApp() throws IOException {
        if (shared == null) {
            BackendServer s = new BackendServer();
            System.setProperty("ateia.base_url", s.start());
            System.setProperty("ateia.api_code", text(s.store.seed.getAsJsonObject("settings"), "api_key"));
            shared = s;
        }
        return shared;
    }

    /** Serves until the process is stopped and prints the base URL and API code to give the app. */
    public static void main(String[] args) throws IOException {
        System.out.println("ateia.base_url=" + startForApp().baseUrl() + " ateia.api_code=" + System.getProperty("ateia.api_code"));
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body;
        try {
            body = route(exchange);
        } catch (Reply reply) {
            status = reply.status;
            body = reply.body;
        } catch (RuntimeException e) {
            status = 500;
            body = message("Server error: " + e);
        }
        // A file goes as it is (a PNG image or a subtitle); anything else as JSON.
        byte[] bytes = body instanceof byte[] ? (byte[]) body
                : (body instanceof JsonElement ? body.toString() : gson.toJson(body)).getBytes(StandardCharsets.UTF_8);
        boolean png = body instanceof byte[] && bytes.length > 3 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        exchange.getResponseHeaders().set("Content-Type", png ? "image/png"
                : body instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().substring("/api/".length());
        String request = exchange.getRequestMethod() + " " + path;
        Call call = new Call();
        parseForm(exchange.getRequestURI().getRawQuery(), call.fields);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(bytes, StandardCharsets.UTF_8), call.fields);
        }
        for (String header : exchange.getRequestHeaders().getOrDefault("Authorization", List.of())) {
            if (header.startsWith("Bearer ")) {
                call.bearers.add(header.substring(7).trim());
            }
        }
        for (String bearer : call.bearers) {
            JsonObject user = store.userOfToken(bearer);
            if (user != null) {
                call.user = user;
                call.token = bearer;
            }
        }
        // answers to a signed-in account are its own, and the settings change at the admin's hand
        // (BackendStore.setSetting): both are private and without a max-age, so a client asks
        // again each time rather than answering from its cache
        if (call.user != null || request.startsWith("GET settings/")) {
            exchange.getResponseHeaders().set("Cache-Control", "private");
        }
        for (Map.Entry<Pattern, Route> route : routes.entrySet()) {
            Matcher m = route.getKey().matcher(request);
            if (m.matches()) {
                call.path = new String[m.groupCount() + 1];
                for (int i = 0; i <= m.groupCount(); i++) {
                    call.path[i] = m.group(i) == null ? null : URLDecoder.decode(m.group(i), StandardCharsets.UTF_8);
                }
                return route.getValue().answer(call);
            }
        }
        throw new Reply(404, message("No such endpoint: " + request));
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private void on(String methodAndPath, Route route) {
        routes.put(Pattern.compile(methodAndPath), route);
    }

    // ---- replies

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static JsonObject with(String field, Object value, Gson gson) {
        JsonObject o = new JsonObject();
        o.add(field, gson.toJsonTree(value));
        return o;
    }

    private JsonObject catalog(String field, Object list) {
        return with(field, list, gson);
    }

    private static JsonObject status(String status, int state) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("state", state);
        return o;
    }

    private static <T> T found(T value) {
        if (value == null) {
            throw new Reply(404, message("Not found"));
        }
        return value;
    }

    private static JsonObject signedIn(Call call) {
        if (call.user == null) {
            throw new Reply(401, message("Unauthenticated."));
        }
        return call.user;
    }

    private JsonObject account(Call call) {
        return store.account(signedIn(call), call.token);
    }

    /** One page of a list, in the shape the app's page models read (MediaPageResponse and kin). */
    private JsonObject page(List<?> all, Call call, String path) {
        int page = call.page();
        int last = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(all.size(), from + PAGE_SIZE);
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.add("data", gson.toJsonTree(all.subList(from, to)));
        o.addProperty("from", from + 1);
        o.addProperty("to", to);
        o.addProperty("per_page", PAGE_SIZE);
        o.addProperty("total", all.size());
        o.addProperty("last_page", last);
        o.addProperty("path", baseUrl() + path);
        o.addProperty("first_page_url", baseUrl() + path + "?page=1");
        o.addProperty("last_page_url", baseUrl() + path + "?page=" + last);
        o.addProperty("next_page_url", page < last ? baseUrl() + path + "?page=" + (page + 1) : null);
        o.addProperty("prev_page_url", page > 1 ? baseUrl() + path + "?page=" + (page - 1) : null);
        return o;
    }

    private JsonObject userReply(JsonObject user, Call call) {
        return store.account(user, call.token);
    }

    private static List<JsonObject> items(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private static String kindOf(String segment) {
        switch (segment) {
            case "movie": case "media": return "movies";
            case "serie": return "series";
            case "anime": return "animes";
            default: return segment;
        }
    }

    // ---- the endpoints (the paths of app.api.ApiService)

    private void defineRoutes() {
        String seg = "([^/]+)";
        JsonObject seed = store.seed;

        // settings, params, ads
        on("GET params", c -> seed.get("params"));
        on("GET ads", c -> seed.get("ads"));
        // the app's logos and background (AppUtils, PasswordForget): one plain placeholder
        on("GET image/" + seg, c -> placeholderImage());
        on("GET settings/" + seg, c -> {
            if (!c.get(1).equals(text(seed.getAsJsonObject("settings"), "api_key"))) {
                throw new Reply(403, message("Unknown API code"));
            }
            return seed.get("settings");
        });
        on("GET installs/store", c -> seed.get("settings"));
        on("POST checkHash", c -> seed.get("settings"));

        // accounts
        on("POST register", c -> {
            String token = store.register(c.field("name"), c.field("email"), c.field("password"));
            if (token == null) {
                throw new Reply(422, message("The email has already been taken."));
            }
            JsonObject o = message("Registered");
            o.addProperty("access_token", token);
            return o;
        });
        on("POST login", c -> {
            String token = store.login(c.field("username"), c.field("password"));
            if (token == null) {
                throw new Reply(401, message("Invalid credentials"));
            }
            JsonObject o = message("Logged in");
            o.addProperty("access_token", token);
            return o;
        });
        on("POST social/(loginGoogle|loginFacebook)", c -> {
            throw new Reply(401, message("Social sign-in is not available"));
        });
        on("GET user", this::account);
        on("GET user/logout", c -> {
            JsonObject account = account(c);
            store.logout(c.token);
            return account;
        });
        on("DELETE user/delete", c -> {
            store.delete(signedIn(c));
            return message("Account deleted");
        });
        on("POST email/resend", this::account);
        // a reset code is "mailed" (kept by the store, see BackendStore.resetCode); only that code
        // resets the password, once
        on("POST password/email", c -> {
            store.issueResetCode(found(store.userByEmail(c.field("email"))));
            return message("We have emailed your password reset code.");
        });
        on("POST password/reset", c -> {
            JsonObject user = found(store.userByEmail(c.field("email")));
            String password = c.field("password");
            if (password == null || password.isEmpty() || !password.equals(c.field("password_confirmation"))) {
                throw new Reply(422, message("The password confirmation does not match."));
            }
            if (!store.useResetCode(user, c.field("token"))) {
                throw new Reply(422, message("This password reset code is invalid."));
            }
            user.addProperty("password", password);
            return message("Your password has been reset.");
        });
        // the sign-in screen's access code, asked before anyone is signed in: "match" when it is the
        // app's code (seed "app_password", kept out of the settings the app reads)
        on("POST passwordcheck", c -> {
            boolean ok = seed.has("app_password") && seed.get("app_password").getAsString().equals(c.field("app_password"));
            return status(ok ? "match" : "mismatch", ok ? 1 : 0);
        });
        on("PUT account/update", c -> {
            JsonObject user = signedIn(c);
            for (String f : new String[]{"name", "email", "password"}) {
                if (c.field(f) != null) {
                    user.addProperty(f, c.field(f));
                }
            }
            return userReply(user, c);
        });
        on("PUT account/phone/update", this::account);
        on("POST user/avatar", this::account);
        on("POST user/avatarProfile", this::account);
        on("POST user/profile/create", c -> {
            JsonObject profile = new JsonObject();
            profile.addProperty("name", c.field("name"));
            profile.addProperty("avatar", "");
            store.addTo(signedIn(c), "profiles", profile);
            return account(c);
        });
        on("DELETE user/profile/delete/" + seg, c -> found(store.removeFrom(signedIn(c), "profiles", c.get(1))));
        // a device is registered once (by its serial number), up to the settings' maximum
        on("POST user/device/create", c -> {
            JsonObject user = signedIn(c);
            if (user.has("devices") && items(user.getAsJsonArray("devices")).stream()
                    .anyMatch(d -> text(d, "serial_number").equals(c.field("serial_number")))) {
                return account(c);
            }
            int max = seed.getAsJsonObject("settings").get("max_devices").getAsInt();
            if (user.has("devices") && user.getAsJsonArray("devices").size() >= max) {
                throw new Reply(403, message("Device limit reached"));
            }
            JsonObject device = new JsonObject();
            device.addProperty("serial_number", c.field("serial_number"));
            device.addProperty("model", c.field("model"));
            device.addProperty("name", c.field("name"));
            device.addProperty("created_at", java.time.LocalDate.now().toString());
            store.addTo(user, "devices", device);
            return account(c);
        });
        on("DELETE user/device/delete/" + seg, c -> found(store.removeFrom(signedIn(c), "devices", c.get(1))));

        // subscriptions and purchases: unsubscribed and unpaid unless a test set otherwise
        on("GET account/isSubscribed", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("active", signedIn(c).has("premium") ? c.user.get("premium").getAsInt() : 0);
            return o;
        });
        on("GET subscription/checkexpiration", c -> {
            boolean active = signedIn(c).has("premium") && c.user.get("premium").getAsInt() == 1;
            return status(active ? "active" : "expired", active ? 0 : 1);
        });
        on("GET (cancelSubscription|cancelSubscriptionPaypal)", c -> {
            store.setSubscribed(text(signedIn(c), "email"), null);
            return account(c);
        });
        on("POST (addPlanToUser|updatePaypal)", c -> {
            JsonObject user = signedIn(c);
            if (!store.paymentsAccepted()) {
                throw new Reply(402, message("Payment not completed"));
            }
            store.setSubscribed(text(user, "email"), "updatePaypal".equals(c.get(1)) ? "paypal" : "stripe");
            if (c.field("pack_name") != null) {
                user.addProperty("pack_name", c.field("pack_name"));
            }
            return account(c);
        });
        on("POST coupons/apply", c -> {
            if (store.redeem(signedIn(c), c.field("coupon_code")) == null) {
                throw new Reply(404, message("Invalid coupon"));
            }
            return account(c);
        });
        on("GET plans/plans/" + seg, c -> catalog("plans", seed.get("plans")));

        // user lists: favourites of a kind
        on("GET user/" + seg + "/" + seg, c -> page(store.favourites(c.get(1), kindOf(c.get(2))), c, c.get(0)));

        // browse lists
        on("GET (movies|series|animes)/(byviews|byrating|byyear|latestadded)/" + seg,
                c -> page(sorted(store.media(c.get(1)), c.get(2)), c, c.get(0)));
        on("GET media/(movies|series|animes|streaming)/" + seg, c -> page(store.media(c.get(1)), c, c.get(0)));
        // the home rows' "see all" lists, by row key (see seeAll)
        on("GET media/(pinned|recommended|choosed|trending|new|topteen|popularseries|latestanimes|latestmovies"
                + "|latestseries|featured|toprated|kids)/" + seg, c -> page(seeAll(c.get(1)), c, c.get(0)));
        on("GET genres/(movies|series|animes)/all/" + seg, c -> page(store.media(c.get(1)), c, c.get(0)));
        on("GET genres/(series|animes)/show/" + seg + "/" + seg,
                c -> page(filter(store.media(c.get(1)), m -> hasGenre(m, c.get(2))), c, c.get(0)));
        on("GET genres/(movies|series|animes)/showPlayer/" + seg + "/" + seg,
                c -> page(filter(store.media(c.get(1)), m -> hasGenre(m, c.get(2))), c, c.get(0)));
        on("GET genres/media/show/" + seg + "/" + seg,
                c -> page(filter(store.media("movies"), m -> hasGenre(m, c.get(1))), c, c.get(0)));
        on("GET genres/media/type/" + seg + "/" + seg,
                c -> page(filter(store.media(null), m -> hasGenre(m, c.get(1))), c, c.get(0)));
        on("GET genres/media/names/" + seg + "/" + seg,
                c -> page(filter(store.media(null), m -> hasGenre(m, c.get(1))), c, c.get(0)));
        on("GET genres/mediaLibrary/show/" + seg + "/" + seg + "/" + seg,
                c -> page(filter(store.media(kindOf(c.get(2))), m -> hasGenre(m, c.get(1))), c, c.get(0)));
        on("GET networks/media/show/" + seg + "/" + seg,
                c -> page(filter(store.media(null), m -> listed(m, "network_ids", c.get(1))), c, c.get(0)));
        on("GET networks/media/names/" + seg + "/" + seg, c -> page(filter(store.media(null),
                m -> listed(m, "network_ids", store.idOfName("networks", c.get(1)))), c, c.get(0)));
        on("GET languages/media/show/" + seg + "/" + seg,
                c -> page(filter(store.media(null), m -> listed(m, "language_ids", c.get(1))), c, c.get(0)));
        on("GET languages/media/names/" + seg + "/" + seg, c -> page(filter(store.media(null),
                m -> listed(m, "language_ids", store.idOfName("languages", c.get(1)))), c, c.get(0)));
        on("GET categories/streaming/show/" + seg + "/" + seg,
                c -> page(filter(store.media("streaming"), m -> listed(m, "category_ids", c.get(1))), c, c.get(0)));
        on("GET collections/media/show/" + seg, c -> {
            JsonObject collection = found(items(seed.getAsJsonArray("collections")).stream()
                    .filter(o -> c.get(1).equals(text(o, "id"))).findFirst().orElse(null));
            return page(filter(store.media(null), m -> listed(collection, "media_ids", text(m, "id"))), c, c.get(0));
        });
        on("GET filmographie/detail/" + seg + "/" + seg,
                c -> page(filter(store.media(null), m -> hasCast(m, c.get(1))), c, c.get(0)));

        // lists of genres, networks, languages, collections
        on("GET genres/list/" + seg, c -> catalog("genres", seed.get("genres")));
        on("GET categories/list/" + seg, c -> catalog("genres", seed.get("categories")));
        on("GET networks/lists/" + seg, c -> catalog("networks", seed.get("networks")));
        on("GET collections/data/" + seg, c -> seed.get("collections"));
        on("GET languages/datalibrary/" + seg, c -> seed.get("languages"));
        on("GET (languages/data/" + seg + "|configuration/languages)", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : items(seed.getAsJsonArray("languages"))) {
                JsonObject o = new JsonObject();
                o.addProperty("iso_639_1", text(l, "iso_639_1"));
                o.addProperty("english_name", text(l, "name"));
                o.addProperty("name", text(l, "name"));
                out.add(o);
            }
            return out;
        });

        // home feed, search, upcoming
        on("GET media/mobile/" + seg, c -> home());
        on("GET media/suggestedcontent/" + seg, c -> catalog("suggested", sorted(store.media(null), "byrating")));
        on("GET search/episode-.*", c -> new JsonArray());
        on("GET search/imdbid-.*", c -> new JsonArray());
        on("GET search/" + seg + "/" + seg, c -> catalog("search", filter(store.media(null),
                m -> (lower(text(m, "title")) + " " + lower(text(m, "name"))).contains(lower(c.get(1))))));
        on("GET upcoming/latest/" + seg, c -> catalog("upcoming", seed.get("upcoming")));
        on("GET upcoming/show/" + seg + "/" + seg, c -> found(items(seed.getAsJsonArray("upcoming")).stream()
                .filter(o -> c.get(1).equals(text(o, "id"))).findFirst().orElse(null)));

        // details
        on("GET media/detail/" + seg + "/" + seg, c -> found(store.find(null, c.get(1))));
        on("GET series/show/" + seg + "/" + seg, c -> found(store.find("series", c.get(1))));
        on("GET animes/show/" + seg + "/" + seg, c -> found(store.find("animes", c.get(1))));
        on("GET stream/show/" + seg + "/" + seg, c -> found(store.find("streaming", c.get(1))));
        on("GET cast/detail/" + seg + "/" + seg, c -> found(items(seed.getAsJsonArray("casts")).stream()
                .filter(o -> c.get(1).equals(text(o, "id"))).findFirst().orElse(null)));
        on("GET (media|series|animes|streaming)/relateds/" + seg + "/" + seg, c -> {
            JsonObject self = found(store.find(kindOf(c.get(1)), c.get(2)));
            List<JsonObject> related = filter(store.media(kindOf(c.get(1))), m -> m != self && m.has("genres")
                    && m.getAsJsonArray("genres").asList().stream()
                    .anyMatch(g -> hasGenre(self, text(g.getAsJsonObject(), "id"))));
            return catalog("relateds", related);
        });
        on("GET (tv|movie)/" + seg + "/credits", c -> {
            JsonObject m = found(store.find(null, c.get(2)));
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.valueOf(text(m, "tmdb_id")));
            o.add("cast", m.has("casts") ? m.get("casts") : new JsonArray());
            return o;
        });
        on("GET person/" + seg + "/external_ids", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.valueOf(c.get(1)));
            return o;
        });
        on("GET tv/" + seg + "/external_ids", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("imdb_id", text(found(store.find("series", c.get(1))), "imdb_id"));
            return o;
        });

        // seasons, episodes, streams
        on("GET (series|animes)/season/" + seg + "/" + seg,
                c -> catalog("episodes", found(store.season(c.get(2))).get("episodes")));
        on("GET animes/seasons/" + seg + "/" + seg,
                c -> page(items(found(store.season(c.get(1))).getAsJsonArray("episodes")), c, c.get(0)));
        on("GET (series|animes)/(episodeshow|showEpisodeNotif)/" + seg + "/" + seg,
                c -> catalog("episodes", List.of(found(store.episode(c.get(3))))));
        on("GET (series|animes)/episode/" + seg + "/" + seg, c -> {
            JsonArray videos = found(store.episode(c.get(2))).getAsJsonArray("videos");
            return found(videos == null || videos.isEmpty() ? null : videos.get(0));
        });
        on("GET (series|animes)/substitle/" + seg + "/" + seg, c -> found(store.episode(c.get(2))));
        // subtitle files: x.srt as the seed has it, x.zip the same file zipped
        on("GET subtitles/(.+)\\.(srt|zip)", c -> {
            JsonObject files = seed.getAsJsonObject("subtitle_files");
            byte[] srt = found(files.has(c.get(1) + ".srt") ? files.get(c.get(1) + ".srt").getAsString() : null)
                    .getBytes(StandardCharsets.UTF_8);
            if ("srt".equals(c.get(2))) {
                return srt;
            }
            java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
                out.putNextEntry(new java.util.zip.ZipEntry(c.get(1) + ".srt"));
                out.write(srt);
                out.closeEntry();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return zip.toByteArray();
        });

        // comments
        on("GET media/(detail|series/detail|episodes|animes/detail|episodesanimes)/comments/" + seg + "/" + seg,
                c -> catalog("comments", store.comments(c.get(1), c.get(2))));
        on("POST media/(addcomment|series/addcomment|episode/addcomment|animes/addcomment|episodeAnime/addcomment)", c -> {
            String kind = Map.of("addcomment", "detail", "series/addcomment", "series/detail",
                    "episode/addcomment", "episodes", "animes/addcomment", "animes/detail",
                    "episodeAnime/addcomment", "episodesanimes").get(c.get(1));
            return store.addComment(signedIn(c), kind, c.field("movie_id"), c.field("comments_message"));
        });
        on("DELETE media/delete/comments/" + seg,
                c -> store.deleteComment(signedIn(c), c.get(1)) ? status("success", 1) : found(null));

        // favourites, ratings
        on("POST (movie|serie|anime|streaming)/addtofav/" + seg, c -> {
            store.favourite(signedIn(c), c.get(1), c.get(2), true);
            return status("success", 1);
        });
        on("DELETE (movie|serie|anime|streaming)/removefromfav/" + seg, c -> {
            store.favourite(signedIn(c), c.get(1), c.get(2), false);
            return status("success", 0);
        });
        on("GET (movie|serie|anime|streaming)/isMovieFavorite/" + seg,
                c -> status("success", store.favourite(signedIn(c), c.get(1), c.get(2), null) ? 1 : 0));
        on("POST media/addrating", c -> {
            signedIn(c);
            JsonObject o = new JsonObject();
            o.addProperty("status", "success");
            o.addProperty("vote_average", store.rate(c.field("media_id"), Double.parseDouble(c.field("rating"))));
            return o;
        });

        // resume points, reports, suggestions
        on("POST movies/sendResume/" + seg, c -> {
            JsonObject resume = new JsonObject();
            resume.addProperty("tmdb", c.field("tmdb"));
            for (String f : new String[]{"user_resume_id", "resumeWindow", "resumePosition", "movieDuration", "profileId"}) {
                resume.addProperty(f, Integer.valueOf(c.fields.getOrDefault(f, "0")));
            }
            resume.addProperty("deviceId", c.field("deviceId"));
            store.saveResume(resume);
            return resume;
        });
        on("GET movies/resume/show/" + seg + "/" + seg, c -> {
            JsonObject resume = store.resume(c.get(1));
            if (resume == null) {
                // No point was sent for the title: the app's observers hide its progress on an error.
                throw new Reply(404, message("Not found"));
            }
            return resume;
        });
        on("POST (report|suggest)/" + seg, c -> {
            if (c.field("message") == null || c.field("message").trim().isEmpty()) {
                throw new Reply(422, message("The message field is required."));
            }
            JsonObject o = new JsonObject();
            o.addProperty("title", c.field("title"));
            o.addProperty("message", c.field("message"));
            ("report".equals(c.get(1)) ? store.reports : store.suggestions).add(o);
            return o;
        });

        // the resolver (app.resolver.ResolverApi): a title's stream by its id or TMDB id (vidsrc
        // links), and a Google Drive share link's direct download link
        on("GET resolve/" + seg, c -> {
            JsonArray videos = found(store.find(null, c.get(1))).getAsJsonArray("videos");
            return with("url", videos == null || videos.size() == 0 ? null
                    : text(videos.get(0).getAsJsonObject(), "link"), gson);
        });
        on("GET resolve", c -> {
            Matcher file = Pattern.compile("/file/d/([^/?]+)|[?&]id=([^&]+)").matcher(String.valueOf(c.field("url")));
            if (!file.find()) {
                throw new Reply(404, message("Not a Drive file link"));
            }
            String id = file.group(1) != null ? file.group(1) : file.group(2);
            return with("url", "https://drive.google.com/uc?export=download&id=" + id, gson);
        });
    }

    /** A 64x64 PNG of one plain colour. */
    private static byte[] placeholderImage() {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, 0x3F51B5);
        image.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /**
     * A home row's "see all" list by its key: the most viewed (trending, popular series), the best
     * rated (top rated; the three first are the featured ones), the Animation titles (kids), the titles
     * marked pinned, or the latest added (the others); popular and latest series, latest movies and
     * animes of their kind only.
     */
    private List<JsonObject> seeAll(String key) {
        switch (key) {
            case "trending": return sorted(store.media(null), "byviews");
            case "popularseries": return sorted(store.media("series"), "byviews");
            case "toprated": return sorted(store.media(null), "byrating");
            case "featured": {
                List<JsonObject> best = sorted(store.media(null), "byrating");
                return best.subList(0, Math.min(3, best.size()));
            }
            case "kids": return filter(store.media(null), m -> hasGenre(m, "Animation"));
            case "pinned": return filter(store.media(null), m -> text(m, "pinned").equals("1"));
            case "latestmovies": return sorted(store.media("movies"), "latestadded");
            case "latestseries": return sorted(store.media("series"), "latestadded");
            case "latestanimes": return sorted(store.media("animes"), "latestadded");
            default: return sorted(store.media(null), "latestadded");
        }
    }

    /** The home feed (MediaCatalog): the rows the home screen shows. */
    private JsonObject home() {
        List<JsonObject> movies = store.media("movies");
        List<JsonObject> all = store.media(null);
        JsonObject o = new JsonObject();
        JsonArray featured = new JsonArray();
        for (JsonObject m : seeAll("featured")) {
            JsonObject f = new JsonObject();
            f.addProperty("id", Integer.valueOf(text(m, "id")));
            f.addProperty("featured_id", Integer.valueOf(text(m, "id")));
            f.addProperty("title", m.has("title") ? text(m, "title") : text(m, "name"));
            f.addProperty("poster_path", text(m, "poster_path"));
            f.addProperty("type", text(m, "type"));
            featured.add(f);
        }
        o.add("featured", featured);
        o.add("latest", gson.toJsonTree(sorted(movies, "latestadded")));
        o.add("latest_movies", gson.toJsonTree(seeAll("latestmovies")));
        o.add("choosed", gson.toJsonTree(seeAll("choosed")));
        o.add("recents", gson.toJsonTree(seeAll("new")));
        o.add("recommended", gson.toJsonTree(sorted(all, "byrating")));
        o.add("trending", gson.toJsonTree(sorted(all, "byviews")));
        o.add("popular", gson.toJsonTree(sorted(movies, "byviews")));
        o.add("top10", gson.toJsonTree(sorted(all, "byrating")));
        o.add("thisweek", gson.toJsonTree(sorted(all, "byyear")));
        o.add("popularSeries", gson.toJsonTree(sorted(store.media("series"), "byviews")));
        o.add("anime", gson.toJsonTree(store.media("animes")));
        o.add("livetv", gson.toJsonTree(store.media("streaming")));
        o.add("popular_casters", store.seed.get("casts"));
        o.add("upcoming", store.seed.get("upcoming"));
        o.add("collections", store.seed.get("collections"));
        o.add("networks", store.seed.get("networks"));
        o.add("languages", store.seed.get("languages"));
        JsonArray latestEpisodes = new JsonArray();
        for (JsonObject show : store.media("series")) {
            for (JsonElement s : show.getAsJsonArray("seasons")) {
                for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                    JsonObject ep = e.getAsJsonObject();
                    JsonObject l = new JsonObject();
                    l.addProperty("id", Integer.valueOf(text(show, "id")));
                    l.addProperty("serie_id", Integer.valueOf(text(show, "id")));
                    l.addProperty("episode_id", ep.get("id").getAsInt());
                    l.addProperty("season_id", ep.get("season_id").getAsInt());
                    l.addProperty("season_number", text(ep, "season_number"));
                    l.addProperty("episode_number", text(ep, "episode_number"));
                    l.addProperty("name", text(show, "name"));
                    l.addProperty("episode_name", text(ep, "name"));
                    l.addProperty("still_path", text(ep, "still_path"));
                    l.addProperty("type", "serie");
                    l.add("videos", ep.get("videos"));
                    latestEpisodes.add(l);
                }
            }
        }
        o.add("latest_episodes", latestEpisodes);
        return o;
    }
}
