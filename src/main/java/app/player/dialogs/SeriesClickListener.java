/*
 * Plays or web-casts one episode from a season when tapped, with the action code choosing the
 * path. Action 0 treats the owner as a source view holder and sends the link of the first source's
 * item at index to the player, along with the adapter's settings manager. Any other code treats
 * the owner as a SourceSelectionCallback and web-casts from its activity. The owner is taken as an
 * RxJava Observer, so each owner passed must also be of the type its action casts to.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import api.models.MediaCatalog;
import streams.StreamSource;
import app.listeners.AppUtils;
import io.reactivex.Observer;
import app.ui.listeners3.SourceSelectionCallback;

public final class SeriesClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MediaCatalog season;
    public final int index;
    public final int action;
    public final Observer owner;

    public SeriesClickListener(Observer owner, MediaCatalog season, int index, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.season = season;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
      switch (action) {
          case 0 -> {
              HistoryAdapter.ControllerDialogs.SourceViewHolder sourceViewHolder = (HistoryAdapter.ControllerDialogs.SourceViewHolder) owner;
              HistoryAdapter.ControllerDialogs controllerDialogs = sourceViewHolder.dialogs;
              AppUtils.streamEpisodeToPlayerWithSettings(controllerDialogs.adapter.context, season.getSources().get(0).getItems().get(
                      index).getLink(), season.getSources().get(0), controllerDialogs.adapter.settingsManager);
              dialog.hide();
          }
          default -> {
              SourceSelectionCallback viewModelOwner = (SourceSelectionCallback) owner;
              MediaCatalog catalog = season;
              // Only the first source is cast, with the link from its item at index (the dialog
              // listed the first source's links).
              for (StreamSource source : catalog.getSources()) {
                  // An empty source list skips this body and leaves the dialog open.
                  AppUtils.streamEpisodeToWebCast(viewModelOwner.activity, source.getItems().get(
                          index).getLink(), source);
                  dialog.hide();
                  break;
              }
          }
      }
    }
}
