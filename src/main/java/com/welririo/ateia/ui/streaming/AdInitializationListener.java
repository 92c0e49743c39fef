package com.welririo.ateia.ui.streaming;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/**
 * Ad initialization callback that ignores the list it receives.
 */
public final class AdInitializationListener implements ApdInitializationCallback {
  // Nothing to do once ad initialization finishes
  @Override
  public void onInitializationFinished(List list) {
  }
}
