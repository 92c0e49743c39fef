// Stand-in for a Stripe SDK internal, named by the app's merged provider app.di2.ModuleProvider.
package service;

import source.ServiceSource;

/** Built from a ServiceSource; no member is called. */
public class ServiceModule {
    public final ServiceSource source;

    public ServiceModule(ServiceSource source) {
        this.source = source;
    }
}
