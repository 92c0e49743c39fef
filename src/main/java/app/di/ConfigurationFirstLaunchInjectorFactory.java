package app.di;

import com.welririo.ateia.ui.splash.ConfiigurationFirstLaunch;

/**
 * The injector factory of ConfiigurationFirstLaunch: sets the screen's injected fields from the
 * graph; its language list (adapter) is a new, empty one, and the pick is stored through the editor.
 */
public final class ConfigurationFirstLaunchInjectorFactory extends ScreenInjectorFactory<ConfiigurationFirstLaunch> {

    public ConfigurationFirstLaunchInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(ConfiigurationFirstLaunch instance) {
        instance.appConfig = component.provideSessionManagerProvider.get();
        instance.adapter = new app.splash.listeners.LanguageAdapter();
        instance.preferencesEditor = component.editorProvider.get();
    }
}
