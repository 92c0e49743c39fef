package com.welririo.ateia.ui.downloadmanager.ui.main;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo;

/**
 * Row of the downloads list: the download it shows.
 */
public class DownloadItem {

    public final DownloadInfo info;

    public DownloadItem(DownloadInfo info) {
        this.info = info;
    }
}
