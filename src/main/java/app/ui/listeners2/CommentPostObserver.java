/*
 * Handles the result of posting a comment, then reloads the thread. The presenter's context,
 * repository and settings come from a CommentsListObserver through parent.holder.outer. On
 * success, this observer fetches the comments for id on an IO thread. It then hands them, on the
 * main thread, to a CommentsLoadObserver, which holds this observer to reach the list and the
 * adapter.
 */
package app.ui.listeners2;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs after a comment is posted. It clears the input and refetches the comments for id. Post
 * errors show a message, and the input keeps its text on failure.
 */
public final class CommentPostObserver implements Observer {
    public final CommentsListObserver parent;
    public final EditText input;
    public final Integer id;
    public final RecyclerView list;

    public CommentPostObserver(CommentsListObserver commentsListObserver, EditText editText, Integer num, RecyclerView recyclerView) {
        this.parent = commentsListObserver;
        this.input = editText;
        this.id = num;
        this.list = recyclerView;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(Object obj) {
        Toast.makeText(this.parent.holder.outer.context, "Comentário adicionado com sucesso", Toast.LENGTH_SHORT).show();
        this.input.setText("");
        // The reload uses the token held in settings at the moment the post succeeds.
        // observeOn(mainThread) is required because CommentsLoadObserver updates the adapter and
        // scrolls the RecyclerView.
        this.parent.holder.outer.repository.service.getAnimeEpisodeComments(this.id, this.parent.holder.outer.settings.getSettings().token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentsLoadObserver(this));
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(this.parent.holder.outer.context, "Falha ao adicionar comentário", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
