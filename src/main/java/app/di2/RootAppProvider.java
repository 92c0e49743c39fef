/*
 * Searches installed applications for any of a fixed set of package names and returns the first
 * match found, or null.
 */
package app.di2;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;
import dagger.internal.Factory;

public class RootAppProvider implements Factory {
    public final Provider<Application> applicationProvider;
    public final AdsDialogHandler module;

    public RootAppProvider(AdsDialogHandler adsDialogHandler, Provider<Application> provider) {
        this.module = adsDialogHandler;
        this.applicationProvider = provider;
    }

    // First installed app from the list of root-related packages, or null if none is present.
    @Override
    @Nullable
    public final Object get() {
        Application application = this.applicationProvider.get();
        this.module.getClass();
        PackageManager packageManager = application.getPackageManager();
        // Eight package names; adding or removing one changes which installs are detected.
        List packageNames = Arrays.asList(new String[]{"com.thirdparty.superuser", "org.adaway", "eu.chainfire.supersu", "com.noshufou.android.su", "com.koushikdutta.superuser", "com.zachspong.temprootremovejb", "com.ramdroid.appquarantine", "com.topjohnwu.magisk"});
        // Flag 128 is PackageManager.GET_META_DATA. The match returned depends on the order
        // PackageManager lists installs, and Collection.stream needs Android API 24 or higher.
        return packageManager.getInstalledApplications(128).stream().filter(new RootPackageFilter(packageNames)).findFirst().orElse(null);
    }
}
