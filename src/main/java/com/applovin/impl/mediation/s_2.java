package com.applovin.impl.mediation;

import android.net.Uri;
import android.os.Environment;

import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.Locale;

import app.ads.SubtitleAdapter2;
import app.player2.PlayerViewModel2;

/**
 * Runs a few seconds after a subtitle archive of a SubtitleAdapter2 row was fetched (kind 1, the
 * only one in use): the player restarts its current request with the unzipped file (1.vtt when
 * the link is a .vtt file, 1.srt otherwise) as subtitle, and shows the subtitle's title as label.
 */
public final class s_2 implements Runnable {
    public final SubtitleAdapter2.SubtitleViewHolder holder;
    public final String url;
    public final String title;
    public final int kind;

    public s_2(SubtitleAdapter2.SubtitleViewHolder holder, String url, String title, int kind) {
        this.holder = holder;
        this.url = url;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public void run() {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) holder.adapter.context;
        boolean vtt = url != null && url.toLowerCase(Locale.ROOT).endsWith(".vtt");
        File file = new File(String.valueOf(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), vtt ? "1.vtt" : "1.srt");
        // Nothing was unzipped (the download failed): the player keeps its current subtitle.
        if (player.currentRequest == null || !file.exists()) {
            return;
        }
        player.restartPlayback(player.currentRequest.withSubtitle(Uri.fromFile(file).toString(), vtt ? "text/vtt" : "application/x-subrip"));
        ((PlayerViewModel2) player.getViewModel()).setQualityLabel(title);
    }
}
