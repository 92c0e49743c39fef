package app.ui.listeners2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.ui.animes.AnimeObserverHolder;
import com.applovin.impl.PlayerIntents;

import java.util.ArrayList;

import com.welririo.ateia.ui.animes.AnimeDetailsActivity.StreamsObserver;
import app.quality.QualityOption;

public final class WebVideoCastClickListener implements View.OnClickListener {

    public final AnimeObserverHolder owner;
    public final int index;
    public final History history;
    public final ArrayList sources;

    public WebVideoCastClickListener(AnimeObserverHolder holder, ArrayList list, int index, History history) {
        this.owner = holder;
        this.sources = list;
        this.index = index;
        this.history = history;
    }

    @Override
    public void onClick(View v) {
        owner.getClass();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        PlayerIntents.setStream(((QualityOption) sources.get(index)).url, intent, "video/*", "com.instantbits.cast.webvideo");
        intent.putExtra("title", history.getTitle());
        intent.putExtra("poster", history.getPoster());
        Bundle headers = new Bundle();
        StreamsObserver observer = this.owner.observer;
        com.applovin.impl.adview.h0_2.putUserAgent(observer.outer.settings, headers, "Referer");
        // Bundle.putString replaces any earlier value under this key, so User-Agent always ends up
        // holding the value from settings.
        headers.putString("User-Agent", observer.outer.settings.getSettings().getUserAgent());
        // The same bundle is attached under the platform's HTTP headers extra and a plain headers
        // extra, so a receiver reading either key gets it.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            observer.outer.startActivity(intent);
        } catch (ActivityNotFoundException anf) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(
                    Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            // If no store app is installed either, the second startActivity also fails, and the
            // empty catch turns the tap into a no-op instead of a crash.
            try {
                observer.outer.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
