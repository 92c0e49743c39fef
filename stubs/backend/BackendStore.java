// Stand-in for the app's backend (its data side): the catalogue from seed.json and the accounts,
// favourites, comments, ratings, resume points, reports and suggestions the app sends, all in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import at.favre.lib.crypto.bcrypt.BCrypt;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The backend stand-in's data: the catalogue (movies, series with seasons and episodes, animes, live
 * channels, genres, networks, languages, casts, plans, settings) read from seed.json beside this
 * class, and what the app sends while it runs. Accounts get a token at login; the user endpoints
 * answer for the account of the token. Nobody is subscribed and no payment goes through unless a
 * test says otherwise ({@link #setSubscribed}, {@link #setPaymentsAccepted}).
 */
public final class BackendStore {
    final JsonObject seed;
    final JsonArray movies;
    final JsonArray series;
    final JsonArray animes;
    final JsonArray streams;
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<Integer, Set<String>> favourites = new HashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final Map<String, JsonObject> resumes = new HashMap<>();
    private final Map<String, String> resetCodes = new HashMap<>();
    /** The reports received (title: the title reported, message: the problem typed). */
    public final List<JsonObject> reports = new ArrayList<>();
    /** The title requests received (title: the sender's name, message: the title asked for). */
    public final List<JsonObject> suggestions = new ArrayList<>();
    private boolean paymentsAccepted;
    private int nextId = 1000;

    public BackendStore() {
        try (Reader reader = new InputStreamReader(BackendStore.class.getResourceAsStream("seed.json"),
                StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (java.io.IOException | NullPointerException e) {
            throw new IllegalStateException("backend/seed.json is missing", e);
        }
        movies = seed.getAsJsonArray("movies");
        // The titles as the app reads them: each under "name", a movie's being its title (the
        // search rows and the trailer screen read a movie's name).
        for (JsonObject m : media("movies")) {
            if (!m.has("name")) {
                m.addProperty("name", text(m, "title"));
            }
        }
        series = seed.getAsJsonArray("series");
        animes = seed.getAsJsonArray("animes");
        streams = seed.getAsJsonArray("streams");
        for (JsonElement user : seed.getAsJsonArray("users")) {
            users.add(user.getAsJsonObject().deepCopy());
        }
    }

    // ---- catalogue

    /** The titles of one kind: "movies", "series", "animes" or "streaming"; all of them for null. */
    synchronized List<JsonObject> media(String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonArray array : kind == null ? new JsonArray[]{movies, series, animes} : new JsonArray[]{array(kind)}) {
            for (JsonElement e : array) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private JsonArray array(String kind) {
        switch (kind) {
            case "movies": case "movie": case "media": return movies;
            case "series": case "serie": return series;
            case "animes": case "anime": return animes;
            case "streaming": case "streamings": case "stream": return streams;
            default: return new JsonArray();
        }
    }

    /** The title of the kind whose id or tmdb id is the given one, or null. */
    synchronized JsonObject find(String kind, String id) {
        for (JsonObject m : kind == null ? media(null) : media(kind)) {
            if (id.equals(text(m, "id")) || id.equals(text(m, "tmdb_id"))) {
                return m;
            }
        }
        return null;
    }

    static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : list) {
            if (test.test(m)) {
                out.add(m);
            }
        }
        return out;
    }

    /** Sorts a list the way the "see all" rows do: byviews, byrating, byyear or latestadded. */
    static List<JsonObject> sorted(List<JsonObject> list, String order) {
        List<JsonObject> out = new ArrayList<>(list);
        switch (order) {
            case "byviews": out.sort(Comparator.comparingDouble((JsonObject m) -> number(m, "views")).reversed()); break;
            case "byrating": out.sort(Comparator.comparingDouble((JsonObject m) -> number(m, "vote_average")).reversed()); break;
            case "byyear": out.sort(Comparator.comparing((JsonObject m) -> date(m)).reversed()); break;
            default: java.util.Collections.reverse(out); // the seed lists the oldest additions first
        }
        return out;
    }

    static boolean hasGenre(JsonObject m, String idOrName) {
        if (!m.has("genres")) {
            return false;
        }
        for (JsonElement g : m.getAsJsonArray("genres")) {
            JsonObject genre = g.getAsJsonObject();
            if (idOrName.equals(text(genre, "id")) || idOrName.equalsIgnoreCase(text(genre, "name"))) {
                return true;
            }
        }
        return false;
    }

    static boolean hasCast(JsonObject m, String id) {
        if (m.has("casts")) {
            for (JsonElement c : m.getAsJsonArray("casts")) {
                if (id.equals(text(c.getAsJsonObject(), "id"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the title's id list (network_ids, language_ids, category_ids) holds the id. */
    static boolean listed(JsonObject m, String field, String id) {
        if (m.has(field)) {
            for (JsonElement e : m.getAsJsonArray(field)) {
                if (id.equals(e.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The id of the entry of a seed list (networks, languages, …) with the given name, or "". */
    String idOfName(String list, String name) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (name.equalsIgnoreCase(text(e.getAsJsonObject(), "name"))) {
                return text(e.getAsJsonObject(), "id");
            }
        }
        return "";
    }

    /** The season with the id, from the series and the animes, or null. */
    synchronized JsonObject season(String id) {
        for (JsonObject show : media(null)) {
            if (show.has("seasons")) {
                for (JsonElement s : show.getAsJsonArray("seasons")) {
                    if (id.equals(text(s.getAsJsonObject(), "id"))) {
                        return s.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** The episode whose id or tmdb id is the given one, or null. */
    synchronized JsonObject episode(String id) {
        for (JsonObject show : media(null)) {
            if (show.has("seasons")) {
                for (JsonElement s : show.getAsJsonArray("seasons")) {
                    for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                        JsonObject episode = e.getAsJsonObject();
                        if (id.equals(text(episode, "id")) || id.equals(text(episode, "tmdb_id"))) {
                            return episode;
                        }
                    }
                }
            }
        }
        return null;
    }

    /** Records a user's rating and returns the title's new average (the seed's rating counts as one vote). */
    synchronized double rate(String mediaId, double rating) {
        JsonObject m = find(null, mediaId);
        if (m == null) {
            m = find("streaming", mediaId);
        }
        if (m == null) {
            return rating;
        }
        int votes = m.has("vote_count") ? m.get("vote_count").getAsInt() : 1;
        double average = (number(m, "vote_average") * votes + rating) / (votes + 1);
        m.addProperty("vote_average", Math.round(average * 10) / 10.0);
        m.addProperty("vote_count", votes + 1);
        return m.get("vote_average").getAsDouble();
    }

    // ---- accounts

    /** The account of a token the store issued, or null. */
    synchronized JsonObject userOfToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    synchronized JsonObject userByEmail(String email) {
        for (JsonObject u : users) {
            if (email != null && email.equalsIgnoreCase(text(u, "email"))) {
                return u;
            }
        }
        return null;
    }

    /** A new token for the account with this e-mail (or name) and password, or null. */
    synchronized String login(String username, String password) {
        for (JsonObject u : users) {
            boolean named = username != null && (username.equalsIgnoreCase(text(u, "email")) || username.equals(text(u, "name")));
            if (named && passwordMatches(text(u, "password"), password)) {
                return issueToken(u);
            }
        }
        return null;
    }

    /**
     * Whether the password is the stored one: the stored one as it was sent, or its bcrypt hash (the
     * account screen sends a new password hashed).
     */
    private static boolean passwordMatches(String stored, String password) {
        if (password == null) {
            return false;
        }
        if (stored.startsWith("$2")) {
            return BCrypt.verifyer().verify(password.toCharArray(), stored).verified;
        }
        return stored.equals(password);
    }

    /** Creates the account and returns its token; null when the e-mail is taken. */
    synchronized String register(String name, String email, String password) {
        if (userByEmail(email) != null) {
            return null;
        }
        JsonObject u = new JsonObject();
        u.addProperty("id", newId());
        u.addProperty("name", name);
        u.addProperty("email", email);
        u.addProperty("password", password == null ? "" : password);
        u.addProperty("role", "user");
        u.addProperty("premium", 0);
        u.addProperty("email_verified", 0);
        users.add(u);
        return issueToken(u);
    }

    private String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return token;
    }

    /** A new password reset code for the account, the one the reset mail would carry. */
    synchronized void issueResetCode(JsonObject user) {
        resetCodes.put(text(user, "id"), String.valueOf(100000 + new java.util.Random().nextInt(900000)));
    }

    /** Whether the code is the account's reset code; a matching code is used up. */
    synchronized boolean useResetCode(JsonObject user, String code) {
        return code != null && resetCodes.remove(text(user, "id"), code);
    }

    /** The reset code last mailed to the account with this e-mail (what its owner reads in the mail), or null. */
    public synchronized String resetCode(String email) {
        JsonObject user = userByEmail(email);
        return user == null ? null : resetCodes.get(text(user, "id"));
    }

    synchronized void logout(String token) {
        tokens.remove(token);
    }

    synchronized void delete(JsonObject user) {
        users.remove(user);
        tokens.values().removeIf(u -> u == user);
    }

    /** The account as the app reads it (UserAuthInfo): without the password, with the given token. */
    synchronized JsonObject account(JsonObject user, String token) {
        JsonObject out = user.deepCopy();
        out.remove("password");
        out.addProperty("access_token", token);
        if (!out.has("profiles")) {
            out.add("profiles", new JsonArray());
        }
        if (!out.has("devices")) {
            out.add("devices", new JsonArray());
        }
        return out;
    }

    /** Adds a profile or a device (list "profiles" or "devices") to the account and returns it. */
    synchronized JsonObject addTo(JsonObject user, String list, JsonObject item) {
        if (!user.has(list)) {
            user.add(list, new JsonArray());
        }
        item.addProperty("id", newId());
        item.addProperty("user_id", user.get("id").getAsInt());
        user.getAsJsonArray(list).add(item);
        return item;
    }

    /** Removes the profile or device with the id; returns it, or null. */
    synchronized JsonObject removeFrom(JsonObject user, String list, String id) {
        if (user.has(list)) {
            JsonArray items = user.getAsJsonArray(list);
            for (int i = 0; i < items.size(); i++) {
                if (id.equals(text(items.get(i).getAsJsonObject(), "id"))) {
                    return items.remove(i).getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * Sets an account subscribed through the given way of payment ("stripe", "paypal", ...), or
     * unsubscribed for null; the app's purchase flows never do it themselves.
     */
    public synchronized void setSubscribed(String email, String type) {
        JsonObject user = userByEmail(email);
        if (user != null) {
            user.addProperty("premium", type != null ? 1 : 0);
            user.addProperty("pack_name", type != null ? "Monthly" : null);
            user.addProperty("type", type);
        }
    }

    /**
     * Redeems a coupon of the seed for the account: the account records it and the coupon counts
     * one more use. Returns null for an unknown code, one used up, or one the account already has.
     * A coupon grants no subscription.
     */
    synchronized JsonObject redeem(JsonObject user, String code) {
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if (coupon.get("code").getAsString().equals(code)) {
                int used = coupon.has("used") ? coupon.get("used").getAsInt() : 0;
                if (used >= coupon.get("max_uses").getAsInt() || code.equals(text(user, "coupon"))) {
                    return null;
                }
                coupon.addProperty("used", used + 1);
                user.addProperty("coupon", code);
                return coupon;
            }
        }
        return null;
    }

    /** Sets one of the settings the app reads (seed "settings"), as the backend's admin would. */
    public synchronized void setSetting(String name, int value) {
        seed.getAsJsonObject("settings").addProperty(name, value);
    }

    /** Whether plan purchases (Stripe, PayPal) go through; by default they are refused as unpaid. */
    public synchronized void setPaymentsAccepted(boolean accepted) {
        paymentsAccepted = accepted;
    }

    synchronized boolean paymentsAccepted() {
        return paymentsAccepted;
    }

    // ---- favourites, comments, resume points

    synchronized boolean favourite(JsonObject user, String kind, String id, Boolean set) {
        Set<String> keys = favourites.computeIfAbsent(user.get("id").getAsInt(), k -> new HashSet<>());
        String key = array(kind) == streams ? "streaming:" + id : array(kind) == series ? "series:" + id
                : array(kind) == animes ? "animes:" + id : "movies:" + id;
        if (set != null) {
            if (set) {
                keys.add(key);
            } else {
                keys.remove(key);
            }
        }
        return keys.contains(key);
    }

    /** The account's favourite titles of a kind ("movies", "series", "animes", "streaming"). */
    synchronized List<JsonObject> favourites(String userId, String kind) {
        Set<String> keys = favourites.getOrDefault(Integer.valueOf(userId), new HashSet<>());
        return filter(media(kind), m -> keys.contains(kindKey(kind) + ":" + text(m, "id")));
    }

    private String kindKey(String kind) {
        JsonArray a = array(kind);
        return a == streams ? "streaming" : a == series ? "series" : a == animes ? "animes" : "movies";
    }

    synchronized JsonObject addComment(JsonObject user, String kind, String mediaId, String message) {
        JsonObject c = new JsonObject();
        c.addProperty("id", newId());
        c.addProperty("user_id", user.get("id").getAsInt());
        c.addProperty("user_avatar", text(user, "avatar"));
        c.addProperty("user_name", text(user, "name"));
        c.addProperty("comments_message", message);
        c.addProperty("kind", kind);
        c.addProperty("media_id", mediaId);
        comments.add(c);
        return c;
    }

    synchronized JsonArray comments(String kind, String mediaId) {
        JsonArray out = new JsonArray();
        for (JsonObject c : comments) {
            if (kind.equals(text(c, "kind")) && mediaId.equals(text(c, "media_id"))) {
                out.add(c);
            }
        }
        return out;
    }

    /** Removes the account's own comment with the id; false when there is none. */
    synchronized boolean deleteComment(JsonObject user, String id) {
        return comments.removeIf(c -> id.equals(text(c, "id")) && text(user, "id").equals(text(c, "user_id")));
    }

    synchronized void saveResume(JsonObject resume) {
        resumes.put(text(resume, "tmdb"), resume);
    }

    synchronized JsonObject resume(String tmdb) {
        return resumes.get(tmdb);
    }

    private int newId() {
        return nextId++;
    }

    // ---- JSON helpers

    static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double number(JsonObject o, String field) {
        try {
            return Double.parseDouble(text(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String date(JsonObject m) {
        return m.has("release_date") ? text(m, "release_date") : text(m, "first_air_date");
    }

    static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }
}
