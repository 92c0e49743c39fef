/*
 * Acts on a tap in the player choice sheet, using the quality at index in the list. Action 0
 * web-casts that quality's URL for a Media item through the QualitySelectionCallback owner. Any
 * other code builds a view intent for an external player package, titles it and adds a poster from
 * a History item, and starts it from the owner's activity. The action code fixes which owner and
 * media types are expected, so a mismatch throws ClassCastException.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeObserverHolder;
import com.applovin.impl.PlayerIntents;

import app.extractor.StreamResolver.ResolveCallback;
import app.quality.QualityOption;
import app.listeners.AppUtils;

import java.util.ArrayList;

public final class ExternalPlayerListener implements View.OnClickListener {
    public final ResolveCallback owner;
    public final int action;
    public final Dialog dialog;
    public final Object media;
    public final int index;

    public final ArrayList qualities;

    public ExternalPlayerListener(ResolveCallback resolveCallback, ArrayList qualities, int index, Object media, Dialog dialog, int action) {
        this.action = action;
        this.owner = resolveCallback;
        this.qualities = qualities;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
       switch (action) {
           case 0 -> {
               QualitySelectionCallback callback = (QualitySelectionCallback) owner;
               AppUtils.streamMediaToWebCast(callback.observer.dialogs.adapter.context, ((QualityOption) this.qualities.get(this.index)).url, (Media) this.media);
               this.dialog.hide();
           }
           default -> {
               Dialog dialog = this.dialog;
               AnimeObserverHolder callback = (AnimeObserverHolder) owner;
               Intent intent = new Intent("android.intent.action.VIEW");
               PlayerIntents.setStream(((QualityOption) this.qualities.get(this.index)).url, intent, "video/*", "org.videolan.vlc");
               intent.putExtra("title", ((History) media).getTitle());
               intent.putExtra("poster", ((History) media).getPosterPath());

               Bundle bundle = new Bundle();
               com.applovin.impl.adview.h0_2.putUserAgent(callback.observer.outer.settings, bundle, "User-Agent");
               intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
               intent.putExtra("headers", bundle);
               intent.putExtra("secure_uri", true);
               try {
                   callback.observer.outer.startActivity(intent);
                   dialog.hide();
               } catch (ActivityNotFoundException e) {
                   Intent marketIntent = new Intent("android.intent.action.VIEW");
                   marketIntent.setData(Uri.parse("market://details?id=" + "org.videolan.vlc"));
                   try {
                       callback.observer.outer.startActivity(marketIntent);
                   } catch (ActivityNotFoundException ignored) {
                   }
               }
           }
       }
    }
}
