package app.listeners;

import com.welririo.ateia.data.local.entity.History;

import io.reactivex.functions.Action;
import repository.ApiClient;

/** Stores a watched movie's history entry (HistoryRecorder runs it on the io scheduler). */
public final class MovieHistoryObserver implements Action {
    public final ApiClient repository;
    public final History history;

    public MovieHistoryObserver(ApiClient repository, History history) {
        this.repository = repository;
        this.history = history;
    }

    @Override
    public void run() {
        repository.saveHistory(history);
    }
}
