package app.cast.controller;

import downloads.DownloadsFragment;
import engine.DownloadController;

/**
 * The downloads tab's first page: the downloads not finished yet (running, waiting, paused or
 * failed).
 */
public class ActiveDownloadsFragment extends DownloadsFragment {

    public ActiveDownloadsFragment() {
        super(item -> item.info.statusCode != DownloadController.STATUS_SUCCESS);
    }
}
