package adapters;

import android.app.Dialog;

import com.welririo.ateia.data.local.entity.Notification;

import app.callbacks.ApprovalCallback;

/**
 * The notifications list of the home screen's notifications dialog: title and image of each stored
 * notification. The dialog that shows it and the callback of its items are set when it opens.
 */
public class NotificationsAdapter extends PosterAdapter<Notification> {
    public Dialog dialog;
    public ApprovalCallback callback;

    @Override
    protected String titleOf(Notification item) {
        return item.title;
    }

    @Override
    protected String imageOf(Notification item) {
        return item.image;
    }
}
