/*
 * Extracts one zip entry, given to accept as a zip4j FileHeader, from the stored archive into the
 * app's external files directory under the fixed name 1.vtt, so each accepted entry is written to
 * the same file name. A ZipException is printed and swallowed, so it never reaches the caller, and
 * the success log is skipped.
 */
package app.ads;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.exception.ZipException;

public final class SubtitleUnzipConsumer implements Consumer {
    public final SubtitleAdapter2.SubtitleViewHolder owner;
    public final File file;

    public SubtitleUnzipConsumer(SubtitleAdapter2.SubtitleViewHolder subtitleViewHolder, File file) {
        this.owner = subtitleViewHolder;
        this.file = file;
    }

    @Override
    public final void accept(Object obj) {
        File file = this.file;
        // The raw Consumer accepts Object; anything other than a FileHeader throws
        // ClassCastException here.
        AbstractFileHeader subtitleItem = (FileHeader) obj;
        SubtitleAdapter2.SubtitleViewHolder subtitleViewHolder = this.owner;
        subtitleViewHolder.getClass();

        try {
            new ZipFile(file).extractFile(subtitleItem.getFileName(), String.valueOf(subtitleViewHolder.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
            // This is only logged when extraction succeeded.
            Log.i("TAG", "file unzip completed");
        } catch (ZipException zipException) {
            zipException.printStackTrace();
        }
    }
}
