/*
 * Builds the app's dependency graph by hand, in the style of Dagger. The constructor wires module
 * factories into providers, and most are wrapped in DoubleCheck, so each yields one lazily created
 * instance per component. It also gives each per-screen injector factory a reference to this
 * component. A single ApiClient, fed by the database-backed repositories and the API services, is
 * an input of 15 of the 17 view model factories, which are gathered into a class-keyed map. Many
 * later fields are second names for an earlier provider and share its cached instance.
 * dispatchingInjector maps 51 Android classes to their injector factories, and nothing should be
 * read until the constructor returns.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import app.ads.AdHolder;
import app.ads.CacheHolder;
import app.api.ApiService;
import app.cast.controller.CastDialogFragment;
import app.cast.controller.CastListFragment;
import app.cast.controller.CastOptionsFragment;
import app.cast.controller.DownloadListFragment;
import app.clock.ClockHolder;
import managers.AdManager;
import session.AppSession;
import app.config.AppConfigManager;
import app.core.CrashReporter;
import settings.ConfigManager;
import app.core.NetworkInfo;
import managers.NetworkStatus;
import app.session.PreferenceHolder;
import app.di2.KeyProvider;
import app.di2.SecretKeyProvider;
import app.layout.LayoutBinding;
import app.module.DetailsFragmentFactory;
import app.module.InstallSourceFactory;
import app.module.LaunchStateFactory;
import app.session.LaunchState;
import managers.DetailsFragment;
import app.data.AccountRepository;
import repository.ApiClient;
import app.data.ApiClientFactory;
import repository.AuthRepository;
import repository.AnimeRepository;
import repositories.Navigator;
import app.data.PlayerSourceFactory;
import app.data.SettingsRepositoryFactory;
import app.data.UserSessionFactory;
import app.viewmodel.DetailViewModel;
import app.dispatch.DispatcherHolder;
import app.home.HomeFragment2;
import app.http.OkHttpClientHolder;
import app.json.GsonHolder;
import app.json.InterceptorHolder;
import languages.LanguageAdapter;
import app.listeners.AppViewModel;
import app.listeners.ObservableState;
import app.listeners2.EpisodeAdapter;
import app.listeners2.PlayerListener;
import app.listing.ListingFragment;
import app.logging.Logger;
import app.media.SettingsRepository;
import app.resolver.VideoResolver;
import app.module.AdHolderFactory;
import app.module.AdManagerOrLoggedInFactory;
import app.module.AnalyticsApiOrCastFragmentFactory;
import app.module.ApiKeyAltFactory;
import app.module.ApiKeyOrNetworksRepositoryFactory;
import app.module.ApiServiceFactory;
import app.module.ApiUrlFactory;
import app.module.AppApiOrConnectivityCheckerFactory;
import app.module.AppModule;
import app.module.AppNameFactory;
import app.module.AppNameFlagFactory;
import app.module.AppSessionFactory;
import app.module.AppViewModelFactory;
import app.module.ApplicationInfoAltFactory;
import app.module.ApplicationInfoFactory;
import app.module.AuthApiFactory;
import app.module.AuthTokenServiceFactory;
import app.module.CacheHolderFactory;
import app.module.CacheManagerFactory;
import app.module.CastRepositoryOrObservableStateFactory;
import app.module.ClockHolderFactory;
import app.module.DatabaseFactory;
import app.module.DetailViewModelFactory;
import app.module.DevicesHandlerFactory;
import app.module.EndpointFactory;
import app.module.EpisodeAdapterFactory;
import app.module.GenresRepositoryOrWatchlistFactory;
import app.module.GsonHolderFactory;
import app.module.ImageUrlFactory;
import app.module.InterceptorHolderFactory;
import app.module.IsDebugFactory;
import app.module.IsTvOrDispatcherFactory;
import app.module.KeyOrLoggedInFactory;
import app.module.LanguageAdapterFactory;
import app.module.LanguageApiFactory;
import app.module.LoggerFactory;
import app.module.MediaGridAdapterFactory;
import app.module.MovieRepositoryFactory;
import app.module.NetworkChangeReceiverFactory;
import app.module.NetworkInfoFactory;
import app.module.NetworkStatusFactory;
import app.module.OkHttpClientHolderFactory;
import app.module.PackageNameAltFactory;
import app.module.PackageNameExtraAltFactory;
import app.module.PackageNameExtraFactory;
import app.module.PackageNameFactory;
import app.module.PlayerListenerOrUserIdFactory;
import app.module.PlayerRepositoryFactory;
import app.module.PreferenceHolderFactory;
import app.module.PurchaseKeyFactory;
import app.module.RetrofitHolderFactory;
import app.module.SearchRepositoryFactory;
import app.module.ServiceHolderAltFactory;
import app.module.ServiceHolderFactory;
import app.module.SettingsRepositoryModuleFactory;
import app.module.SharedPreferencesEditorFactory;
import app.module.SharedPreferencesFactory;
import app.module.ShowsRepositoryFactory;
import app.module.StreamingRepositoryFactory;
import app.module.ThemoviedbApiFactory;
import app.module.ThreadPoolHolderFactory;
import app.module.TimeHolderFactory;
import app.module.TvRepositoryFactory;
import app.module.UserIdAltFactory;
import app.module.UserIdFactory;
import app.module.UserProfilesAdapterFactory;
import app.module.UserServiceFactory;
import app.module.VideoResolverOrCrashReporterFactory;
import app.network.ConnectivityChecker;
import app.remoteconfig.RemoteConfigProvider;
import app.repository.CastRepository;
import app.repository.GenresRepository;
import app.repository.MovieRepository;
import app.repository.NetworksRepository;
import app.repository.PlayerRepository;
import app.repository.SearchRepository;
import app.repository.ShowsRepository;
import app.repository.StreamingRepository;
import app.repository.TvRepository;
import app.retrofit.RetrofitHolder;
import app.service.ServiceHolder;
import app.service.ServiceHolderAlt;
import app.splash.listeners.CacheManager;
import app.threads.ThreadPoolHolder;
import app.time.TimeHolder;
import app.ui.browse.BrowseFragment;
import app.ui.browse.GenresAltFragment;
import app.ui.browse.GenresDecorFragment;
import app.ui.browse.GenresFragment;
import app.ui.browse.GenresPlainFragment;
import app.ui.browse.LanguagesFragment;
import app.listeners2.MediaGridAdapter;
import app.ui.browse.NetworksFragment;
import app.ui.browse.NetworksHiddenFragment;
import app.ui.listeners2.EpisodeListener;
import app.upcoming.UpcomingFragment;
import app.viewmodel.ViewModelFactoryMap;
import app.viewmodel.ViewModelFactoryMapProvider;
import app.watchlist.WatchlistHolder;
import util.LicenseState;

import com.welririo.ateia.data.local.EasyPlexDatabase;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.casts.CastDetailsActivity;
import com.welririo.ateia.ui.devices.DevicesHandler;
import com.welririo.ateia.ui.devices.UserDevicesManagement;
import com.welririo.ateia.ui.login.LoginActivity;
import com.welririo.ateia.ui.login.PasswordForget;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.welririo.ateia.ui.notifications.NotificationHandlerService;
import com.welririo.ateia.ui.notifications.NotificationManager;
import com.welririo.ateia.ui.payment.Payment;
import com.welririo.ateia.ui.payment.PaymentDetails;
import com.welririo.ateia.ui.payment.PaymentPaypal;
import com.welririo.ateia.ui.payment.PaymentStripe;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import com.welririo.ateia.ui.profile.EditProfileActivity;
import com.welririo.ateia.ui.receiver.NetworkChangeReceiver;
import com.welririo.ateia.ui.register.RegisterActivity;
import com.welririo.ateia.ui.register.RegistrationSucess;
import com.welririo.ateia.ui.search.DiscoverFragment;
import com.welririo.ateia.ui.seriedetails.EpisodeDetailsActivity;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.welririo.ateia.ui.settings.SettingsActivity;
import com.welririo.ateia.ui.splash.ConfiigurationFirstLaunch;
import com.welririo.ateia.ui.splash.SplashActivity;
import com.welririo.ateia.ui.streaming.StreamingFragment;
import com.welririo.ateia.ui.streaming.StreamingetailsActivity;
import com.welririo.ateia.ui.trailer.TrailerPreviewActivity;
import com.welririo.ateia.ui.upcoming.UpcomingTitlesActivity;
import com.welririo.ateia.ui.users.PhoneAuthActivity;
import com.welririo.ateia.ui.users.UserProfiles;
import com.welririo.ateia.ui.users.UserProfilesAdapter;
import com.welririo.ateia.ui.viewmodels.AnimeViewModel;
import com.welririo.ateia.ui.viewmodels.AnimeViewModel_Factory;
import com.welririo.ateia.ui.viewmodels.CastersViewModel;
import com.welririo.ateia.ui.viewmodels.CastersViewModel_Factory;
import com.welririo.ateia.ui.viewmodels.GenresViewModel;
import com.welririo.ateia.ui.viewmodels.GenresViewModel_Factory;
import com.welririo.ateia.ui.viewmodels.HomeViewModel;
import com.welririo.ateia.ui.viewmodels.HomeViewModel_Factory;
import com.welririo.ateia.ui.viewmodels.LoginViewModel;
import com.welririo.ateia.ui.viewmodels.LoginViewModel_Factory;
import com.welririo.ateia.ui.viewmodels.MovieDetailViewModel;
import com.welririo.ateia.ui.viewmodels.MovieDetailViewModel_Factory;
import com.welririo.ateia.ui.viewmodels.MoviesListViewModel;
import com.welririo.ateia.ui.viewmodels.MoviesListViewModel_Factory;
import com.welririo.ateia.ui.viewmodels.NetworksViewModel;
import com.welririo.ateia.ui.viewmodels.NetworksViewModel_Factory;
import com.welririo.ateia.ui.viewmodels.PlayerViewModel;
import com.welririo.ateia.ui.viewmodels.PlayerViewModel_Factory;
import com.welririo.ateia.ui.viewmodels.RegisterViewModel;
import com.welririo.ateia.ui.viewmodels.RegisterViewModel_Factory;
import com.welririo.ateia.ui.viewmodels.SearchViewModel;
import com.welririo.ateia.ui.viewmodels.SearchViewModel_Factory;
import com.welririo.ateia.ui.viewmodels.SerieDetailViewModel;
import com.welririo.ateia.ui.viewmodels.SerieDetailViewModel_Factory;
import com.welririo.ateia.ui.viewmodels.SettingsViewModel;
import com.welririo.ateia.ui.viewmodels.SettingsViewModel_Factory;
import com.welririo.ateia.ui.viewmodels.StreamingDetailViewModel;
import com.welririo.ateia.ui.viewmodels.StreamingDetailViewModel_Factory;
import com.welririo.ateia.ui.viewmodels.StreamingGenresViewModel;
import com.welririo.ateia.ui.viewmodels.StreamingGenresViewModel_Factory;
import com.welririo.ateia.ui.viewmodels.UpcomingViewModel;
import com.welririo.ateia.ui.viewmodels.UpcomingViewModel_Factory;
import com.welririo.ateia.ui.viewmodels.UserViewModel;
import com.welririo.ateia.ui.viewmodels.UserViewModel_Factory;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.android.DispatchingAndroidInjector;

import download.CastFragment;

import dagger.internal.Provider;

import ui.favorites.FavoritesAltFragment;
import ui.favorites.FavoritesDecorFragment;
import ui.favorites.FavoritesFragment;
import ui.favorites.MoviesFavoritesFragment;
import ui.favorites.SeriesFavoritesFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

/**
 * Application-wide dependency graph: holds the scoped providers and the
 * per-screen injector factories used by the Android injector.
 */
