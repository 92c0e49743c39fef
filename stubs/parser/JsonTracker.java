// Stand-in for Fast Android Networking's Gson parser factory (com.amitshekhar.android:gson-android-networking), which no registry serves.
package parser;

import com.google.gson.Gson;

import java.util.Collections;

/** Turns request bodies into JSON with the given Gson. */
public final class JsonTracker {
    private final Gson gson;

    public JsonTracker(Gson gson) {
        this.gson = gson;
    }

    /** An empty JSON object, the body of a request that sends no fields. */
    public String buildBody() {
        return gson.toJson(Collections.emptyMap());
    }
}
