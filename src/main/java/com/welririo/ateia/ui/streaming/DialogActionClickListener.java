/*
 * Runs one of two dialog button actions, picked by the type given to the constructor, and casts
 * the three Object fields to different types for each. Type 0 starts the app player with a link
 * string, the activity's current media and a StreamLink, then hides the dialog. Any other type
 * sends a Download to VLC with its title, poster and a header bundle. If no activity handles that
 * intent, it builds a store intent instead.
 */
package com.welririo.ateia.ui.streaming;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.welririo.ateia.data.local.entity.Download;
import com.applovin.impl.adview.h0_2;

import app.cast.controller.DownloadCastObserver;

import streams.StreamLink;

import app.listeners.AppUtils;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the player path. Any other value selects the VLC path, where source must be a
     * DownloadCastObserver, item a Download and context a Context, or the casts throw
     * ClassCastException.
     */
    public final int type;
    public final Object source;
    public final Object item;
    public final Object context;
    public final Dialog dialog;

    public DialogActionClickListener(Object obj, Object obj2, Object obj3, Dialog dialog, int i) {
        this.type = i;
        this.source = obj;
        this.item = obj2;
        this.context = obj3;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.source;
                AppUtils.launchPlayerWithLink(streamingetailsActivity, (String) this.item, streamingetailsActivity.currentMedia, (StreamLink) this.context);
                this.dialog.hide();
                return;
            default:
                Context context = (Context) this.context;
                Dialog dialog = this.dialog;
                DownloadCastObserver downloadCastObserver = (DownloadCastObserver) this.source;
                // Open the download in VLC, falling back to its store page when VLC is not installed
                Intent intent = new Intent("android.intent.action.VIEW");
                Download download = (Download) this.item;
                intent.setDataAndType(Uri.parse(download.link), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getPosterPath());
                Bundle bundle = new Bundle();
                h0_2.putUserAgent(downloadCastObserver.host.adapter.appSession, bundle, "User-Agent");
                // The same bundle is attached twice, under the platform's HTTP headers extra key
                // and under a plain headers key.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException e) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    com.google.android.exoplayer2.analytics.g_2.f("market://details?id=org.videolan.vlc", intent2, context, intent2);
                    return;
                }
        }
    }
}
