/*
 * Returns Boolean.FALSE when caseIndex is 0 and a new EpisodeListFragment for any other index,
 * checking module for null in both.
 */
package app.di2;

import dagger.internal.Factory;

public final class FlagProvider implements Factory {
    public final int caseIndex;
    public final AdsDialogHandler module;

    public FlagProvider(final AdsDialogHandler adsDialogHandler, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = adsDialogHandler;
    }

    @Override
    public final Object get() {
        switch(this.caseIndex) {
            case 0:
                this.module.getClass();
                return Boolean.FALSE;
            
            default:
                this.module.getClass();
                return new EpisodeListFragment();
            
        }
    }
}
