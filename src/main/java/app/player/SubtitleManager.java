package app.player;

import android.os.Environment;

import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;

/**
 * The player's subtitle search results (SubtitleDialogListener): the chosen result's archive is
 * unzipped by SrtLoader into the player's files, and the loader of its format then plays the
 * current stream again with that file.
 */
public final class SubtitleManager {
    public final EasyPlexMainPlayer player;

    public SubtitleManager(EasyPlexMainPlayer player) {
        this.player = player;
    }

    /** The folder the archive is unzipped to, beside subs.zip. */
    public File folder() {
        return player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
    }

    /**
     * Plays the current stream again with the extracted file of that name. Nothing happens when
     * the file is not there yet (the download took longer than the delay) or nothing plays.
     */
    public void load(String fileName, String mimeType) {
        File file = new File(folder(), fileName);
        if (file.exists() && player.currentRequest != null) {
            player.restartPlayback(player.currentRequest.withSubtitle(file.getAbsolutePath(), mimeType));
        }
    }
}
