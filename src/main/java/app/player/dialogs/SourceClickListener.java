/*
 * Plays the first resolved quality when tapped, never another one. Action 0 expects a
 * QualityPickerCallback owner and a MediaCatalog, and web-casts the URL with the catalog's first
 * source. Any other code expects an EpisodeResolveCallback owner and a StreamSource, and plays
 * through the player with that owner's settings manager. Both paths dismiss the dialog rather than
 * hiding it.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import api.models.MediaCatalog;
import streams.StreamSource;
import app.resolver.VideoResolver.ResolveCallback;
import app.quality.QualityOption;
import app.listeners.AppUtils;
import app.ui.seriedetails.EpisodeResolveCallback;

import java.util.ArrayList;

public final class SourceClickListener implements View.OnClickListener {
    public final int action;
    public final Object data;
    public final ArrayList qualities;
    public final Dialog dialog;

    /**
     * Typed as the VideoResolver callback, which is a different type from the StreamResolver
     * callback that ExternalPlayerListener takes.
     */
    public final ResolveCallback owner;

    public SourceClickListener(ResolveCallback resolveCallback, ArrayList qualities, Object data, Dialog dialog, int action) {
        this.action = action;
        this.owner = resolveCallback;
        this.qualities = qualities;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
       // qualities must be non-empty, since both branches read get(0).
       switch (action) {
           case 0 -> {
               QualityPickerCallback coordinator = (QualityPickerCallback) this.owner;
               HistoryAdapter.ControllerDialogs.Observer observer = coordinator.controller;
               AppUtils.streamEpisodeToWebCast(observer.dialogs.adapter.context, ((QualityOption) this.qualities.get(0)).url, ((MediaCatalog) this.data).getSources().get(
                       0));
               this.dialog.dismiss();
           }
           default -> {
               EpisodeResolveCallback callback = (EpisodeResolveCallback) owner;
               AppUtils.streamEpisodeToPlayerWithSettings(callback.viewHolder.owner.context, ((QualityOption) this.qualities.get(0)).url, (StreamSource) this.data, callback.viewHolder.owner.settingsManager);
               this.dialog.dismiss();
           }
       }
    }
}
