package app.module;

import java.io.File;

import app.ads.CacheHolder;
import dagger.internal.Factory;
import okhttp3.Cache;

/**
 * Provides the 30 MiB HTTP response cache under the app's cache directory.
 */
public final class CacheHolderFactory implements Factory<CacheHolder> {
    public final AppModule module;

    public CacheHolderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public CacheHolder get() {
        return new CacheHolder(new Cache(new File(module.application.getCacheDir(), "responses"), 30 * 1024 * 1024L));
    }
}
