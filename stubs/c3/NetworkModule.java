// Stand-in for an SDK internal that R8 merged into the app's provider app.di2.RetrofitProvider; only the
// members that provider names.
package c3;

/** The module the merged providers take for their non-app kinds. */
public class NetworkModule {
}
