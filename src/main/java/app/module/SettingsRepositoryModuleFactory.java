/*
 * Returns a new SettingsRepository built with no arguments on each get() call, so nothing from the
 * module or the graph reaches it.
 */
package app.module;

import app.media.SettingsRepository;
import dagger.internal.Factory;

/**
 * Provides the settings source of the media repository.
 */
public final class SettingsRepositoryModuleFactory implements Factory<SettingsRepository> {
    public final AppModule module;
    public final int kind;

    public SettingsRepositoryModuleFactory(AppModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public SettingsRepository get() {
        return new SettingsRepository();
    }
}
