/*
 * Checks under Robolectric that DownloadNotifier.update posts one notification per download,
 * picking the channel, the ongoing flag and the text from each item's status. It also checks that
 * after every notification is cleared, a second update with the same list posts again only the
 * item still in progress. The downloads are built by hand with only a file name, status code and
 * message. What was posted is read back through the notification manager's Robolectric shadow,
 * looked up by the string of each item's info.id as tag and 0 as id.
 */
package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.facebook.internal.h_2;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Arrays;
import java.util.List;

import channels.ChannelFactory;
import io.reactivex.schedulers.Schedulers;

/**
 * The download notifications follow the download list: a download in progress on the running
 * channel, an ended one once on the finished channel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DownloadNotifierTest {

    @Test
    public void eachDownloadShowsOnTheChannelOfItsStatus() {
        Application application = RuntimeEnvironment.getApplication();
        // The notifier gets the application context, so its notifications go to the same
        // NotificationManager that is later read through its shadow.
        DownloadNotifier notifier = new DownloadNotifier(application);
        // The list comes from the download manager's Room database (kapt makes its implementation).
        List<InfoAndPieces> stored = notifier.repository.database.getDownloadDao().observeAll()
                .subscribeOn(Schedulers.io()).blockingFirst();
        // Only checks that the DAO answers. The stored list plays no further part, because update
        // is then fed the hand-built list instead.
        assertNotNull(stored);

        // The three items differ only in status code and message, and those are the only inputs
        // update can use to choose the channel and text for each one.
        InfoAndPieces running = download("movie.mp4", 192, null);
        InfoAndPieces finished = download("episode.mp4", DownloadNotifier.STATUS_SUCCESS, null);
        // The message set here is expected back as the notification's content text, so for an
        // ended download that is not a success, the item's own statusMsg becomes the text.
        InfoAndPieces failed = download("trailer.mp4", 490, "Cancelled");
        notifier.update(Arrays.asList(running, finished, failed));

        NotificationManager system = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager manager = shadowOf(system);
        // Three means one notification per item, with no item skipped or merged, whatever its
        // status.
        assertEquals(3, manager.size());
        Notification progress = manager.getNotification(running.info.id.toString(), 0);
        assertEquals(ChannelFactory.CHANNEL_ID, progress.getChannelId());
        // Only the in-progress notification is checked for FLAG_ONGOING_EVENT, the flag that keeps
        // it from being swiped away while the download runs.
        assertTrue((progress.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        Notification done = manager.getNotification(finished.info.id.toString(), 0);
        assertEquals(h_2.CHANNEL_ID, done.getChannelId());
        // The success item has a null statusMsg, so "Finished" is text the notifier supplies
        // itself for STATUS_SUCCESS.
        assertEquals("Finished", shadowOf(done).getContentText().toString());
        assertEquals("Cancelled", shadowOf(manager.getNotification(failed.info.id.toString(), 0)).getContentText().toString());

        // Dismissed, an ended download is not shown again; one in progress is.
        system.cancelAll();
        notifier.update(Arrays.asList(running, finished, failed));
        // One rather than three means update keeps state between calls: it remembers the ended
        // items it has already posted and skips them, while an in-progress item is posted on every
        // call.
        assertEquals(1, manager.size());
    }

    /**
     * Only the file name, status code and message are set. The tag the test looks up later comes
     * from info.id, which this helper leaves as DownloadInfo creates it.
     */
    private static InfoAndPieces download(String fileName, int statusCode, String statusMsg) {
        InfoAndPieces item = new InfoAndPieces();
        item.info = new DownloadInfo();
        item.info.fileName = fileName;
        item.info.statusCode = statusCode;
        item.info.statusMsg = statusMsg;
        return item;
    }
}
