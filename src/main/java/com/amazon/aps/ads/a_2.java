package com.amazon.aps.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.material.snackbar.Snackbar;
import com.welririo.ateia.R;

import java.io.File;
import java.util.List;
import java.util.Locale;

import app.ads.SubtitleAdapter2;
import app.ads.SubtitleUnzipConsumer;
import app.ads.SubtitleUnzipConsumer2;
import app.listeners.SubtitleDownloadTask;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Two callbacks merged in one class. Built with an activity: the error callback of the bookmarks
 * screen's delete, which logs the failure and says the bookmarks could not be deleted. Built with
 * a subtitle row (SubtitleAdapter2): the end of a subtitle archive's download, which unzips every
 * entry into the player's external files directory, as 1.vtt when the link is a .vtt file and as
 * 1.srt otherwise.
 */
public final class a_2 implements Consumer<Throwable>, SubtitleDownloadTask.Listener {
    public final Activity activity;
    public final List<?> bookmarks;
    public final SubtitleAdapter2.SubtitleViewHolder holder;
    public final String url;

    public a_2(Activity activity, List<?> bookmarks) {
        this.activity = activity;
        this.bookmarks = bookmarks;
        this.holder = null;
        this.url = null;
    }

    public a_2(SubtitleAdapter2.SubtitleViewHolder holder, String url) {
        this.activity = null;
        this.bookmarks = null;
        this.holder = holder;
        this.url = url;
    }

    @Override
    public void onDownloadComplete(File file) throws ZipException {
        List<FileHeader> headers = new ZipFile(file).getFileHeaders();
        boolean vtt = url != null && url.toLowerCase(Locale.ROOT).endsWith(".vtt");
        for (FileHeader header : headers) {
            if (vtt) {
                new SubtitleUnzipConsumer(holder, file).accept(header);
            } else {
                new SubtitleUnzipConsumer2(holder, file).accept(header);
            }
        }
    }

    @Override
    public void accept(Throwable error) {
        Log.e("BrowserBookmarks", Log.getStackTraceString(error));
        int count = bookmarks.size();
        Snackbar.make(activity.findViewById(R.id.coordinator_layout),
                activity.getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, count, count),
                Snackbar.LENGTH_SHORT).show();
    }
}
