package com.welririo.ateia.ui.viewmodels;

import mp.b_2;

/**
 * Has no members; MoviesListViewModel's fields are set in its factory instead.
 */
public final class MoviesListViewModel_MembersInjector implements b_2<MoviesListViewModel> {}
