/*
 * Implements both the RxJava 2 and RxJava 3 Consumer interfaces so it can be subscribed under
 * either library, with mode picking one of two jobs. Mode 0 takes a list that becomes the home
 * fragment's notification items. Any other mode takes an error from a DownloadController info
 * request, logs it with the request UUID and notifies the controller's listeners once nothing is
 * pending.
 */
package app.home;

import android.app.Dialog;
import android.util.Log;

import engine.DownloadController;
import engine.InfoCallback;

import java.util.List;
import java.util.UUID;
import io.reactivex.functions.Consumer;

public final class InfoResultConsumer implements Consumer, io.reactivex.rxjava3.functions.Consumer {

    public final Object owner;

    public final int mode;
    public final Object extra;

    public InfoResultConsumer(int i, Object obj, Object obj2) {
        this.mode = i;
        this.owner = obj;
        this.extra = obj2;
    }
    @Override
    public final void accept(Object obj) {
        int i  = this.mode;
        Object obj2 = this.owner;
        Object obj3 = this.extra;
        switch (i) {
            case 0:
                HomeFragment2 homeFragment = (HomeFragment2) obj2;

                final List list = (List) obj;

                // The list is assigned by reference. The dialog may be null, and then only the
                // adapter and observers are updated.
                homeFragment.notificationsAdapter.items = list;
                homeFragment.notificationsAdapter.dialog = (Dialog) obj3;
                homeFragment.observeMovies();

                // setupProfileActions runs only when a dialog was given, right after that dialog
                // is dismissed.
                if (((Dialog) obj3) != null) {
                    ((Dialog) obj3).dismiss();
                    homeFragment.setupProfileActions();
                }
                return;

            default:
                Throwable throwable = (Throwable) obj;
                DownloadController fetcher = (DownloadController) obj2;
                UUID uuid = (UUID) obj3;

                Log.e("c", "Getting info " + uuid + " error: " + Log.getStackTraceString(throwable));

                // Listeners hear of a failure only when no request is still pending, so a failure
                // while others are outstanding is only logged. Null entries in the listener list
                // are skipped.
                if (fetcher.pending.isEmpty()) {
                    for (InfoCallback infoCallback : fetcher.listeners) {
                        if (infoCallback != null) {
                            infoCallback.onFailure();
                        }
                    }
                }
        }

    }
}
