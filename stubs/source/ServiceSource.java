// Stand-in for a Stripe SDK internal, named by the app's merged provider app.di2.ModuleProvider; no
// member is called.
package source;

/** The source a service.ServiceModule is built from. */
public class ServiceSource {
}
