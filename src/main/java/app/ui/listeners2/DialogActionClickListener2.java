package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welririo.ateia.data.local.entity.Download;
import com.applovin.impl.PlayerIntents;

import app.cast.controller.DownloadCastObserver;
import streams.StreamLink;
import streams.StreamSource;

public final class DialogActionClickListener2 implements View.OnClickListener {
    public final int mode;
    public final String url;
    public final Object owner;
    public final Object item;
    public final Object payload;
    public final Dialog dialog;

    public DialogActionClickListener2(AnimeDetailsPresenter presenter, StreamSource source, String url, StreamLink link, Dialog dialog) {
        mode = 0;
        this.owner = presenter;
        this.item = source;
        this.url = url;
        this.payload = link;
        this.dialog = dialog;
    }

    public DialogActionClickListener2(DownloadCastObserver observer, String url, Download download, Context context, Dialog dialog) {
        mode = 1;
        this.owner = observer;
        this.item = download;
        this.url = url;
        this.payload = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                AnimeDetailsPresenter presenter = (AnimeDetailsPresenter) this.owner;
                presenter.playStream((StreamSource) this.item, this.url, (StreamLink) this.payload);

                dialog.dismiss();
                break;
            }
            case 1:
            default: {
                Context context = (Context) this.payload;
                DownloadCastObserver observer = (DownloadCastObserver) owner;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                PlayerIntents.setStream(url, intent, "video/*", "com.instantbits.cast.webvideo");
                Download d = (Download) this.item;
                intent.putExtra("title", d.getTitle());
                intent.putExtra("poster", d.getPoster());
                Bundle headers = new Bundle();
                com.applovin.impl.adview.h0_2.putUserAgent(observer.host.adapter.appSession, headers, "User-Agent");
                // The same Bundle goes under the platform's HTTP headers key and a plain headers
                // key, so a receiver reading either key gets it.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    // startActivity throws ActivityNotFoundException when no installed app accepts
                    // the intent. The catch then builds a fresh intent for the store page.
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    com.google.android.exoplayer2.analytics.g_2.f(
                            "market://details?id=com.instantbits.cast.webvideo", intent, context, intent);
                }
                // hide() keeps the Dialog attached, unlike the dismiss() used in mode 0.
                dialog.hide();
                break;
            }
        }


    }
}
