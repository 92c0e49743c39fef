package app.service;

import app.api.ApiService;

/**
 * The backend API created from the graph's Retrofit.
 */
public final class ServiceHolder {
    public final ApiService service;

    public ServiceHolder(ApiService service) {
        this.service = service;
    }
}
