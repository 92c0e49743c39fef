package com.applovin.impl.mediation;

import app.listeners2.CastDialogController;
import io.reactivex.functions.Action;

/**
 * The app's "remove from local favourites" step of a featured row, run on the IO scheduler: the
 * series the row's controller holds is deleted from the local favourites.
 */
public final class q_2 implements Action {
    public final CastDialogController.CastDialogCallback host;

    public q_2(CastDialogController.CastDialogCallback host) {
        this.host = host;
    }

    @Override
    public void run() {
        CastDialogController controller = host.controller;
        controller.apiClient.seriesDao.delete(controller.series);
    }
}
