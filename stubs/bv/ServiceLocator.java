// Stand-in for an SDK internal that R8 merged into the app's provider app.di2.RetrofitProvider; only the
// members that provider names.
package bv;

/** Holds the SDK's one service. */
public class ServiceLocator {
    public static final wu.ServiceApi service = new wu.ServiceApi();
}
