package app.service;

import app.api.ApiService;

/**
 * A second backend API from the graph's Retrofit whose client keeps answers in the response
 * cache, for the screens that may show cached data.
 */
public final class ServiceHolderAlt {
    public final ApiService service;

    public ServiceHolderAlt(ApiService service) {
        this.service = service;
    }
}
