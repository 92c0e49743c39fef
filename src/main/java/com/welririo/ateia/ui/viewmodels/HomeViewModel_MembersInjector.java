package com.welririo.ateia.ui.viewmodels;

import mp.b_2;

/**
 * Has no members; HomeViewModel receives everything through its constructor.
 */
public final class HomeViewModel_MembersInjector implements b_2<HomeViewModel> {}
