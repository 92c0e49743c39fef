/*
 * Supplies one of two objects for injection, chosen by caseIndex. Case 0 builds a fresh
 * LocalCache, and any other value builds a DataAdapter around a ServiceSource pulled from a
 * Provider.
 */
package app.di2;

import javax.inject.Provider;
import jb.LocalCache;
import ml.ServiceSource;
import dagger.internal.Factory;
import vk.DataAdapter;

public final class AdapterProvider implements Factory {
    /**
     * Selects the branch in get() and so also fixes what type target must have: AdsDialogHandler
     * for 0, a Provider of ServiceSource otherwise.
     */
    public final int caseIndex;
    public final Object target;

    public AdapterProvider(final Object target, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch(this.caseIndex) {
            case 0:
                ((AdsDialogHandler)this.target).getClass();
                return new LocalCache();
            
            default:
                // Any index other than 0 with a target of another type throws ClassCastException
                // here or on the next line.
                Provider provider = (Provider)this.target;
                ServiceSource serviceSource = (ServiceSource)provider.get();
                return new DataAdapter(serviceSource);
            
        }
    }
}
