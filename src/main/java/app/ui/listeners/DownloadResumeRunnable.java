/*
 * An RxJava `Action` that, when run, passes its stored download task to the repository's
 * `deleteUserAgent` through the presenter's engine. The presenter and task are fixed at
 * construction.
 */
package app.ui.listeners;

import model.DownloadTask;

import io.reactivex.functions.Action;

public final class DownloadResumeRunnable implements Action {

    public final DownloadTask download;
    public final DownloadPresenter presenter;

    public DownloadResumeRunnable(DownloadPresenter presenter, DownloadTask download) {
        this.presenter = presenter;
        this.download = download;
    }

    @Override
    public final void run() {
        presenter.engine.repository.deleteUserAgent(download);
    }
}
