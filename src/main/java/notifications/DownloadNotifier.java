package notifications;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.facebook.internal.h_2;
import com.welririo.ateia.R;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import app.core.RepositoryHelper;
import app.repository.DataRepository;
import channels.ChannelFactory;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The download notifications. The Application makes the one instance when downloads are enabled,
 * registers its channels and feeds it the download list (update) each time the list changes. A
 * download in progress shows on the running channel; one that ended (status 200, or an error of 400
 * and above) shows once on the finished channel.
 */
public final class DownloadNotifier {
    /** Status code of a finished download. */
    public static final int STATUS_SUCCESS = 200;

    public static volatile DownloadNotifier instance;

    public final Context context;
    public final NotificationManager notificationManager;
    public final DataRepository repository;
    /** The subscriptions that feed update; they end with the notifier. */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** Downloads whose end was already shown, so each is shown once. */
    private final Set<UUID> finished = new HashSet<>();

    public DownloadNotifier(Context context) {
        this.context = context.getApplicationContext();
        this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.repository = RepositoryHelper.getDataRepository(this.context);
    }

    /** Shows each download of the list on the channel that matches its status. */
    public void update(List<?> downloads) {
        for (Object item : downloads) {
            DownloadInfo info = ((InfoAndPieces) item).info;
            String tag = info.id.toString();
            if (info.statusCode == STATUS_SUCCESS || info.statusCode >= 400) {
                if (finished.add(info.id)) {
                    String text = info.statusCode == STATUS_SUCCESS
                            ? context.getString(R.string.finished) : info.statusMsg;
                    notificationManager.notify(tag, 0, build(h_2.CHANNEL_ID, info.fileName, text,
                            android.R.drawable.stat_sys_download_done, false));
                }
            } else {
                notificationManager.notify(tag, 0, build(ChannelFactory.CHANNEL_ID, info.fileName,
                        context.getString(R.string.download_running), android.R.drawable.stat_sys_download, true));
            }
        }
    }

    private android.app.Notification build(String channel, String title, String text, int icon, boolean ongoing) {
        return new NotificationCompat.Builder(context, channel)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(text)
                .setOngoing(ongoing)
                .setAutoCancel(!ongoing)
                .build();
    }
}
