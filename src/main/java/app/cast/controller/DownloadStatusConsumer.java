/*
 * Takes a list of DownloadInfo and pauses or resumes all of them in one call to the view model's
 * DownloadController, depending on the paused flag fixed at construction.
 */
package app.cast.controller;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.List;

import engine.DownloadController;
import io.reactivex.rxjava3.functions.Consumer;

public final class DownloadStatusConsumer implements Consumer {
    public final DownloadListFragment owner;
    public final boolean paused;

    public DownloadStatusConsumer(DownloadListFragment owner, boolean paused) {
        this.owner = owner;
        this.paused = paused;
    }

    @Override
    public final void accept(Object obj) {
        List downloads = (List) obj;
        this.owner.viewModel.getClass();
        // toArray throws ArrayStoreException if the list holds any element that is not a
        // DownloadInfo.
        DownloadInfo[] arr = (DownloadInfo[]) downloads.toArray(new DownloadInfo[0]);
        DownloadController downloadController = this.owner.viewModel.downloadController;
        downloadController.getClass();
        String[] ids = new String[arr.length];
        for (int i = 0; i < arr.length; i++) {
            DownloadInfo dInfo = arr[i];
            // A null entry leaves its slot in ids null, so the array keeps the list's length and
            // order; for example [a, null, b] gives [idA, null, idB].
            if (dInfo != null) {
                ids[i] = dInfo.id.toString();
            }
        }
        downloadController.setPaused(ids, this.paused);
    }
}
