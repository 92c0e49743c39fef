/*
 * Click handler that hands a stream URL to an external casting app through an ACTION_VIEW intent,
 * with the download's title and poster and a User-Agent header bundle as extras. When no activity
 * can handle the intent, a fallback view intent is built and handed to a helper. The dialog is
 * hidden afterwards on both paths.
 */
package app.cast.controller;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welririo.ateia.data.local.entity.Download;
import com.applovin.impl.adview.HeaderBundleHelper;
import com.applovin.impl.PlayerIntents;

import com.google.android.exoplayer2.analytics.g_2;

public final class WebVideoCastDialogListener implements View.OnClickListener {
  public final Context context;
  public final Dialog dialog;
  public final Download download;
  public final DownloadCastObserver owner;
  public final String url;

  public WebVideoCastDialogListener(DownloadCastObserver downloadCastObserver, String str, Download download2, Context context2, Dialog dialog2) {
    this.owner = downloadCastObserver;
    this.url = str;
    this.download = download2;
    this.context = context2;
    this.dialog = dialog2;
  }

  @Override
  public final void onClick(View view) {
    Context context2 = this.context;
    DownloadCastObserver downloadCastObserver = this.owner;
    Intent intent = new Intent("android.intent.action.VIEW");
    PlayerIntents.setStream(this.url, intent, "video/*", "com.instantbits.cast.webvideo");
    Download download2 = this.download;
    intent.putExtra("title", download2.getTitle());
    intent.putExtra("poster", download2.getPosterPath());
    Bundle bundle = new Bundle();
    HeaderBundleHelper.putHeader(downloadCastObserver.host.adapter.context, bundle, "User-Agent");
    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
    // The same header bundle goes under the platform HTTP_HEADERS key and a plain headers key,
    // covering receivers that read either.
    intent.putExtra("headers", bundle);
    intent.putExtra("secure_uri", true);
    try {
      context2.startActivity(intent);
    } catch (ActivityNotFoundException unused) {
      Intent intent2 = new Intent("android.intent.action.VIEW");
      g_2.f("market://details?id=com.instantbits.cast.webvideo", intent2, context2, intent2);
    }
    // This call sits after the try/catch, so the dialog closes whether the launch succeeded or
    // fell back.
    this.dialog.hide();
  }
}
