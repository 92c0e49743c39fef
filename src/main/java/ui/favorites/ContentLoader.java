package ui.favorites;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import repository.ApiClient;

/**
 * The favourite animes list, as its rows' remove-from-favourites dialog reads it: the context the
 * dialog opens in, the repository the removal goes through and the disposables the removal is
 * kept in (cleared with the list).
 */
public final class ContentLoader {
    public final Context context;
    public final ApiClient repository;
    public final CompositeDisposable subscriber = new CompositeDisposable();

    public ContentLoader(Context context, ApiClient repository) {
        this.context = context;
        this.repository = repository;
    }

    /** One row of the list; loader and host are the list it belongs to. */
    public final class ContentLoaderHolder extends RecyclerView.ViewHolder {
        public final ContentLoader loader = ContentLoader.this;
        public final ContentLoader host = ContentLoader.this;

        public ContentLoaderHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
