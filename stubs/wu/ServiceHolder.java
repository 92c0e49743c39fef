// Stand-in for an SDK internal that R8 merged into the app's provider app.di2.RetrofitProvider; only the
// members that provider names.
package wu;

/** The SDK's shared cache and store. */
public class ServiceHolder {
    public static final dv.Cache cache = new dv.Cache();
    public static final dv.Store store = new dv.Store();
}
