/*
 * Plays the quality option the user picked. A nonzero kind launches the option's url through
 * AppUtils.launchStream with the StreamSource item, then hides the dialog. Kind 0 sends a VIEW
 * intent for the url to an external player package, carrying the History title and poster plus a
 * header bundle. If no activity can handle that intent, it falls back to the package's store page.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.animes.AnimeObserverHolder;
import com.applovin.impl.PlayerIntents;

import java.util.ArrayList;

import app.listeners.AppUtils;
import app.resolver.VideoResolver;
import app.quality.QualityOption;
import streams.StreamSource;

public final class VideoPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoResolver.ResolveCallback holder;
    public final Object item;
    public final ArrayList items;
    public final Dialog dialog;
    public final int position;

    /**
     * The int after the list is the position, and the last int is the kind.
     */
    public VideoPlayerClickListener(VideoResolver.ResolveCallback resolveCallback, ArrayList arrayList, int i, Object obj, Dialog dialog2, int i2) {
        this.kind = i2;
        this.holder = resolveCallback;
        this.items = arrayList;
        this.position = i;
        this.item = obj;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            // For this kind, holder must be a QualityChoiceCallback; the presenter callback it
            // carries supplies the context.
            AnimeDetailsPresenter.PresenterAdCallback this$0 = ((QualityChoiceCallback) this.holder).holder;
            AppUtils.launchStream(this$0.outer.context, ((QualityOption) this.items.get(this.position)).url, (StreamSource) this.item);
            this.dialog.hide();
            return;
        }
        Dialog dialog2 = this.dialog;
        AnimeObserverHolder this$02 = (AnimeObserverHolder) this.holder;
        this$02.getClass();
        Intent playVideoIntent = new Intent("android.intent.action.VIEW");
        PlayerIntents.setStream(((QualityOption) this.items.get(this.position)).url, playVideoIntent, "video/*", "com.mxtech.videoplayer.ad");
        History localHistory = (History) this.item;
        playVideoIntent.putExtra("title", localHistory.getTitle());
        playVideoIntent.putExtra("poster", localHistory.getPoster());
        Bundle bundle = new Bundle();
        AnimeDetailsActivity this$1 = this$02.observer.outer;
        String str = "User-Agent";
        com.applovin.impl.adview.h0_2.putUserAgent(this$1.settings, bundle, str);
        // The same header bundle goes under two extra keys, the platform's HTTP_HEADERS key and a
        // plain "headers" key, so the player finds it under either name.
        playVideoIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        playVideoIntent.putExtra("headers", bundle);
        playVideoIntent.putExtra("secure_uri", true);
        try {
            this$1.startActivity(playVideoIntent);
            // The dialog hides only when the player started. On ActivityNotFoundException it stays
            // up while the store page opens.
            dialog2.hide();
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            this$1.startActivity(intent);
        }
    }
}
