/*
 * Click listener for a row of a quality chooser dialog that plays the selected quality's URL and
 * then hides the dialog. The kind code fixes how the stored listener and payload are cast. Kind 0
 * expects a SourceListCallback and a MediaCatalog, kind 1 a QualityChoiceListener and a
 * StreamSource, and any other kind a QualityLoadCallback and a History. The last case launches an
 * external player by intent and falls back to that player's store listing when no activity can
 * handle the intent.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.applovin.impl.PlayerIntents;

import java.util.ArrayList;

import streams.StreamSource;
import api.models.MediaCatalog;
import app.listeners.AppUtils;
import app.quality.QualityOption;
import app.resolver.VideoResolver.ResolveCallback;
import app.ui.listeners3.CommentAdapter;
import app.ui.listeners3.QualityChoiceListener;
import app.ui.listeners3.QualityLoadCallback;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final ResolveCallback listener;
    /**
     * Holds QualityOption entries; index selects the one whose url is played.
     */
    public final ArrayList choices;
    public final int index;
    /**
     * Its runtime type must match kind, or the cast in onClick throws ClassCastException.
     */
    public final Object payload;
    public final Dialog dialog;

    public ExternalPlayerClickListener(ResolveCallback listener, ArrayList choices, int index,
                               Object payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.choices = choices;
        this.index = index;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                SourceListCallback sourceListCallback = (SourceListCallback) listener;
                Context sourceContext = sourceListCallback.holder.helper.fragment.context;
                String sourceUrl = ((QualityOption) choices.get(index)).url;
                // Only the first episode of the catalog is played, whatever episode list the
                // catalog holds.
                StreamSource episode = ((MediaCatalog) payload).getEpisodes().get(0);
                AppUtils.startEpisodeStream(sourceContext, sourceUrl, episode);
                // The dialog is hidden rather than dismissed.
                dialog.hide();
                break;

            case 1:
                QualityChoiceListener qualityChoiceListener = (QualityChoiceListener) listener;
                CommentAdapter.CommentHolder commentHolder = qualityChoiceListener.owner;
                AppUtils.launchEpisodeStream(commentHolder.adapter.context, ((QualityOption) choices.get(index)).url, (StreamSource) payload);
                dialog.hide();
                break;

            default:
                Dialog dialog1 = dialog;
                app.ui.listeners3.QualityLoadCallback callback1 = (app.ui.listeners3.QualityLoadCallback) listener;

                Intent intent1 = new Intent(Intent.ACTION_VIEW);

                PlayerIntents.setStream(((QualityOption) choices.get(index)).url, intent1, "video/*", "com.mxtech.videoplayer.ad");
                History history = (History) payload;
                intent1.putExtra("title", history.getTitle());
                intent1.putExtra("poster", history.getPosterPath());
                // The header bundle is filled with the user agent from the activity's settings
                // under the "User-Agent" key. It is attached under both the platform HTTP_HEADERS
                // extra and a plain "headers" extra.
                Bundle httpHeaders = new Bundle();
                SerieDetailsActivity context = callback1.holder.activity;
                com.applovin.impl.adview.h0_2.putUserAgent(context.settings, httpHeaders, "User-Agent");
                intent1.putExtra("android.media.intent.extra.HTTP_HEADERS", httpHeaders);
                intent1.putExtra("headers", httpHeaders);
                intent1.putExtra("secure_uri", true);

                try {
                    context.startActivity(intent1);
                    // The dialog is hidden only when the launch succeeds; on failure it stays open
                    // behind the store page.
                    dialog1.hide();
                } catch (ActivityNotFoundException e) {
                    // No activity handles the intent, so the same package's store listing is
                    // opened through a market URI. If that also has no handler, the exception is
                    // swallowed and nothing further happens.
                    Intent intent3 = new Intent(Intent.ACTION_VIEW);
                    Uri uri3 = Uri.parse("market://details?id=" + "com.mxtech.videoplayer.ad");
                    intent3.setData(uri3);
                    try {
                        context.startActivity(intent3);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                break;
        }

    }
}
