/*
 * Extracts one archive entry, given as a zip4j FileHeader, from zipFile into the app's external
 * files directory under the fixed name 1.srt, so every extracted subtitle lands at the same path.
 * A ZipException is logged and not rethrown.
 */
package app.ads;

import android.content.Context;
import android.os.Environment;

import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.model.FileHeader;

import com.google.android.exoplayer2.util.Log;

import net.lingala.zip4j.ZipFile;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

/**
 * Consumer that extracts the given archive entry from zipFile into the app's external files dir as "1.srt".
 */
public final class SubtitleUnzipConsumer2 implements Consumer {
    public final SubtitleAdapter2.SubtitleViewHolder holder;
    public final File zipFile;

    public SubtitleUnzipConsumer2(SubtitleAdapter2.SubtitleViewHolder holder, File zipFile) {
        this.holder = holder;
        this.zipFile = zipFile;
    }

    @Override
    public void accept(final Object file) {
        Context context = holder.adapter.context;
        // Items must be FileHeader objects; anything else throws ClassCastException.
        final AbstractFileHeader fileHeader = (FileHeader) file;
        try {
            new ZipFile(zipFile).extractFile(
                    fileHeader.getFileName(),
                    String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                    "1.srt");
            // This is logged only when extraction did not throw.
            Log.i("TAG", "file unzip completed");
        } catch (ZipException e) {
            Log.e("TAG", "file unzip failed", e);
        }
    }
}
