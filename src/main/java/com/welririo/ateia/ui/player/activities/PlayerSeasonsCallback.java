package com.welririo.ateia.ui.player.activities;

import app.player.SeriesHost;
import reactive.StreamObserver;

/**
 * The seasons panel of the player for the series that plays (host): a season's paged episodes go
 * to the screen's season list through its subscriber (see ContentChangeObserver).
 */
public final class PlayerSeasonsCallback {
    public final SeriesHost host;
    public final StreamObserver subscriber;

    public PlayerSeasonsCallback(SeriesHost host) {
        this.host = host;
        this.subscriber = new StreamObserver(this);
    }
}
