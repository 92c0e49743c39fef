package repository;

import app.api.ApiService;
import session.AppSession;

/**
 * The settings screen's backend: app settings, ads config and plans through {@link ApiService},
 * with the API code of the current settings ({@code userSession}).
 */
public class SettingsService {
    public final ApiService api;
    public final ApiService userService;
    public final ApiService appApi;
    public final AppSession userSession;

    /**
     * The arguments come in the order of the DI graph (SettingsRepositoryFactory); the network info
     * it also passes is not used here.
     */
    public SettingsService(ApiService api, ApiService secondApi, AppSession session, Object networkInfo,
                           ApiService userService, ApiService appApi) {
        this.api = api;
        this.userSession = session;
        this.userService = userService;
        this.appApi = appApi;
    }
}
