package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * The screens' ViewModelProvider.Factory: creates each view model through the factory the graph
 * registered for its class (or for a subclass of it), so the view model gets its repositories and
 * settings. Asking for a class with no factory fails.
 */
public final class ViewModelFactoryMap implements ViewModelProvider.Factory {
    public final Map<Class<?>, ? extends Provider<?>> creators;

    public ViewModelFactoryMap(Map<Class<?>, ? extends Provider<?>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<?> creator = creators.get(modelClass);
        if (creator == null) {
            for (Map.Entry<Class<?>, ? extends Provider<?>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("Unknown view model class " + modelClass);
        }
        return (T) creator.get();
    }
}
