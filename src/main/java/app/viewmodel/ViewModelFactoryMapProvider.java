/*
 * Supplies the screens' view-model factory: get reads the graph's map of view-model providers and
 * wraps it in a new ViewModelFactoryMap.
 */
package app.viewmodel;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;

/**
 * Provides the screens' view-model factory over the graph's map of view-model factories.
 */
public final class ViewModelFactoryMapProvider implements Factory<ViewModelFactoryMap> {
    public final MapProviderFactory<Class<?>, Object> creatorsProvider;

    public ViewModelFactoryMapProvider(MapProviderFactory creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public ViewModelFactoryMap get() {
        // A new factory is built on every call; none is kept here.
        Map<Class<?>, dagger.internal.Provider<Object>> creators = creatorsProvider.get();
        return new ViewModelFactoryMap(creators);
    }
}
