/*
 * Supplies one of three values by caseIndex: a new ObservableState for 0, SettingsKeys.key() for
 * 1, and a new LinkedHashMap for any other index.
 */
package app.di2;

import java.util.LinkedHashMap;

import app.listeners.ObservableState;
import hb.SettingsKeys;
import dagger.internal.Factory;
import vl.MapOwner;

public final class MapProvider implements Factory {
    public final int caseIndex;
    /**
     * Must be an AdsDialogHandler for indexes 0 and 1 and a MapOwner otherwise, or the cast in
     * get() throws ClassCastException.
     */
    public final Object target;

    public MapProvider(final Object target, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch(this.caseIndex) {
            case 0:
                ((AdsDialogHandler)this.target).getClass();
                return new ObservableState();
            
            case 1:
                ((AdsDialogHandler)this.target).getClass();
                return SettingsKeys.key();
            
            default:
                ((MapOwner)this.target).getClass();
                // Each call gets its own empty map, which iterates in insertion order.
                return new LinkedHashMap<>();
            
        }
    }
}
