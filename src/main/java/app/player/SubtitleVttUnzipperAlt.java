/*
 * Performs the same extraction as SubtitleVttUnzipper: each FileHeader passed in is pulled from
 * the stored zip and written as 1.vtt into the player's external files directory, which is found
 * through the SeriesHost's player. Every entry lands under that one name.
 */
package app.player;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.ZipFile;

public final class SubtitleVttUnzipperAlt implements Consumer {
    public final SeriesHost host;
    public final File zipFile;

    public SubtitleVttUnzipperAlt(SeriesHost seriesHost, File file) {
        this.host = seriesHost;
        this.zipFile = file;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        File file = this.zipFile;
        FileHeader entry = (FileHeader) obj;
        SeriesHost seriesHost = this.host;
        // A ZipException is only printed. The completion log runs only when extraction
        // succeeded.
        try {
            // Each call opens a new ZipFile on the stored file, so no archive state is kept
            // between entries.
            new ZipFile(file)
                    .extractFile(entry.getFileName(), String.valueOf(seriesHost.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                    "1.vtt");
            Log.i("TAG", "file unzip completed");
        } catch (ZipException e) {
            e.printStackTrace();
        }
    }
}
