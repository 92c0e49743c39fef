package app.ui.listeners;

import androidx.databinding.Observable;

/**
 * Watches the add-download params: when another folder is picked (property 7), its name and path
 * are read again (RouterRunnable kind 0).
 */
public final class PresenterListener extends Observable.OnPropertyChangedCallback {
    public final DownloadPresenter presenter;

    public PresenterListener(DownloadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (propertyId == 7 && presenter.params.dirPath != null) {
            new RouterRunnable(0, this, presenter.params.dirPath).run();
        }
    }
}
