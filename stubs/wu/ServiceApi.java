// Stand-in for an SDK internal that R8 merged into the app's provider app.di2.RetrofitProvider; only the
// members that provider names.
package wu;

/** The SDK service bv.ServiceLocator hands out. */
public class ServiceApi {
}
