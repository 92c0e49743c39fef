/*
 * Plays three roles depending on the caller: listener for a finished subtitle download, ExoPlayer
 * analytics event for a downstream format change, and RxJava action whose type chooses between
 * saving an anime and subscribing a home fragment to notifications. After a download it opens
 * subs.zip in the player's external files directory and chooses an unzipper by the first track's
 * format (vtt, ass or srt). Each unzipper walks the archive's entries together with the downloaded
 * file. target and extra hold different types in each role.
 */
package app.callbacks;

import android.app.Dialog;
import android.os.Environment;
import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Animes;
import com.welririo.ateia.ui.viewmodels.AnimeViewModel;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;

import io.reactivex.internal.functions.Functions;
import app.listeners.SubtitleDownloadTask;
import io.reactivex.functions.Action;
import app.home.InfoResultConsumer;
import app.home.HomeFragment2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.player.SubtitleAssUnzipperAlt;
import app.player.SeriesHost;
import app.player.SubtitleSrtUnzipper;
import app.player.SubtitleVttUnzipperAlt;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.internal.subscribers.LambdaSubscriber;
import subtitle.SubtitleTrack;
import net.lingala.zip4j.ZipFile;

public final class SubtitleDownloadCallback implements Action, ListenerSet.Event, SubtitleDownloadTask.Listener {
	public final int type;
	public final Object target;
    public final Object extra;
    
    public SubtitleDownloadCallback(final int type, final Object target, final Object extra){
		this.type = type;
		this.target = target;
        this.extra = extra;
    }

    @Override
    public void onDownloadComplete(File file) throws ZipException {
        final var observer = (SeriesHost)target;
        observer.getClass();
        Log.i("TAG", "file download completed");
        // The archive path is the external files directory for a subfolder named after the data
        // directory path, plus subs.zip; each format branch rebuilds the same path.
        final var fileZip = new ZipFile(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
        final var data = Environment.getDataDirectory().getAbsolutePath();
        final var context = observer.player;
        final var header = fileZip.getFileHeader(context.getExternalFilesDir(data) + "/subs.zip");
        if (header != null) fileZip.removeFile(header);
        else {
            // extra carries the subtitle tracks; only the first is examined, so an empty list
            // throws on get(0).
            final var subtitles = (List<SubtitleTrack>) extra;
            // The match is exact and case-sensitive, so "VTT" or an unknown format falls through
            // to the error toast.
            if (subtitles.get(0).getFormat() != null && !subtitles.get(0).getFormat().isEmpty() 
                && subtitles.get(0).getFormat().equals("vtt")) {
                final var vttFile = new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                // Every header in the archive is handed, with the host and the downloaded file, to
                // the vtt unzipper.
                vttFile.getFileHeaders().forEach(new SubtitleVttUnzipperAlt(observer, file));
            } else if (subtitles.get(0).getFormat() != null && !subtitles.get(0).getFormat().isEmpty() 
                && subtitles.get(0).getFormat().equals("ass")) {
                final var assFile = new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                // Same walk as the vtt branch, using the ass unzipper.
                assFile.getFileHeaders().forEach(new SubtitleAssUnzipperAlt(observer, file));
            } else if (subtitles.get(0).getFormat() != null && !subtitles.get(0).getFormat().isEmpty() 
                && subtitles.get(0).getFormat().equals("srt")) {
                final var srtFile = new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                // Same walk, using the srt unzipper.
                srtFile.getFileHeaders().forEach(new SubtitleSrtUnzipper(observer, file));
            } else Toast.makeText(context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ListenerSet event: target is the event time and extra the media load data passed to each
     * listener.
     */
    @Override
	public void invoke(Object r){
		((AnalyticsListener)r).onDownstreamFormatChanged(((AnalyticsListener.EventTime)target), (MediaLoadData)extra);
	}

    @Override
    public void run(){
        switch (type) {
            case 0: {
                var helper = (AnimeViewModel)target;
                // Type 0: extra is the anime saved to the view model's local store.
                helper.repository.localStore.insertAnime((Animes) extra);
                break;
            }
            default: {
                final var helper = (HomeFragment2)target;
                // Notifications are read as a Flowable that buffers any backlog, loaded on the io
                // scheduler and delivered on the main thread.
                final var stream = ((Flowable) helper.userRepository.notificationsDao.getNotifications().toFlowable(BackpressureStrategy.BUFFER)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // extra is a dialog handed to the consumer along with the fragment.
                final var subscriber = new InfoResultConsumer(0, helper, (Dialog) extra);
                // Errors go to the default error handler. The subscription ends with the
                // fragment's view.
                final var lambdaSubscriber = new LambdaSubscriber<>(subscriber, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
                // RequestMax asks for an unbounded number of items on subscription, so the
                // buffered backlog is never held back.
                stream.subscribe(lambdaSubscriber);
                helper.compositeDisposable.add(lambdaSubscriber);
            }
        }
    }
}
