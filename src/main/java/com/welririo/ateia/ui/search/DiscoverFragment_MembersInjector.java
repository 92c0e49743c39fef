package com.welririo.ateia.ui.search;

import inject.FieldInjector;

/**
 * Adds no members of its own.
 */
public final class DiscoverFragment_MembersInjector implements FieldInjector<DiscoverFragment> {
}