public final class ApplicationComponent {
    public final ApplicationComponent self = this;
    /**
     * Wraps the Application passed to the constructor, and every get returns that same object.
     * Most module factories below take it as their context input, so it is assigned first.
     */
    public final InstanceFactory applicationProvider;
    /**
     * One SharedPreferences for the whole component, built from the application on first get. The
     * backend client and the movies list view model factory read it, and sharedPreferencesProvider
     * and sharedPreferences are this same provider object.
     */
    public final Provider<SharedPreferences> provideSharedPreferencesProvider;
    /**
     * One SharedPreferences.Editor per component, built by its own factory. editorProvider and
     * sharedPreferencesEditor hold this same provider, so every reader shares one editor.
     */
    public final Provider<SharedPreferences.Editor> provideEditorProvider;
    /**
     * From here to favoritesDecorFragmentInjector there is one injector factory per Android class,
     * 51 in all. Each is created with this component and registered under its class in
     * dispatchingInjector.
     */
    public final NotificationHandlerServiceInjectorFactory notificationHandlerServiceInjector;
    public final ConfigurationFirstLaunchInjectorFactory configurationFirstLaunchInjector;
    public final UserDevicesManagementInjectorFactory userDevicesManagementInjector;
    public final PhoneAuthActivityInjectorFactory phoneAuthActivityInjector;
    public final UserProfilesInjectorFactory userProfilesInjector;
    public final BaseActivityInjectorFactory baseActivityInjector;
    public final DownloadListFragmentInjectorFactory fragmentInjector;
    public final PaymentInjectorFactory paymentInjector;
    public final PaymentPaypalInjectorFactory paymentPaypalInjector;
    public final PaymentStripeInjectorFactory paymentStripeInjector;
    public final NotificationManagerInjectorFactory notificationManagerInjector;
    public final PaymentDetailsInjectorFactory paymentDetailsInjector;
    public final RegistrationSucessInjectorFactory registrationSucessInjector;
    public final EditProfileActivityInjectorFactory editProfileActivityInjector;
    public final MovieDetailsActivityInjectorFactory movieDetailsActivityInjector;
    public final SerieDetailsActivityInjectorFactory serieDetailsActivityInjector;
    public final LoginActivityInjectorFactory loginActivityInjector;
    public final RegisterActivityInjectorFactory registerActivityInjector;
    public final TrailerPreviewActivityInjectorFactory trailerPreviewActivityInjector;
    public final UpcomingTitlesActivityInjectorFactory upcomingTitlesActivityInjector;
    public final AnimeDetailsActivityInjectorFactory animeDetailsActivityInjector;
    public final SplashActivityInjectorFactory splashActivityInjector;
    public final EmbedActivityInjectorFactory embedActivityInjector;
    public final EasyPlexMainPlayerInjectorFactory easyPlexMainPlayerInjector;
    public final PasswordForgetInjectorFactory passwordForgetInjector;
    public final CastDetailsActivityInjectorFactory castDetailsActivityInjector;
    public final StreamingDetailsActivityInjectorFactory streamingDetailsActivityInjector;
    public final EpisodeDetailsActivityInjectorFactory episodeDetailsActivityInjector;
    public final ListingFragmentInjectorFactory listingFragmentInjector;
    public final LanguagesFragmentInjectorFactory languagesFragmentInjector;
    public final EpisodeListenerInjectorFactory episodeListenerInjector;
    public final CastOptionsFragmentInjectorFactory castOptionsFragmentInjector;
    public final CastDialogFragmentInjectorFactory castDialogFragmentInjector;
    public final CastListFragmentInjectorFactory castListFragmentInjector;
    public final HomeFragmentInjectorFactory homeFragmentInjector;
    public final UpcomingFragmentInjectorFactory upcomingFragmentInjector;
    public final DiscoverFragmentInjectorFactory discoverFragmentInjector;
    public final GenresDecorFragmentInjectorFactory genresDecorFragmentInjector;
    public final GenresPlainFragmentInjectorFactory genresPlainFragmentInjector;
    public final GenresFragmentInjectorFactory genresFragmentInjector;
    public final BrowseFragmentInjectorFactory browseFragmentInjector;
    public final FavoritesFragmentInjectorFactory favoritesFragmentInjector;
    public final GenresAltFragmentInjectorFactory genresAltFragmentInjector;
    public final StreamingFragmentInjectorFactory streamingFragmentInjector;
    public final SettingsActivityInjectorFactory settingsActivityInjector;
    public final SeriesFavoritesFragmentInjectorFactory seriesFavoritesFragmentInjector;
    public final MoviesFavoritesFragmentInjectorFactory moviesFavoritesFragmentInjector;
    public final FavoritesAltFragmentInjectorFactory favoritesAltFragmentInjector;
    public final NetworksHiddenFragmentInjectorFactory networksHiddenFragmentInjector;
    public final NetworksFragmentInjectorFactory networksFragmentInjector;
    public final FavoritesDecorFragmentInjectorFactory favoritesDecorFragmentInjector;
    /**
     * From here on, most bindings are DoubleCheck providers. The module factory runs once, at the
     * first get, and every later get, from any field holding the provider, returns that instance.
     */
    public final Provider<AppSession> provideSessionManagerProvider;
    /**
     * A String binding from the same factory class that, with the database and the other selector,
     * fills provideNetworksRepositoryProvider.
     */
    public final Provider<String> provideApiKeyProvider;
    /**
     * Firebase Remote Config, held once per component. remoteConfigProvider is the same provider
     * object.
     */
    public final Provider<FirebaseRemoteConfig> provideRemoteConfigProvider;
    /**
     * Yields a VideoResolver. The same factory class with the other selector fills
     * provideAppVersionProvider with a CrashReporter.
     */
    public final Provider<VideoResolver> provideSplashAdsProvider;
    /**
     * One database for the component. Nine repository providers below take it as their input
     * (movie, TV, shows, genres, networks, cast, search, player, streaming), so all of them share
     * it.
     */
    public final Provider<EasyPlexDatabase> provideAppDatabaseProvider;
    /**
     * The repositories from here to provideStreamingRepositoryProvider are each cached once. All
     * of them are inputs of the backend client's factory.
     */
    public final Provider<MovieRepository> provideMovieRepositoryProvider;
    public final Provider<TvRepository> provideTvRepositoryProvider;
    /**
     * The api service that most consumers take. Several factories receive this provider twice, so
     * both parameters get the same instance.
     */
    public final Provider<ApiService> provideApiServiceProvider;
    public final Provider<ShowsRepository> provideShowsRepositoryProvider;
    public final Provider<GenresRepository> provideGenresRepositoryProvider;
    public final Provider<NetworksRepository> provideNetworksRepositoryProvider;
    public final Provider<CastRepository> provideCastRepositoryProvider;
    public final Provider<SearchRepository> provideSearchRepositoryProvider;
    public final Provider<SettingsRepository> provideSettingsRepositoryProvider;
    public final Provider<PlayerRepository> providePlayerRepositoryProvider;
    public final Provider<StreamingRepository> provideStreamingRepositoryProvider;
    /**
     * The ApiService bindings here and below are each built by their own factory and cached
     * separately. Sharing a type does not make them one object.
     */
    public final Provider<ApiService> provideUserServiceProvider;
    public final Provider<ApiService> provideAuthTokenProvider;
    /**
     * Yields an AdManager built from the application. It is read by the backend client, the user
     * session factory, the player source, the movies list factory and the analytics api, and
     * preferencesProvider is a second name for it.
     */
    public final Provider<AdManager> authRepositoryProvider;
    /**
     * A ConfigManager from the application. The movies list factory takes it twice, and the
     * backend client takes it once.
     */
    public final Provider<ConfigManager> provideLoginApiProvider;
    public final Provider<ApiService> provideThemoviedbApiProvider;
    /**
     * The API url String, cached. The backend client reads it, and baseUrlProvider is the same
     * provider.
     */
    public final Provider<String> provideApiUrlProvider;
    public final Provider<String> imageUrlProvider;
    public final Provider<ApiService> provideLanguageApiProvider;
    public final Provider<ApiService> authApiProvider;
    public final Provider<Logger> provideUpdateApiProvider;
    public final Provider<ApiService> provideAnalyticsApiProvider;
    /**
     * The backend ApiClient, the hub of the graph. Fifteen of the 17 view model factories take it
     * directly, as do the devices handler, the language adapter and both repository builder
     * methods. providesApiProvider and networkClientProvider are aliases of it.
     */
    public final Provider<ApiClient> movieDetailRepositoryProvider;
    public final Provider<CacheManager> provideRadiosApiProvider;
    /**
     * A NetworkStatus built from the application. The movies list factory reads it twice, and
     * paginationProvider and paginatorProvider are this same provider.
     */
    public final Provider<NetworkStatus> provideCacheManagerProvider;
    /**
     * A DetailViewModel built from the module alone and held once. The user profiles adapter is
     * built from it, and appExecutorsProvider and downloadProvider hold this provider.
     */
    public final Provider<DetailViewModel> provideEventsApiProvider;
    public final Provider<DevicesHandler> provideCuepointsApiProvider;
    /**
     * Left without DoubleCheck, so this component caches nothing for it. The user, movie detail,
     * login and register view model factories each receive this one factory object.
     */
    public final UserSessionFactory userSessionFactory;
    /**
     * The view model factories from here on are held bare, without DoubleCheck. The component
     * caches none of their products, and they are reached through the class-keyed map built in the
     * constructor.
     */
    public final UserViewModel_Factory userViewModelFactory;
    /**
     * A Boolean computed once per component. Only the home view model factory reads it.
     */
    public final Provider<Boolean> isTvProvider;
    public final HomeViewModel_Factory homeViewModelFactory;
    public final UpcomingViewModel_Factory upcomingViewModelFactory;
    public final MovieDetailViewModel_Factory movieDetailViewModelFactory;
    public final SerieDetailViewModel_Factory serieDetailViewModelFactory;
    public final SearchViewModel_Factory searchViewModelFactory;
    public final LoginViewModel_Factory loginViewModelFactory;
    public final RegisterViewModel_Factory registerViewModelFactory;
    public final GenresViewModel_Factory genresViewModelFactory;
    /**
     * A NetworkInfo from the application, cached. The settings repository factory takes it, and
     * provideAccountRepository gets it too.
     */
    public final Provider<NetworkInfo> networkInfoProvider;
    public final Provider<ApiService> provideAppApiProvider;
    /**
     * A factory for the settings repository that is read only by the settings view model factory.
     */
    public final SettingsRepositoryFactory settingsRepositoryFactory;
    public final SettingsViewModel_Factory settingsViewModelFactory;
    public final MoviesListViewModel_Factory moviesListViewModelFactory;
    /**
     * Unlike the user session factory, this AnimeRepository is scoped, so the anime and player
     * view models share one instance.
     */
    public final Provider<AnimeRepository> playerSourceProvider;
    public final AnimeViewModel_Factory animeViewModelFactory;
    public final StreamingDetailViewModel_Factory streamingDetailViewModelFactory;
    public final StreamingGenresViewModel_Factory streamingGenresViewModelFactory;
    public final PlayerViewModel_Factory playerViewModelFactory;
    public final CastersViewModel_Factory castersViewModelFactory;
    public final NetworksViewModel_Factory networksViewModelFactory;
    /**
     * Holds the class-keyed map of view model factories, built once.
     * viewModelProviderFactoryProvider is the same provider object.
     */
    public final Provider<ViewModelFactoryMap> viewModelFactoryMapProvider;
    /**
     * One profiles adapter per component, built from the cached DetailViewModel.
     */
    public final Provider<UserProfilesAdapter> userProfilesProvider;
    /**
     * One NetworkChangeReceiver for the component. provideNetworkChangeReceiverProvider is this
     * same provider.
     */
    public final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;
    /**
     * Two separate ApplicationInfo bindings from different factories, each cached on its own.
     * provideMyPackageInfoProvider and applicationInfoProvider alias the first;
     * applicationInfoProviderAlt and provideApplicationInfoProvider alias the second.
     */
    public final Provider<ApplicationInfo> packageInfoProvider;
    public final Provider<ApplicationInfo> packageInfoProviderAlt;
    /**
     * Cached after the first get. providesIsDebugProvider is the same provider.
     */
    public final Provider<Boolean> isDebugProvider;
    public final Provider<Boolean> provideAppNameProvider;
    public final Provider<CrashReporter> provideAppVersionProvider;
    public final Provider<CastFragment> provideFirebaseMessagingServiceProvider;
    /**
     * A Boolean from AdManagerOrLoggedInFactory with the application. It is a separate binding
     * from isLoggedInProvider below, which comes from another factory class.
     */
    public final Provider<Boolean> provideIsLoggedInProvider;
    /**
     * Each of these String bindings comes from its own factory and is cached separately.
     */
    public final Provider<String> providePackageNameProvider;
    public final Provider<String> provideUserIdProvider;
    public final Provider<String> providePackageNameProviderAlt;
    public final Provider<String> providePurchaseKeyProvider;
    public final Provider<EpisodeAdapter> providePlayerListenerProvider;
    public final Provider<AppViewModel> provideViewModelProvider;
    public final Provider<ConnectivityChecker> provideRawNetworkProvider;
    /**
     * Built by the same factory class as isLoggedInProvider and readyProvider, but with the other
     * selector, yielding a String.
     */
    public final Provider<String> provideKeyProvider;
    /**
     * A PreferenceHolder from the application. settingsStoreProvider is this same provider.
     */
    public final Provider<PreferenceHolder> billingProvider;
    public final Provider<String> provideApiKeyProvider2;
    public final Provider<OkHttpClientHolder> provideOkHttpProvider;
    public final Provider<RetrofitHolder> provideRetrofitProvider;
    public final Provider<GsonHolder> provideGsonProvider;
    public final Provider<ServiceHolder> provideLoggingInterceptorProvider;
    public final Provider<ServiceHolderAlt> bindCacheInterceptorProvider;
    /**
     * From here to providePlayerSourceFactoryProvider, each holder is built from the module alone
     * and cached, and none has a second name later.
     */
    public final Provider<AdHolder> waitInterceptorProvider;
    public final Provider<CacheHolder> headerInterceptorProvider;
    public final Provider<ClockHolder> sessionValidatorProvider;
    public final Provider<InterceptorHolder> authenticatorProvider;
    public final Provider<DispatcherHolder> localeInterceptorProvider;
    public final Provider<ThreadPoolHolder> challengeInterceptorProvider;
    public final Provider<TimeHolder> providePlayerSourceFactoryProvider;
    public final Provider<WatchlistHolder> provideFavoritesProvider;
    public final Provider<MediaGridAdapter> provideWatchHistoryProvider;
    /**
     * An ObservableState from the application, cached. It is also an input of the LanguageAdapter
     * below.
     */
    public final Provider<ObservableState> playerSourceFactoryProvider;
    /**
     * A LanguageAdapter that depends on both the backend client and the ObservableState.
     */
    public final Provider<LanguageAdapter> provideAdManagerProvider;
    /**
     * Cached, so the Boolean is fixed at its first get for the life of the component.
     * readyProvider builds the same factory class with the same selector afresh on each get
     * instead of going through this cache.
     */
    public final Provider<Boolean> isLoggedInProvider;
    public final Provider<PlayerListener> providePlayerRepositoryProvider2;
    public final Provider<String> provideUserIdProvider2;
    public final Provider<String> provideUserIdProvider3;
    public final Provider<String> provideAppNameProvider2;
    public final Provider<String> providePackageNameProvider2;
    public final Provider<String> providePackageNameProviderAlt2;
    /**
     * The same bindings under the names the members injectors of the screens read
     * (SplashMembersInjector, SerieDetailsActivityMembersInjector, ReceiverMembersInjector and the
     * injector factories of app.di): each is the provider above that yields that object, or a
     * binding of its own where none above does.
     */
    public final ApplicationComponent applicationComponent = this;
    /**
     * Each alias holds the very same provider object as the original, not a copy. A value got
     * through an alias is therefore the original's cached instance. Giving an alias a new provider
     * would hand its readers a second instance.
     */
    public final Provider<AppSession> appSessionProvider;
    public final Provider<AppSession> sessionManagerProvider;
    public final Provider<ViewModelFactoryMap> viewModelProviderFactoryProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<SharedPreferences> sharedPreferences;
    public final Provider<SharedPreferences.Editor> editorProvider;
    public final Provider<SharedPreferences.Editor> sharedPreferencesEditor;
    public final Provider<FirebaseRemoteConfig> remoteConfigProvider;
    public final Provider<PreferenceHolder> settingsStoreProvider;
    public final Provider<Boolean> providesIsDebugProvider;
    public final Provider<ApplicationInfo> provideMyPackageInfoProvider;
    public final Provider<ApplicationInfo> applicationInfoProvider;
    public final Provider<ApplicationInfo> applicationInfoProviderAlt;
    public final Provider<DetailViewModel> appExecutorsProvider;
    public final Provider<DetailViewModel> downloadProvider;
    /**
     * historyProvider and repositoryProvider both alias the cached watch history MediaGridAdapter.
     */
    public final Provider<MediaGridAdapter> historyProvider;
    /**
     * workManagerProvider and provideWorkManagerProvider both alias the cached EpisodeAdapter.
     */
    public final Provider<EpisodeAdapter> workManagerProvider;
    public final Provider<AppViewModel> notificationProvider;
    public final Provider<AdManager> preferencesProvider;
    public final Provider<NetworkStatus> paginationProvider;
    public final Provider<String> baseUrlProvider;
    public final Provider<CastFragment> firebaseProvider;
    /** The launch state the start screen is given. */
    public final Provider<LaunchState> netConnectProvider;
    /** The package that installed the app, or null. */
    public final Provider<String> installSourceProvider;
    /**
     * A managers.DetailsFragment, cached once per component and built from the module alone. It is
     * not the same type as the browse grid of favoritesManagerProvider.
     */
    public final Provider<DetailsFragment> endpointProvider;
    /** The key of the stored licence state, and a value it never holds once a check was made. */
    public final Provider<String> stringProvider1;
    /**
     * A String from SecretKeyProvider, cached once. It exists only under this name.
     */
    public final Provider<String> stringProvider2;
    /**
     * The bindings under the names BaseActivityMembersInjector and the screens' other members
     * injectors read: the backend client, the receiver, the second ApplicationInfo, the account
     * status (paginator), the details screens' related adapter and config, and the list adapter the
     * screens keep as their repository.
     */
    public final Provider<ApiClient> providesApiProvider;
    public final Provider<ApiClient> networkClientProvider;
    /**
     * The cached CastFragment binding, also exposed as provideFirebaseMessagingServiceProvider and
     * firebaseProvider.
     */
    public final Provider<CastFragment> relatedAdapterProvider;
    /**
     * A single AppConfigManager, made by its no-argument constructor at the first get.
     */
    public final Provider<AppConfigManager> appConfigManagerProvider;
    /** A new account repository on every get (SettingsActivityMembersInjector). */
    public final Provider<AuthRepository> settingsRepositoryProvider;
    /** What the home screen's purchase-code check found, one for the application. */
    public final Provider<LicenseState> licenseStateProvider;
    public final Provider<NetworkChangeReceiver> provideNetworkChangeReceiverProvider;
    public final Provider<ApplicationInfo> provideApplicationInfoProvider;
    public final Provider<NetworkStatus> paginatorProvider;
    public final Provider<EpisodeAdapter> provideWorkManagerProvider;
    public final Provider<MediaGridAdapter> repositoryProvider;
    /** A new poster grid for each browse screen that is injected (their adapter field). */
    public final Provider<app.ui.browse.DetailsFragment> favoritesManagerProvider;
    /**
     * The anime screen's gate (AnimeDetailsActivity.ready, read once the anime is shown): false closes
     * the app with finishAffinity. Read at each injection, it is true only when the stored licence
     * state is the value the home's successful check writes (the opposite of isLoggedInProvider).
     */
    public final Provider<Boolean> readyProvider;

