/*
 * Receives the result of an Rx call. On each item it shows a toast, clears the input, reloads
 * episodeList for commentId, and swaps in a new ListChangeObserver in mode 0 that refreshes
 * recyclerView. A static weak reference remembers the last observer added by any instance, so that
 * observer can be taken off episodeList before the new one is added.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

import io.reactivex.disposables.Disposable;
import java.lang.ref.WeakReference;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import api.models.CommentResponse;

/**
 * Handles the response to posting a comment: onNext reloads the comments, onError tells the user.
 */
public final class CommentSubscriber implements Observer {

    public final AnimeDetailsActivity activity;
    public final EditText commentInput;
    public final String commentId;
    public final RecyclerView recyclerView;
    /**
     * This field is shared across instances. Because it is weak, it does not by itself keep an old
     * observer, or the subscriber and activity reachable through it, alive.
     */
    private static WeakReference<ListChangeObserver> lastObserver;

    public CommentSubscriber(AnimeDetailsActivity activity, EditText commentInput, String commentId, RecyclerView recyclerView) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.commentId = commentId;
        this.recyclerView = recyclerView;
    }

    /**
     * The Disposable is not kept, so the call cannot be cancelled from this class.
     */
    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @SuppressLint({"NotifyDataSetChanged"})
    @Override
    public void onNext(@NotNull Object o) {
        // Any item that is not a CommentResponse throws ClassCastException here.
        CommentResponse response = (CommentResponse) o;
        AnimeDetailsActivity activity = this.activity;
        Toast.makeText(activity, "Comentário adicionado com sucesso", Toast.LENGTH_SHORT).show();
        this.commentInput.setText("");
        // commentId must parse as an integer. Otherwise NumberFormatException stops the method
        // after the toast and the cleared input.
        activity.animeViewModel.loadEpisodes(Integer.parseInt(this.commentId));
        ListChangeObserver previous = lastObserver != null ? lastObserver.get() : null;
        if (previous != null) {
            // Without this removal, each posted comment would add one more observer, and a single
            // change to episodeList would refresh recyclerView once per observer.
            activity.animeViewModel.episodeList.removeObserver(previous);
        }
        ListChangeObserver observer = new ListChangeObserver(this, this.recyclerView, 0);
        lastObserver = new WeakReference<>(observer);
        activity.animeViewModel.episodeList.observe(activity, observer);
    }

    /**
     * Errors show a message, and the typed text stays.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(activity, "Falha ao adicionar comentário", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
