package app.cast.controller;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welririo.ateia.data.local.entity.Download;
import com.applovin.impl.adview.h0_2;
import com.applovin.impl.PlayerIntents;
import com.google.android.exoplayer2.analytics.g_2;

public final class VlcPlayerClickListener implements View.OnClickListener {
    public final DownloadCastObserver owner;
    public final String url;
    public final Download download;
    public final Context context;
    public final Dialog dialog;

    public VlcPlayerClickListener(DownloadCastObserver owner, String url, Download download, Context context, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.download = download;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        Dialog dialog = this.dialog;
        DownloadCastObserver owner = this.owner;
        owner.getClass();
        Intent i = new Intent(Intent.ACTION_VIEW);
        PlayerIntents.setStream(this.url, i, "video/*", "org.videolan.vlc");
        Download download = this.download;
        i.putExtra("title", download.getTitle());
        i.putExtra("poster", download.getPosterPath());
        Bundle extras = new Bundle();
        // The header bundle is read from the adapter's app session through the observer's view
        // holder.
        h0_2.putUserAgent(owner.host.adapter.appSession, extras, "User-Agent");
        // The same bundle goes under both the platform's HTTP headers extra and a plain "headers"
        // key, so players reading either key receive it.
        i.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
        i.putExtra("headers", extras);
        i.putExtra("secure_uri", true);
        try {
            context.startActivity(i);
            // The dialog is hidden only after startActivity returns, so it stays open when the
            // launch throws.
            dialog.hide();
        } catch (ActivityNotFoundException ex) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            g_2.f("market://details?id=org.videolan.vlc", marketIntent, context, marketIntent);
        }
    }
}