    /**
     * Wires every binding without building any object, since DoubleCheck providers and factories
     * run only at their first get. Each provider is assigned before any later line passes it on,
     * and Java rejects reading a blank final field by simple name before it is assigned, so moving
     * a line above its inputs fails to compile. The component is complete only when this returns.
     */
    public ApplicationComponent(AppModule module, Application application) {
        // Set first because most factories below take it.
        applicationProvider = (InstanceFactory) InstanceFactory.create(application);
        provideSharedPreferencesProvider = DoubleCheck.provider(new SharedPreferencesFactory(module, applicationProvider));
        provideEditorProvider = DoubleCheck.provider(new SharedPreferencesEditorFactory(module, applicationProvider));
        // The injector factories receive the component while every provider assigned below is
        // still null. They hold only the reference, and the bindings are usable through it once
        // construction ends.
        notificationHandlerServiceInjector = new NotificationHandlerServiceInjectorFactory(this);
        configurationFirstLaunchInjector = new ConfigurationFirstLaunchInjectorFactory(this);
        userDevicesManagementInjector = new UserDevicesManagementInjectorFactory(this);
        phoneAuthActivityInjector = new PhoneAuthActivityInjectorFactory(this);
        userProfilesInjector = new UserProfilesInjectorFactory(this);
        baseActivityInjector = new BaseActivityInjectorFactory(this);
        fragmentInjector = new DownloadListFragmentInjectorFactory(this);
        paymentInjector = new PaymentInjectorFactory(this);
        paymentPaypalInjector = new PaymentPaypalInjectorFactory(this);
        paymentStripeInjector = new PaymentStripeInjectorFactory(this);
        notificationManagerInjector = new NotificationManagerInjectorFactory(this);
        paymentDetailsInjector = new PaymentDetailsInjectorFactory(this);
        registrationSucessInjector = new RegistrationSucessInjectorFactory(this);
        editProfileActivityInjector = new EditProfileActivityInjectorFactory(this);
        movieDetailsActivityInjector = new MovieDetailsActivityInjectorFactory(this);
        serieDetailsActivityInjector = new SerieDetailsActivityInjectorFactory(this);
        loginActivityInjector = new LoginActivityInjectorFactory(this);
        registerActivityInjector = new RegisterActivityInjectorFactory(this);
        trailerPreviewActivityInjector = new TrailerPreviewActivityInjectorFactory(this);
        upcomingTitlesActivityInjector = new UpcomingTitlesActivityInjectorFactory(this);
        animeDetailsActivityInjector = new AnimeDetailsActivityInjectorFactory(this);
        splashActivityInjector = new SplashActivityInjectorFactory(this);
        embedActivityInjector = new EmbedActivityInjectorFactory(this);
        easyPlexMainPlayerInjector = new EasyPlexMainPlayerInjectorFactory(this);
        passwordForgetInjector = new PasswordForgetInjectorFactory(this);
        castDetailsActivityInjector = new CastDetailsActivityInjectorFactory(this);
        streamingDetailsActivityInjector = new StreamingDetailsActivityInjectorFactory(this, 0);
        episodeDetailsActivityInjector = new EpisodeDetailsActivityInjectorFactory(this, 0);
        listingFragmentInjector = new ListingFragmentInjectorFactory(this, 0);
        languagesFragmentInjector = new LanguagesFragmentInjectorFactory(this);
        episodeListenerInjector = new EpisodeListenerInjectorFactory(this, 0);
        castOptionsFragmentInjector = new CastOptionsFragmentInjectorFactory(this);
        castDialogFragmentInjector = new CastDialogFragmentInjectorFactory(this);
        castListFragmentInjector = new CastListFragmentInjectorFactory(this);
        homeFragmentInjector = new HomeFragmentInjectorFactory(this);
        upcomingFragmentInjector = new UpcomingFragmentInjectorFactory(this);
        discoverFragmentInjector = new DiscoverFragmentInjectorFactory(this);
        genresDecorFragmentInjector = new GenresDecorFragmentInjectorFactory(this);
        genresPlainFragmentInjector = new GenresPlainFragmentInjectorFactory(this);
        genresFragmentInjector = new GenresFragmentInjectorFactory(this);
        browseFragmentInjector = new BrowseFragmentInjectorFactory(this);
        favoritesFragmentInjector = new FavoritesFragmentInjectorFactory(this);
        genresAltFragmentInjector = new GenresAltFragmentInjectorFactory(this);
        streamingFragmentInjector = new StreamingFragmentInjectorFactory(this);
        settingsActivityInjector = new SettingsActivityInjectorFactory(this);
        seriesFavoritesFragmentInjector = new SeriesFavoritesFragmentInjectorFactory(this, 0);
        moviesFavoritesFragmentInjector = new MoviesFavoritesFragmentInjectorFactory(this);
        favoritesAltFragmentInjector = new FavoritesAltFragmentInjectorFactory(this);
        networksHiddenFragmentInjector = new NetworksHiddenFragmentInjectorFactory(this);
        networksFragmentInjector = new NetworksFragmentInjectorFactory(this);
        favoritesDecorFragmentInjector = new FavoritesDecorFragmentInjectorFactory(this);
        // The session manager, cached. appSessionProvider and sessionManagerProvider are set to
        // this same provider at the end.
        provideSessionManagerProvider = DoubleCheck.provider(new AppSessionFactory(module, applicationProvider));
        provideApiKeyProvider = DoubleCheck.provider(new ApiKeyOrNetworksRepositoryFactory(module, applicationProvider, 0));
        provideRemoteConfigProvider = DoubleCheck.provider(new RemoteConfigProvider(module, 3));
        provideSplashAdsProvider = DoubleCheck.provider(new VideoResolverOrCrashReporterFactory(module, applicationProvider, 0));
        // Must come before the nine repository providers that take it.
        provideAppDatabaseProvider = DoubleCheck.provider(new DatabaseFactory(module, applicationProvider));
        provideMovieRepositoryProvider = DoubleCheck.provider(new MovieRepositoryFactory(module, provideAppDatabaseProvider));
        provideTvRepositoryProvider = DoubleCheck.provider(new TvRepositoryFactory(module, provideAppDatabaseProvider));
        provideApiServiceProvider = DoubleCheck.provider(new ApiServiceFactory(module));
        provideShowsRepositoryProvider = DoubleCheck.provider(new ShowsRepositoryFactory(module, provideAppDatabaseProvider));
        // GenresRepositoryOrWatchlistFactory with the database and 1 yields the genres repository.
        // The same class with the application and 0 yields the WatchlistHolder further down.
        provideGenresRepositoryProvider = DoubleCheck.provider(new GenresRepositoryOrWatchlistFactory(module, provideAppDatabaseProvider, 1));
        // The same class with the application and 0 yields the String of provideApiKeyProvider.
        provideNetworksRepositoryProvider = DoubleCheck.provider(new ApiKeyOrNetworksRepositoryFactory(module, provideAppDatabaseProvider, 1));
        // The same pattern applies: with the application and 0, this class yields the
        // ObservableState of playerSourceFactoryProvider.
        provideCastRepositoryProvider = DoubleCheck.provider(new CastRepositoryOrObservableStateFactory(module, provideAppDatabaseProvider, 1));
        provideSearchRepositoryProvider = DoubleCheck.provider(new SearchRepositoryFactory(module, provideAppDatabaseProvider));
        provideSettingsRepositoryProvider = DoubleCheck.provider(new SettingsRepositoryModuleFactory(module, 0));
        providePlayerRepositoryProvider = DoubleCheck.provider(new PlayerRepositoryFactory(module, provideAppDatabaseProvider, 0));
        provideStreamingRepositoryProvider = DoubleCheck.provider(new StreamingRepositoryFactory(module, provideAppDatabaseProvider));
        provideUserServiceProvider = DoubleCheck.provider(new UserServiceFactory(module, 0));
        provideAuthTokenProvider = DoubleCheck.provider(new AuthTokenServiceFactory(module, 0));
        // Assigned before the analytics api, which takes this provider as its input.
        authRepositoryProvider = DoubleCheck.provider(new AdManagerOrLoggedInFactory(module, applicationProvider, 1));
        provideLoginApiProvider = DoubleCheck.provider(new EndpointFactory(module, applicationProvider));
        provideThemoviedbApiProvider = DoubleCheck.provider(new ThemoviedbApiFactory(module, 0));
        provideApiUrlProvider = DoubleCheck.provider(new ApiUrlFactory(module, applicationProvider, 0));
        imageUrlProvider = DoubleCheck.provider(new ImageUrlFactory(module, applicationProvider));
        provideLanguageApiProvider = DoubleCheck.provider(new LanguageApiFactory(module, 0));
        authApiProvider = DoubleCheck.provider(new AuthApiFactory(module));
        provideUpdateApiProvider = DoubleCheck.provider(new LoggerFactory(module, 0));
        // Takes the AdManager provider. The same factory class with the application and 0 yields
        // the CastFragment binding.
        provideAnalyticsApiProvider = DoubleCheck.provider(new AnalyticsApiOrCastFragmentFactory(module, authRepositoryProvider, 1));
        // The backend client takes 27 providers, all assigned above. The api service, the shared
        // preferences and the settings repository are each passed twice, so each of those
        // parameter pairs receives one instance. Nothing is built until the first get of this
        // provider.
        movieDetailRepositoryProvider = DoubleCheck.provider(new ApiClientFactory(provideMovieRepositoryProvider,
                provideTvRepositoryProvider, provideApiServiceProvider, provideApiServiceProvider,
                provideShowsRepositoryProvider, provideGenresRepositoryProvider, provideNetworksRepositoryProvider,
                provideCastRepositoryProvider, provideSearchRepositoryProvider, provideSettingsRepositoryProvider,
                providePlayerRepositoryProvider, provideSharedPreferencesProvider, provideStreamingRepositoryProvider,
                provideUserServiceProvider, provideAuthTokenProvider, provideSessionManagerProvider,
                authRepositoryProvider, provideLoginApiProvider, provideThemoviedbApiProvider,
                provideSettingsRepositoryProvider, provideApiUrlProvider, imageUrlProvider,
                provideLanguageApiProvider, authApiProvider, provideUpdateApiProvider,
                provideAnalyticsApiProvider, provideSharedPreferencesProvider));
        provideRadiosApiProvider = DoubleCheck.provider(new CacheManagerFactory(module));
        provideCacheManagerProvider = DoubleCheck.provider(new NetworkStatusFactory(module, applicationProvider));
        provideEventsApiProvider = DoubleCheck.provider(new DetailViewModelFactory(module));
        // The devices handler depends on the backend client, so it is wired after it.
        provideCuepointsApiProvider = DoubleCheck.provider(new DevicesHandlerFactory(module, movieDetailRepositoryProvider));
        // Seven inputs with repeats: the api service, the AdManager and the backend client each go
        // in twice.
        userSessionFactory = new UserSessionFactory(provideApiServiceProvider, authRepositoryProvider,
                provideApiServiceProvider, movieDetailRepositoryProvider, provideAnalyticsApiProvider,
                authRepositoryProvider, movieDetailRepositoryProvider);
        userViewModelFactory = new UserViewModel_Factory(userSessionFactory, movieDetailRepositoryProvider,
                provideSessionManagerProvider);
        isTvProvider = DoubleCheck.provider(new IsTvOrDispatcherFactory(module, 0));
        // Home is the only view model factory that reads isTvProvider.
        homeViewModelFactory = new HomeViewModel_Factory(movieDetailRepositoryProvider, provideSessionManagerProvider,
                isTvProvider);
        upcomingViewModelFactory = new UpcomingViewModel_Factory(movieDetailRepositoryProvider,
                provideSessionManagerProvider);
        movieDetailViewModelFactory = new MovieDetailViewModel_Factory(movieDetailRepositoryProvider,
                provideSessionManagerProvider, userSessionFactory);
        serieDetailViewModelFactory = new SerieDetailViewModel_Factory(movieDetailRepositoryProvider,
                provideSessionManagerProvider);
        searchViewModelFactory = new SearchViewModel_Factory(movieDetailRepositoryProvider);
        // Login and register take only the user session factory, not the backend client.
        loginViewModelFactory = new LoginViewModel_Factory(userSessionFactory);
        registerViewModelFactory = new RegisterViewModel_Factory(userSessionFactory);
        genresViewModelFactory = new GenresViewModel_Factory(movieDetailRepositoryProvider, provideApiServiceProvider,
                provideSessionManagerProvider);
        networkInfoProvider = DoubleCheck.provider(new NetworkInfoFactory(module, applicationProvider));
        provideAppApiProvider = DoubleCheck.provider(new AppApiOrConnectivityCheckerFactory(module, 1));
        // Six inputs, with the api service passed twice. Only the settings view model factory
        // reads the result.
        settingsRepositoryFactory = new SettingsRepositoryFactory(provideApiServiceProvider, provideApiServiceProvider,
                provideSessionManagerProvider, networkInfoProvider, provideUserServiceProvider, provideAppApiProvider);
        settingsViewModelFactory = new SettingsViewModel_Factory(settingsRepositoryFactory,
                movieDetailRepositoryProvider, provideSessionManagerProvider);
        // Ten inputs drawn from six providers. NetworkStatus, ConfigManager, shared preferences
        // and the session manager are each passed twice, while the backend client and the
        // AdManager are passed once.
        moviesListViewModelFactory = new MoviesListViewModel_Factory(movieDetailRepositoryProvider,
                provideCacheManagerProvider, provideLoginApiProvider, provideSharedPreferencesProvider,
                provideSessionManagerProvider, provideCacheManagerProvider, provideSessionManagerProvider,
                provideSharedPreferencesProvider, authRepositoryProvider, provideLoginApiProvider);
        // Scoped, so the anime and player view model factories below receive the same
        // AnimeRepository.
        playerSourceProvider = DoubleCheck.provider(new PlayerSourceFactory(provideApiServiceProvider,
                provideMovieRepositoryProvider, provideSearchRepositoryProvider, provideUserServiceProvider,
                provideSessionManagerProvider, authRepositoryProvider));
        animeViewModelFactory = new AnimeViewModel_Factory(movieDetailRepositoryProvider,
                provideSessionManagerProvider, playerSourceProvider);
        streamingDetailViewModelFactory = new StreamingDetailViewModel_Factory(movieDetailRepositoryProvider,
                provideSessionManagerProvider);
        streamingGenresViewModelFactory = new StreamingGenresViewModel_Factory(movieDetailRepositoryProvider);
        playerViewModelFactory = new PlayerViewModel_Factory(movieDetailRepositoryProvider, playerSourceProvider);
        castersViewModelFactory = new CastersViewModel_Factory(movieDetailRepositoryProvider);
        networksViewModelFactory = new NetworksViewModel_Factory(movieDetailRepositoryProvider);
        // The expected size is 17, matching the 17 puts below. Each key is a view model class and
        // each value is the factory that builds it, so a lookup by class finds the right factory.
        MapProviderFactory.Builder viewModelFactories = MapProviderFactory.builder(17);
        viewModelFactories.put(UserViewModel.class, userViewModelFactory);
        viewModelFactories.put(HomeViewModel.class, homeViewModelFactory);
        viewModelFactories.put(UpcomingViewModel.class, upcomingViewModelFactory);
        viewModelFactories.put(MovieDetailViewModel.class, movieDetailViewModelFactory);
        viewModelFactories.put(SerieDetailViewModel.class, serieDetailViewModelFactory);
        viewModelFactories.put(SearchViewModel.class, searchViewModelFactory);
        viewModelFactories.put(LoginViewModel.class, loginViewModelFactory);
        viewModelFactories.put(RegisterViewModel.class, registerViewModelFactory);
        viewModelFactories.put(GenresViewModel.class, genresViewModelFactory);
        viewModelFactories.put(SettingsViewModel.class, settingsViewModelFactory);
        viewModelFactories.put(MoviesListViewModel.class, moviesListViewModelFactory);
        viewModelFactories.put(AnimeViewModel.class, animeViewModelFactory);
        viewModelFactories.put(StreamingDetailViewModel.class, streamingDetailViewModelFactory);
        viewModelFactories.put(StreamingGenresViewModel.class, streamingGenresViewModelFactory);
        viewModelFactories.put(PlayerViewModel.class, playerViewModelFactory);
        viewModelFactories.put(CastersViewModel.class, castersViewModelFactory);
        viewModelFactories.put(NetworksViewModel.class, networksViewModelFactory);
        MapProviderFactory viewModelProviderMap = viewModelFactories.build();
        // Only the map holder is cached here. The view model factories inside it are not wrapped
        // in DoubleCheck.
        viewModelFactoryMapProvider = DoubleCheck.provider(new ViewModelFactoryMapProvider(viewModelProviderMap));
        // Takes the DetailViewModel provider, so the profiles adapter's first get also builds that
        // view model if it does not exist yet.
        userProfilesProvider = DoubleCheck.provider(new UserProfilesAdapterFactory(module, provideEventsApiProvider));
        networkChangeReceiverProvider = DoubleCheck.provider(new NetworkChangeReceiverFactory(module));
        packageInfoProvider = DoubleCheck.provider(new ApplicationInfoFactory(module, applicationProvider));
        packageInfoProviderAlt = DoubleCheck.provider(new ApplicationInfoAltFactory(module, applicationProvider));
        isDebugProvider = DoubleCheck.provider(new IsDebugFactory(module));
        provideAppNameProvider = DoubleCheck.provider(new AppNameFlagFactory(module, applicationProvider));
        // The same factory class as provideSplashAdsProvider with the other selector, producing a
        // CrashReporter here.
        provideAppVersionProvider = DoubleCheck.provider(new VideoResolverOrCrashReporterFactory(module, applicationProvider, 1));
        // A CastFragment built from the application. provideFirebaseMessagingServiceProvider,
        // firebaseProvider and relatedAdapterProvider all hold this one provider.
        provideFirebaseMessagingServiceProvider = DoubleCheck.provider(new AnalyticsApiOrCastFragmentFactory(module, applicationProvider, 0));
        provideIsLoggedInProvider = DoubleCheck.provider(new AdManagerOrLoggedInFactory(module, applicationProvider, 0));
        providePackageNameProvider = DoubleCheck.provider(new PackageNameFactory(module));
        provideUserIdProvider = DoubleCheck.provider(new UserIdFactory(module));
        providePackageNameProviderAlt = DoubleCheck.provider(new PackageNameAltFactory(module));
        providePurchaseKeyProvider = DoubleCheck.provider(new PurchaseKeyFactory(module));
        providePlayerListenerProvider = DoubleCheck.provider(new EpisodeAdapterFactory(module));
        provideViewModelProvider = DoubleCheck.provider(new AppViewModelFactory(module, applicationProvider, 0));
        provideRawNetworkProvider = DoubleCheck.provider(new AppApiOrConnectivityCheckerFactory(module, 0));
        provideKeyProvider = DoubleCheck.provider(new KeyOrLoggedInFactory(module, applicationProvider, 0));
        billingProvider = DoubleCheck.provider(new PreferenceHolderFactory(module, applicationProvider));
        provideApiKeyProvider2 = DoubleCheck.provider(new ApiKeyAltFactory(module, applicationProvider));
        // Each holder in this chain takes the previous one: OkHttp, then Retrofit, then the two
        // service holders. All of them therefore share one cached client.
        provideOkHttpProvider = DoubleCheck.provider(new OkHttpClientHolderFactory(module, 0));
        provideRetrofitProvider = DoubleCheck.provider(new RetrofitHolderFactory(module, provideOkHttpProvider));
        provideGsonProvider = DoubleCheck.provider(new GsonHolderFactory(module, 0));
        provideLoggingInterceptorProvider = DoubleCheck.provider(new ServiceHolderFactory(module, provideRetrofitProvider, 0));
        bindCacheInterceptorProvider = DoubleCheck.provider(new ServiceHolderAltFactory(module, provideRetrofitProvider));
        waitInterceptorProvider = DoubleCheck.provider(new AdHolderFactory(module));
        headerInterceptorProvider = DoubleCheck.provider(new CacheHolderFactory(module));
        sessionValidatorProvider = DoubleCheck.provider(new ClockHolderFactory(module));
        authenticatorProvider = DoubleCheck.provider(new InterceptorHolderFactory(module, 0));
        // IsTvOrDispatcherFactory with 1 yields the DispatcherHolder; with 0 it yields the Boolean
        // of isTvProvider.
        localeInterceptorProvider = DoubleCheck.provider(new IsTvOrDispatcherFactory(module, 1));
        challengeInterceptorProvider = DoubleCheck.provider(new ThreadPoolHolderFactory(module, 0));
        providePlayerSourceFactoryProvider = DoubleCheck.provider(new TimeHolderFactory(module));
        provideFavoritesProvider = DoubleCheck.provider(new GenresRepositoryOrWatchlistFactory(module, applicationProvider, 0));
        provideWatchHistoryProvider = DoubleCheck.provider(new MediaGridAdapterFactory(module, applicationProvider, 0));
        playerSourceFactoryProvider = DoubleCheck.provider(new CastRepositoryOrObservableStateFactory(module, applicationProvider, 0));
        // Builds the LanguageAdapter from the backend client and the ObservableState, so it must
        // follow both.
        provideAdManagerProvider = DoubleCheck.provider(new LanguageAdapterFactory(module, movieDetailRepositoryProvider,
                playerSourceFactoryProvider));
        // KeyOrLoggedInFactory with 1, cached. readyProvider builds this same factory on each get
        // and negates its result.
        isLoggedInProvider = DoubleCheck.provider(new KeyOrLoggedInFactory(module, applicationProvider, 1));
        // PlayerListenerOrUserIdFactory with 0 yields the PlayerListener; with 1 it yields a user
        // id String.
        providePlayerRepositoryProvider2 = DoubleCheck.provider(new PlayerListenerOrUserIdFactory(module, 0));
        provideUserIdProvider2 = DoubleCheck.provider(new PlayerListenerOrUserIdFactory(module, 1));
        provideUserIdProvider3 = DoubleCheck.provider(new UserIdAltFactory(module));
        provideAppNameProvider2 = DoubleCheck.provider(new AppNameFactory(module, 0));
        providePackageNameProvider2 = DoubleCheck.provider(new PackageNameExtraFactory(module, 0));
        providePackageNameProviderAlt2 = DoubleCheck.provider(new PackageNameExtraAltFactory(module, applicationProvider));
        // From here, the second names are filled with the very providers above, so each pair
        // shares one cached instance.
        appSessionProvider = provideSessionManagerProvider;
        sessionManagerProvider = provideSessionManagerProvider;
        viewModelProviderFactoryProvider = viewModelFactoryMapProvider;
        sharedPreferencesProvider = provideSharedPreferencesProvider;
        sharedPreferences = provideSharedPreferencesProvider;
        editorProvider = provideEditorProvider;
        sharedPreferencesEditor = provideEditorProvider;
        remoteConfigProvider = provideRemoteConfigProvider;
        settingsStoreProvider = billingProvider;
        providesIsDebugProvider = isDebugProvider;
        provideMyPackageInfoProvider = packageInfoProvider;
        applicationInfoProvider = packageInfoProvider;
        applicationInfoProviderAlt = packageInfoProviderAlt;
        appExecutorsProvider = provideEventsApiProvider;
        downloadProvider = provideEventsApiProvider;
        historyProvider = provideWatchHistoryProvider;
        workManagerProvider = providePlayerListenerProvider;
        notificationProvider = provideViewModelProvider;
        preferencesProvider = authRepositoryProvider;
        paginationProvider = provideCacheManagerProvider;
        baseUrlProvider = provideApiUrlProvider;
        firebaseProvider = provideFirebaseMessagingServiceProvider;
        // These bindings exist only under their own names, and each is scoped.
        netConnectProvider = DoubleCheck.provider(new LaunchStateFactory(module));
        // Built from the application and cached, so the installer is looked up once per component.
        installSourceProvider = DoubleCheck.provider(new InstallSourceFactory(module, applicationProvider));
        endpointProvider = DoubleCheck.provider(new DetailsFragmentFactory(module));
        stringProvider1 = DoubleCheck.provider(new KeyProvider(module));
        stringProvider2 = DoubleCheck.provider(new SecretKeyProvider(module));
        providesApiProvider = movieDetailRepositoryProvider;
        networkClientProvider = movieDetailRepositoryProvider;
        relatedAdapterProvider = provideFirebaseMessagingServiceProvider;
        // The method reference fits dagger.internal.Provider because that interface has the single
        // abstract method get. DoubleCheck then calls the constructor once, at the first get.
        appConfigManagerProvider = DoubleCheck.provider((Provider<AppConfigManager>) AppConfigManager::new);
        // An unscoped lambda: every get calls provideSessionRepository. It captures this and runs
        // only when called, so every provider it reads has been assigned by then.
        settingsRepositoryProvider = () -> provideSessionRepository(this);
        // Created at the first get by LicenseState's no-argument constructor. The home's check and
        // every other reader of this provider then share that one object.
        licenseStateProvider = DoubleCheck.provider((Provider<LicenseState>) LicenseState::new);
        provideNetworkChangeReceiverProvider = networkChangeReceiverProvider;
        provideApplicationInfoProvider = packageInfoProviderAlt;
        paginatorProvider = provideCacheManagerProvider;
        provideWorkManagerProvider = providePlayerListenerProvider;
        repositoryProvider = provideWatchHistoryProvider;
        // Not cached, so every get builds a new grid. It is passed the Application itself rather
        // than its provider.
        favoritesManagerProvider =
                (Provider<app.ui.browse.DetailsFragment>) () -> new app.ui.browse.DetailsFragment(application);
        // Bypasses the cached isLoggedInProvider by building a new factory on each get. The result
        // is cast to Boolean and unboxed for the negation, so a null from the factory throws
        // NullPointerException. For example, if the factory yields false, ready is true; if it
        // yields true, ready is false.
        readyProvider = () -> !(Boolean) new KeyOrLoggedInFactory(module, applicationProvider, 1).get();
    }

