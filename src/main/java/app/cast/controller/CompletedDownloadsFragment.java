package app.cast.controller;

import downloads.DownloadsFragment;
import engine.DownloadController;

/**
 * The downloads tab's second page: the finished downloads.
 */
public class CompletedDownloadsFragment extends DownloadsFragment {

    public CompletedDownloadsFragment() {
        super(item -> item.info.statusCode == DownloadController.STATUS_SUCCESS);
    }
}
