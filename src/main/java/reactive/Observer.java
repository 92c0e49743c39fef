package reactive;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.welririo.ateia.data.local.entity.History;

import app.listeners.AppUtils;
import app.player.dialogs.HistoryAdapter;
import io.reactivex.disposables.Disposable;
import streams.StreamLink;
import streams.StreamSource;

/**
 * Base of the observers a watching-history row subscribes when its entry is played again: each
 * receives the freshly loaded title or episode of the entry and offers its servers. The row is
 * known under the names the listeners use (helper, this$1, parent, dialogs); the
 * subscription is kept with the list's others, and a failed load only shows a toast.
 */
public abstract class Observer implements io.reactivex.Observer<Object> {
    public final HistoryAdapter.ControllerDialogs helper;
    public final HistoryAdapter.ControllerDialogs this$1;
    public final HistoryAdapter.ControllerDialogs parent;
    public final HistoryAdapter.ControllerDialogs dialogs;
    public final History history;

    protected Observer(HistoryAdapter.ControllerDialogs row, History history) {
        this.helper = row;
        this.this$1 = row;
        this.parent = row;
        this.dialogs = row;
        this.history = history;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        helper.fragment.subscriptions.add(disposable);
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        Toast.makeText(helper.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }

    /** Plays an episode's picked quality in the built-in player. */
    public void selectQuality(int index, String url, StreamSource episode, StreamLink link) {
        AppUtils.openStream(helper.fragment.context, url, episode);
    }
}
