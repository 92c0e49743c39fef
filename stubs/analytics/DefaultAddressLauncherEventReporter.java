// Stand-in for the Stripe SDK's address-launcher event reporter, named by the app's merged provider
// app.di2.ModuleProvider; no member is called.
package analytics;

/** Reports the address screen's events; the stand-in reports nothing. */
public class DefaultAddressLauncherEventReporter {
}
