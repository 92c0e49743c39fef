/*
 * Builds a ByteArrayMembersInjector holding the stored component for a non-null
 * BottomSheetFragment.
 */
package app.di;

import java.util.Objects;

import app.ui.dialogs.BottomSheetFragment;
import dagger.android.AndroidInjector;

/** Creates the members injector for BottomSheetFragment. */
public final class BottomSheetSubcomponentFactory
    implements AndroidInjector.Factory<BottomSheetFragment> {
  public final ApplicationComponent component;

  public BottomSheetSubcomponentFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(BottomSheetFragment instance) {
    Objects.requireNonNull(instance);
    ApplicationComponent component = this.component;
    // The no-argument constructor leaves value null. Assigning the component next is required,
    // because inject casts value to ApplicationComponent.
    ByteArrayMembersInjector injector = new ByteArrayMembersInjector();
    injector.value = component;
    return injector;
  }
}
