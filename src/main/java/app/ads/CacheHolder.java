package app.ads;

import okhttp3.Cache;

/**
 * The HTTP response cache of the backend clients: 30 MiB under the app's cache directory
 * ("responses"), the same place NetworkClients keeps it.
 */
public final class CacheHolder {
    public final Cache cache;

    public CacheHolder(Cache cache) {
        this.cache = cache;
    }
}
