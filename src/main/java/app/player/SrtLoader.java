package app.player;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import api.models.SearchResultItem;
import app.listeners.SubtitleDownloadTask;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

/**
 * Unzips the downloaded archive of the chosen subtitle result: its first file goes to the
 * player's files as 1.srt, 1.vtt or 1.ass, by the result's format, where the delayed loader of
 * that format picks it up.
 */
public final class SrtLoader implements SubtitleDownloadTask.Listener {
    public final SubtitleManager manager;
    public final ArrayList items;
    public final int position;

    public SrtLoader(SubtitleManager manager, ArrayList items, int position) {
        this.manager = manager;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onDownloadComplete(File file) throws ZipException {
        String format = ((SearchResultItem) items.get(position)).getFormat();
        String name = "vtt".equals(format) ? "1.vtt" : "ssa".equals(format) ? "1.ass" : "1.srt";
        ZipFile zip = new ZipFile(file);
        List<FileHeader> headers = zip.getFileHeaders();
        // An empty archive leaves nothing for the loader, which then does nothing.
        if (!headers.isEmpty()) {
            zip.extractFile(headers.get(0).getFileName(), manager.folder().getAbsolutePath(), name);
        }
    }
}
