/*
 * Supplies one of three values by caseIndex: the app's package name, whether the session settings
 * flag equals 1, or an a_2 built from two sources. The three-argument constructor serves indexes 0
 * and 1. The two-argument constructor fixes index 2 and stores its two providers in the existing
 * fields.
 */
package app.di2;

import android.app.Application;

import timber.log.Timber;
import javax.inject.Provider;
import dagger.internal.Factory;
import tl.e_2;
import tl.a_2;
import tl.s_2;

public class PackageNameProvider implements Factory {
    public final int caseIndex;
    /**
     * An AdsDialogHandler for indexes 0 and 1, but a Provider of e_2 when built by the
     * two-argument constructor.
     */
    public final Object module;
    public final Provider applicationProvider;

    public PackageNameProvider(final AdsDialogHandler adsDialogHandler, final Provider provider, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = adsDialogHandler;
        this.applicationProvider = provider;
    }

    /**
     * Putting the s_2 provider in applicationProvider and the e_2 provider in module lets get()
     * reach both; caseIndex 2 sends it to the default branch.
     */
    public PackageNameProvider(final Provider settingsSourceProvider, final Provider remoteSourceProvider) {
        this.caseIndex = 2;
        this.applicationProvider = settingsSourceProvider;
        this.module = remoteSourceProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0: {
                Application application = (Application) this.applicationProvider.get();
                ((AdsDialogHandler) this.module).getClass();
                // Debug log through Timber; it prints only when a Tree is planted.
                Timber.d("%s", new Object[]{application.getPackageName()});
                String packageName = application.getPackageName();
                dagger.internal.Preconditions.checkNotNullFromProvides(packageName);
                return packageName;
            }
            case 1: {
                Application application = (Application) this.applicationProvider.get();
                ((AdsDialogHandler) this.module).getClass();
                // True only for a flag of exactly 1, so 0 or 2 give false; the result is autoboxed
                // to Boolean.
                return AdsDialogHandler.appSession(application).getSettings().getFlag() == 1;
            }
            default: {
                s_2 settingsSource = (s_2) this.applicationProvider.get();
                e_2 remoteSource = (e_2) ((Provider) this.module).get();
                return new a_2(settingsSource, remoteSource);
            }
        }
    }
}
