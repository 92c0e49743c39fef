package androidx.datastore.preferences.protobuf;

import androidx.fragment.app.i0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Outlined view-model provider of the screens: d builds it over the screen's store, factory and
 * creation extras; a returns the view model kept under the key, creating it on first use.
 */
public final class u0_2 {
    private final ViewModelProvider provider;

    private u0_2(ViewModelProvider provider) {
        this.provider = provider;
    }

    public static u0_2 d(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras,
                         Class<?> modelClass, String parameter) {
        return new u0_2(new ViewModelProvider(store, factory, extras));
    }

    @SuppressWarnings("unchecked")
    public ViewModel a(String key, i0_2 modelClass) {
        return provider.get(key, (Class<ViewModel>) modelClass.modelClass);
    }
}
