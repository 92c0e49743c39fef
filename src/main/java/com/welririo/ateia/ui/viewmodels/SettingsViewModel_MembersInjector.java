package com.welririo.ateia.ui.viewmodels;

import dagger.MembersInjector;

/**
 * Declares no members of its own. SettingsViewModel's configuration is assigned by
 * SettingsViewModel_Factory.
 */
public final class SettingsViewModel_MembersInjector
  implements MembersInjector<SettingsViewModel>
{
  public SettingsViewModel_MembersInjector() {}

  /** There are no injected members, so nothing is set. */
  @Override
  public void injectMembers(SettingsViewModel instance) {
  }
}
