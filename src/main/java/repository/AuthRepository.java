package repository;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

/**
 * The account side of the backend: sign-in state, the user's profile, devices, favourites,
 * coupons and payments, all through {@link ApiService}. The user's endpoints answer for the
 * account whose token the client sends (see app.api.SessionInterceptor). The screens reach the
 * API as api, authApi, apiService or requestInterface.
 */
public class AuthRepository {
    public final ApiService api;
    public final ApiService authApi;
    public final ApiService apiService;
    public final ApiService requestInterface;
    /** Set by the DI graph after construction. */
    public ApiService analyticsApi;
    public ApiClient apiClient;
    /** The id of the signed-in user, as text; the favourites lists switch on it. */
    public final MutableLiveData<String> userId = new MutableLiveData<>();

    public AuthRepository(ApiService apiService, ApiService secondApiService, ApiClient apiClient) {
        this.api = apiService;
        this.authApi = apiService;
        this.apiService = secondApiService;
        this.requestInterface = secondApiService;
        this.apiClient = apiClient;
    }
}