    /** The layout configuration the start screen is given. */
    public static LayoutBinding provideApplicationConfig(ApplicationComponent component) {
        // The component argument is not read, and a new LayoutBinding is returned on each call.
        return new LayoutBinding();
    }

    /** The screens' navigator: a new one for each screen. */
    public static Navigator provideNavigator(ApplicationComponent component) {
        return new Navigator();
    }

    /**
     * Run when the series screen is injected: builds the graph's account repository, which the
     * screen itself does not keep.
     */
    public static AccountRepository provideSerieDetailsDependency(ApplicationComponent component) {
        // Delegates so that both entry points build an AccountRepository the same way. Nothing is
        // cached between calls.
        return provideAccountRepository(component);
    }

    /**
     * Builds a new AuthRepository on every call from cached bindings. The constructor takes the
     * api service twice, which is one instance, plus the backend client; analyticsApi and
     * apiClient are assigned afterwards. Each settingsRepositoryProvider get reaches here, so
     * repositories differ per injection while the services inside them are shared.
     */
    public static AuthRepository provideSessionRepository(ApplicationComponent component) {
        ApiService apiService = component.provideApiServiceProvider.get();
        component.authRepositoryProvider.get();
        ApiService secondApiService = component.provideApiServiceProvider.get();
        ApiClient apiClient = component.movieDetailRepositoryProvider.get();
        // Both service arguments are the same cached object.
        AuthRepository repository = new AuthRepository(apiService, secondApiService, apiClient);
        repository.analyticsApi = component.provideAnalyticsApiProvider.get();
        component.authRepositoryProvider.get();
        // Assigned from the same cached provider as the constructor argument, so this field holds
        // the component's single ApiClient.
        repository.apiClient = component.movieDetailRepositoryProvider.get();
        return repository;
    }

