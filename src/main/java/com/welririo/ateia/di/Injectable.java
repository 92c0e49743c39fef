package com.welririo.ateia.di;

/**
 * Marks a screen that receives its members from the app's graph. Fragments that carry it are
 * injected as they are created (di.fragment.FragmentInjectionCallbacks, registered by AppInjector).
 */
public interface Injectable {
}
