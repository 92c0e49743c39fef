package app.data;

import app.api.ApiService;
import session.AppSession;

/**
 * The account's backend clients and settings, filled field by field by the DI graph
 * (ApplicationComponent.provideAccountRepository).
 */
public class AccountRepository {
    public ApiService apiService;
    public AppSession sessionManager;
    public ApiService appApi;
    public ApiService userService;
}
