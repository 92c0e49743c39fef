package streamapi;

/**
 * The Retrofit interface OkHttpServiceProvider builds on the shared adapter; no endpoint of it is
 * called yet.
 */
public interface StreamApi {
}