    /**
     * Builds a new AccountRepository on each call by assigning fields instead of passing
     * constructor arguments. The api service, session manager, app api and user service are all
     * cached bindings, so every AccountRepository shares them.
     */
    public static AccountRepository provideAccountRepository(ApplicationComponent component) {
        ApiService apiService = component.provideApiServiceProvider.get();
        AccountRepository repository = new AccountRepository();
        repository.apiService = apiService;
        repository.apiService = component.provideApiServiceProvider.get();
        repository.sessionManager = component.provideSessionManagerProvider.get();
        component.networkInfoProvider.get();
        repository.appApi = component.provideAppApiProvider.get();
        repository.userService = component.provideUserServiceProvider.get();
        return repository;
    }

    /**
     * Builds a new map and injector on each call, so a caller that injects often can keep the
     * result. dagger.android looks up the exact runtime class of the object given to inject. A
     * subclass is therefore not matched by its parent's entry, and a class with no entry makes
     * inject throw IllegalArgumentException.
     */
    public final DispatchingAndroidInjector<Object> dispatchingInjector() {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        // There are 51 entries, one for each injector factory field, keyed by the class as
        // declared.
        builder.put(NotificationHandlerService.class, notificationHandlerServiceInjector)
                .put(ConfiigurationFirstLaunch.class, configurationFirstLaunchInjector)
                .put(UserDevicesManagement.class, userDevicesManagementInjector)
                .put(PhoneAuthActivity.class, phoneAuthActivityInjector)
                .put(UserProfiles.class, userProfilesInjector)
                .put(BaseActivity.class, baseActivityInjector)
                .put(DownloadListFragment.class, fragmentInjector)
                .put(Payment.class, paymentInjector)
                .put(PaymentPaypal.class, paymentPaypalInjector)
                .put(PaymentStripe.class, paymentStripeInjector)
                .put(NotificationManager.class, notificationManagerInjector)
                .put(PaymentDetails.class, paymentDetailsInjector)
                .put(RegistrationSucess.class, registrationSucessInjector)
                .put(EditProfileActivity.class, editProfileActivityInjector)
                .put(MovieDetailsActivity.class, movieDetailsActivityInjector)
                .put(SerieDetailsActivity.class, serieDetailsActivityInjector)
                .put(LoginActivity.class, loginActivityInjector)
                .put(RegisterActivity.class, registerActivityInjector)
                .put(TrailerPreviewActivity.class, trailerPreviewActivityInjector)
                .put(UpcomingTitlesActivity.class, upcomingTitlesActivityInjector)
                .put(AnimeDetailsActivity.class, animeDetailsActivityInjector)
                .put(SplashActivity.class, splashActivityInjector)
                .put(EmbedActivity.class, embedActivityInjector)
                .put(EasyPlexMainPlayer.class, easyPlexMainPlayerInjector)
                .put(PasswordForget.class, passwordForgetInjector)
                .put(CastDetailsActivity.class, castDetailsActivityInjector)
                .put(StreamingetailsActivity.class, streamingDetailsActivityInjector)
                .put(EpisodeDetailsActivity.class, episodeDetailsActivityInjector)
                .put(ListingFragment.class, listingFragmentInjector)
                .put(LanguagesFragment.class, languagesFragmentInjector)
                .put(EpisodeListener.class, episodeListenerInjector)
                .put(CastOptionsFragment.class, castOptionsFragmentInjector)
                .put(CastDialogFragment.class, castDialogFragmentInjector)
                .put(CastListFragment.class, castListFragmentInjector)
                .put(HomeFragment2.class, homeFragmentInjector)
                .put(UpcomingFragment.class, upcomingFragmentInjector)
                .put(DiscoverFragment.class, discoverFragmentInjector)
                .put(GenresDecorFragment.class, genresDecorFragmentInjector)
                .put(GenresPlainFragment.class, genresPlainFragmentInjector)
                .put(GenresFragment.class, genresFragmentInjector)
                .put(BrowseFragment.class, browseFragmentInjector)
                .put(FavoritesFragment.class, favoritesFragmentInjector)
                .put(GenresAltFragment.class, genresAltFragmentInjector)
                .put(StreamingFragment.class, streamingFragmentInjector)
                .put(SettingsActivity.class, settingsActivityInjector)
                .put(SeriesFavoritesFragment.class, seriesFavoritesFragmentInjector)
                .put(MoviesFavoritesFragment.class, moviesFavoritesFragmentInjector)
                .put(FavoritesAltFragment.class, favoritesAltFragmentInjector)
                .put(NetworksHiddenFragment.class, networksHiddenFragmentInjector)
                .put(NetworksFragment.class, networksFragmentInjector)
                .put(FavoritesDecorFragment.class, favoritesDecorFragmentInjector);
        // buildOrThrow throws IllegalArgumentException if any class was put twice, so a duplicated
        // entry fails here instead of one factory replacing another.
        ImmutableMap injectorFactories = builder.buildOrThrow();
        // No string-keyed factories, so lookups rely on the class-keyed map alone.
        ImmutableMap stringKeyedFactories = ImmutableMap.of();
        // Hands both maps to DispatchingAndroidInjector's factory method, which returns the
        // injector that routes each inject call.
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorFactories, stringKeyedFactories);
    }
}
