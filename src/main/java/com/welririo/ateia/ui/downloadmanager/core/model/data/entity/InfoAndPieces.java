package com.welririo.ateia.ui.downloadmanager.core.model.data.entity;

import androidx.room.Embedded;

/**
 * A download as the lists read it: its DownloadInfo row.
 */
public class InfoAndPieces {

    @Embedded
    public DownloadInfo info;
}
