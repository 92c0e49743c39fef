package com.welririo.ateia.ui.downloadmanager.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import engine.DownloadController;

/**
 * Run by WorkManager when the network or charging state a waiting download needs is back (or a
 * network or charging setting changed): starts the unfinished downloads again, except those the user
 * paused.
 */
public class RescheduleAllWorker extends Worker {

    public RescheduleAllWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        DownloadController.getInstance(getApplicationContext()).resumeAll(true);
        return Result.success();
    }
}
