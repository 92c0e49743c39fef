// Stand-in for the Stripe SDK's default return URL of payment redirects, named by the app's merged
// provider app.di2.SharedPreferencesProvider2; no member is called.
package urls;

/** The URL a payment redirect returns to. */
public class DefaultReturnUrl {
}
