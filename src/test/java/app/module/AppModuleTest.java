/*
 * Tests AppModule's providers by building their factory classes directly against a Robolectric
 * application instead of a full graph. setUp gives each test a new module and the "Preferences"
 * file. Each test writes values through the same classes the app uses (AppSession, NetworkStatus
 * or a raw editor), then asks a factory for its binding, so the result reflects what was stored.
 * The last test builds a ViewModelFactoryMap from a one-entry provider map and checks lookups by
 * class.
 */
package app.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.welririo.ateia.data.model.auth.UserAuthInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import javax.inject.Provider;

import app.viewmodel.ViewModelFactoryMap;
import app.viewmodel.ViewModelFactoryMapProvider;
import dagger.internal.MapProviderFactory;
import managers.NetworkStatus;
import session.AppSession;
import settings.SettingsResponse;
import util.Constants;

/**
 * The app-wide bindings of the graph read what the app stored in its "Preferences" file, and the
 * screens' view-model factory creates only the view models the graph registered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppModuleTest {
    private Application application;
    private Provider<Application> applicationProvider;
    private AppModule module;
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        // The factories take a Provider<Application>; this lambda always hands back the same test
        // application.
        applicationProvider = () -> application;
        module = new AppModule(application);
        // Uses the same file name and mode as the app, so values written here are the ones the
        // providers read.
        preferences = application.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    @Test
    public void theSessionComesFromTheStoredSettingsAndTheApiCodeIsTheAppsOwn() {
        SettingsResponse settings = new SettingsResponse();
        settings.apiKey = "code-1";
        // Saved through AppSession so that the stored format matches what the session factory
        // reads back.
        new AppSession(preferences).saveSettings(settings);

        AppSession session = (AppSession) new AppSessionFactory(module, applicationProvider).get();
        // The token read back is the stored apiKey ("code-1" in, "code-1" out), while the API code
        // binding ignores stored settings and equals Constants.API_CODE.
        assertEquals("code-1", session.getSettings().getToken());
        assertEquals(Constants.API_CODE, new ApiKeyOrNetworksRepositoryFactory(module, applicationProvider, 0).get());
    }

    @Test
    public void theBackendAddressIsTheRemoteConfigOneOnceStored() {
        // While nothing is stored under "apiUrl", the compiled-in Constants.BASE_URL is returned.
        assertEquals(Constants.BASE_URL, new ApiUrlFactory(module, applicationProvider, 0).get());

        // commit() writes synchronously, so the next factory call already sees the new address.
        preferences.edit().putString("apiUrl", "http://backend.test/api/").commit();
        assertEquals("http://backend.test/api/", new ApiUrlFactory(module, applicationProvider, 0).get());
        // EndpointFactory follows the same stored address, so its baseUrl changes too.
        assertEquals("http://backend.test/api/", new EndpointFactory(module, applicationProvider).get().baseUrl);
    }

    @Test
    public void signedInFollowsTheStoredAccount() {
        // With no stored user, signed-in is false and the user id is null.
        assertFalse((Boolean) new AdManagerOrLoggedInFactory(module, applicationProvider, 0).get());
        assertNull(new UserIdFactory(module).get());

        // A user JSON holding only id 7 is enough to count as signed in.
        new NetworkStatus(preferences).saveUser(new Gson().fromJson("{\"id\":7}", UserAuthInfo.class));

        assertTrue((Boolean) new AdManagerOrLoggedInFactory(module, applicationProvider, 0).get());
        assertTrue((Boolean) new KeyOrLoggedInFactory(module, applicationProvider, 1).get());
        // The numeric id 7 comes back as the string "7".
        assertEquals("7", new UserIdFactory(module).get());
    }

    @Test
    public void theViewModelFactoryCreatesOnlyRegisteredViewModels() {
        SampleViewModel model = new SampleViewModel();
        MapProviderFactory.Builder<Class<?>, Object> creators = MapProviderFactory.builder(1);
        // The provider returns this very instance, so assertSame shows that create() delegates to
        // the registered provider instead of constructing a new model.
        creators.put(SampleViewModel.class, () -> model);
        ViewModelFactoryMap factory = new ViewModelFactoryMapProvider(creators.build()).get();

        assertSame(model, factory.create(SampleViewModel.class));
        // OtherViewModel has no entry, so create() must throw IllegalArgumentException; fail() is
        // reached only if it returns.
        try {
            factory.create(OtherViewModel.class);
            fail("a view model the graph does not know was created");
        } catch (IllegalArgumentException expected) {
            // no factory for it
        }
    }

    /**
     * Empty view models used only as map keys.
     */
    public static class SampleViewModel extends ViewModel {
    }

    public static class OtherViewModel extends ViewModel {
    }
}
