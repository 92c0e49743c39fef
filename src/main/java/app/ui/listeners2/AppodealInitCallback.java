/*
 * Implements the Appodeal initialization callback, which the SDK calls with a list once
 * initialization finishes.
 */
package app.ui.listeners2;

import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {

  @Override
  public final void onInitializationFinished(List list) {
    int state = AnimeDetailsActivity.NONE;
  }
}
