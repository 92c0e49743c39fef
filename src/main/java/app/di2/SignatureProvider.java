/*
 * Looks up the signing certificates of a fixed package name and returns the last one as a char
 * string. The package is named as a literal rather than taken from the Application, so the result
 * depends on that package being installed.
 */
package app.di2;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import timber.log.Timber;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SignatureProvider implements Factory {
    public final AdsDialogHandler module;
    public final Provider<Application> applicationProvider;

    public SignatureProvider(AdsDialogHandler adsDialogHandler, Provider<Application> provider) {
        this.module = adsDialogHandler;
        this.applicationProvider = provider;
    }

    // Signing certificate of the package as a char string; the last one wins when there are several.
    @Override
    public final Object get() {
        Application application = this.applicationProvider.get();
        this.module.getClass();
        String str = null;
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES. If the package is missing, the exception
            // is printed, str stays null, and the check below throws NullPointerException.
            for (Signature signature : application.getPackageManager().getPackageInfo("com.example.player", 64).signatures) {
                // Logs each certificate under the tag "Signature" before the loop overwrites str.
                Timber.tag("Signature").d("Signature: %s", new Object[]{signature.toCharsString()});
                str = signature.toCharsString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        dagger.internal.Preconditions.checkNotNullFromProvides(str);
        return str;
    }
}
