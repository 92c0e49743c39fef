/*
 * Supplies a GsonHolder around a Gson built with setLenient().
 */
package app.module;

import app.json.GsonHolder;
import com.google.gson.GsonBuilder;
import dagger.internal.Factory;

/**
 * Provides the lenient Gson the backend answers are read with.
 */
public final class GsonHolderFactory implements Factory<GsonHolder> {
    public final AppModule module;
    public final int kind;

    public GsonHolderFactory(AppModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public GsonHolder get() {
        // Lenient parsing accepts malformed JSON, such as unquoted names, instead of throwing;
        // each call builds a new Gson.
        return new GsonHolder(new GsonBuilder().setLenient().create());
    }
}
