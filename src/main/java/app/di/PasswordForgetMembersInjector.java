/*
 * Fills the androidInjector, repository, session and viewModelFactory fields of a PasswordForget
 * from the stored component.
 */
package app.di;

import android.content.SharedPreferences;

import com.welririo.ateia.ui.login.PasswordForget;
import dagger.android.AndroidInjector;

/** Injects members of PasswordForget. */
public final class PasswordForgetMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public PasswordForgetMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // A wrong type fails this cast with ClassCastException before any field is set.
    PasswordForget injected = (PasswordForget) instance;
    // androidInjector comes from dispatchingInjector(), a method on the component, rather than
    // from a provider field.
    injected.androidInjector = component.dispatchingInjector();
    SharedPreferences.Editor editor = component.editorProvider.get();
    injected.repository = component.appSessionProvider.get();
    injected.session = component.preferencesProvider.get();
    injected.viewModelFactory = component.viewModelProviderFactoryProvider.get();
  }
}
