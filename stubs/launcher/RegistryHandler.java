// Stand-in for a Stripe SDK internal (its payment-authenticator registry), named by the app's merged
// provider app.di2.OkHttpServiceProvider.
package launcher;

import dagger.Lazy;

/** Holds the registry it is given lazily; no member is called. */
public class RegistryHandler {
    public final Lazy<?> registry;

    public RegistryHandler(Lazy<?> registry) {
        this.registry = registry;
    }
}
