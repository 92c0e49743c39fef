package app.json;

import com.google.gson.Gson;

/**
 * The lenient Gson the backend answers are read with.
 */
public final class GsonHolder {
    public final Gson gson;

    public GsonHolder(Gson gson) {
        this.gson = gson;
    }
}
