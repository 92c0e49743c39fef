package com.welririo.ateia.ui.viewmodels;

import mp.b_2;

/**
 * Declares no members of its own. SettingsViewModel's configuration is assigned by
 * SettingsViewModel_Factory.
 */
public final class SettingsViewModel_MembersInjector
  implements b_2<SettingsViewModel>
{
  public SettingsViewModel_MembersInjector() {}
}
