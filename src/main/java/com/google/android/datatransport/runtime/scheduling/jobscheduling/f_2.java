package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.welririo.ateia.data.local.entity.Notification;

import app.home.HomeFragment2;
import io.reactivex.functions.Action;

/** Deletes the notification chosen in the home screen's dialog (ApprovalCallback runs it on the io scheduler). */
public final class f_2 implements Action {
    public final HomeFragment2 fragment;
    public final Notification item;

    public f_2(HomeFragment2 fragment, Notification item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void run() {
        fragment.userRepository.notificationsDao.delete(item);
    }
}
