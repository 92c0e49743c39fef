/*
 * Decides what a movie tap does once the item arrives through an RxJava Observer. It rejects items
 * that have streaming off or no videos, and it plays premium items for access level 1. Free items
 * get a watch-to-unlock dialog when unlock mode is 1 and access is 0; other free items play or
 * fall through to a premium-required toast. Every play goes through MediaListAdapter2.playMedia.
 */
package app.ads;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Toast;
import android.view.Window;
import android.graphics.Color;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.streaming.StreamingDialogClickListener;

import org.jetbrains.annotations.NotNull;

import access.AccessChecker;
import app.listeners.WatchAdsClickListener;
import app.listeners.DialogChoiceCloseListener;
import app.listeners.ToastUtils;
import app.ads.MediaListAdapter2.MediaViewHolder;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class MovieClickHandler implements Observer {

    public final MediaViewHolder holder;

    public MovieClickHandler(MediaViewHolder outer) {
        holder = outer;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(Object value) {
        Media item = (Media) value;
        int mediaRelease = item.getEnableStream();
        MediaListAdapter2 adapter = holder.adapter;

        if (mediaRelease != 1) {
            Toast.makeText(adapter.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }

        // playMedia reads getVideos().get(0), so an empty list is stopped here with an error
        // toast.
        if (item.getVideos().isEmpty()) {
            ToastUtils.showError(holder.adapter.context);
            return;
        }

        // Checked before the unlock settings, so a premium item with access level 1 plays whatever
        // watchAdsToUnlock says; the ad manager is refreshed first.
        if (item.getPremium() == 1 && AccessChecker.getAccessLevel(adapter.networkState) == 1) {
            adapter.adManager.refresh();
            MediaListAdapter2.playMedia(adapter, item);
            return;
        }

        int lockerMode = adapter.settingsProvider.getSettings().getWatchAdsToUnlock();

        // Example: premium 0, unlock mode 1 and access 0 show the dialog; the same item with
        // access 1 skips it and plays at the access check below.
        if (lockerMode == 1) {
            if (item.getPremium() != 1) {
                if (AccessChecker.getAccessLevel(adapter.networkState) == 0) {
                    Dialog dialog = new Dialog(holder.adapter.context);
                    WindowManager.LayoutParams params =
                            androidx.datastore.preferences.protobuf.e_2.setBackground(
                                    com.applovin.impl.adview.h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.watch_to_unlock, false), Color.TRANSPARENT);
                    com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, params);
                    // The wrap-content size is written into params and applied to the window after
                    // show().
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    // The three buttons are watch ads to play, go pro and close; each listener
                    // also receives the dialog.
                    dialog.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(new StreamingDialogClickListener(holder, item, dialog, 1));
                    dialog.findViewById(R.id.text_view_go_pro)
                            .setOnClickListener(new WatchAdsClickListener(3, holder, dialog));
                    dialog.findViewById(R.id.bt_close)
                            .setOnClickListener(new DialogChoiceCloseListener(dialog, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
            }
        }

        // The unlock mode is read again here; with mode 0, a free item plays without any access
        // check.
        if (adapter.settingsProvider.getSettings().getWatchAdsToUnlock() == 0) {
            if (item.getPremium() == 0) {
                MediaListAdapter2.playMedia(adapter, item);
                return;
            }
        }

        if (AccessChecker.getAccessLevel(adapter.networkState) == 1) {
            if (item.getPremium() == 0) {
                MediaListAdapter2.playMedia(adapter, item);
                return;
            }
        }

        // Reached by premium items without access level 1 and by free items that matched no
        // earlier rule, e.g. unlock mode 2 with access 0.
        ToastUtils.showPremiumRequired(adapter.context);
    }

    @Override
    public void onError(Throwable throwable) {
        // A stream error only shows the generic error toast; nothing plays.
        ToastUtils.showError(holder.adapter.context);
    }

    @Override
    public void onComplete() {

    }
}
