/*
 * Click handler for one stream link entry. It passes the media, the title and the chosen
 * StreamLink to the activity's onStreamSelected, then hides the dialog. Unlike the URL and media
 * listeners, the media is fixed when the listener is built rather than read from the activity at
 * click time.
 */
package com.welririo.ateia.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.welririo.ateia.data.local.entity.Media;

import streams.StreamLink;

public final class StreamLinkClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;
    public final String title;
    public final StreamLink streamLink;
    public final Dialog dialog;

    public StreamLinkClickListener(StreamingetailsActivity activity, Media media, String title, StreamLink streamLink, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.title = title;
        this.streamLink = streamLink;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.onStreamSelected(media, title, streamLink);
        dialog.hide();
    }
}
