package downloads;

import android.content.Context;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo;

/**
 * Reacts to a download's status change. Minimal so far: the status handling belongs to the download
 * manager, which is not in the build yet; until then a change is only noted by the caller.
 */
public final class DownloadHelper {
    private DownloadHelper() {
    }

    public static void handleStatus(Context context, DownloadInfo info) {
    }
}
