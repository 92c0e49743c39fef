package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import app.module.AppModule;

/**
 * Remote config comes from the default Firebase app, which the graph sets up from the string
 * resources. With the placeholder project of this build its fetch fails, and the app keeps no
 * backend address from it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RemoteConfigProviderTest {

    @Test
    public void theFetchFailsWithoutAFirebaseProject() throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        FirebaseRemoteConfig config = new RemoteConfigProvider(new AppModule(application), 3).get();
        assertEquals("ateia-placeholder", FirebaseApp.getInstance().getOptions().getProjectId());

        Task<Boolean> fetch = config.fetchAndActivate();
        for (int i = 0; i < 200 && !fetch.isComplete(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertFalse(fetch.isSuccessful());
        assertNotNull(fetch.getException());
        assertEquals("", config.getString("apiUrl"));
    }
}
