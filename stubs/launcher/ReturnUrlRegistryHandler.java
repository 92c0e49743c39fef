// Stand-in for a Stripe SDK internal, named by the app's merged provider app.di2.SharedPreferencesProvider2.
package launcher;

import dagger.Lazy;
import urls.DefaultReturnUrl;

/** Holds the lazily given registry and the return URL of payment redirects; no member is called. */
public class ReturnUrlRegistryHandler {
    public final Lazy<?> registry;
    public final DefaultReturnUrl returnUrl;

    public ReturnUrlRegistryHandler(Lazy<?> registry, DefaultReturnUrl returnUrl) {
        this.registry = registry;
        this.returnUrl = returnUrl;
    }
}
