/*
 * Holds one of four deferred actions as a Runnable selected by `kind`. Kind 0 fills the download
 * parameters' display name and path from a Uri. Kinds 1 and 2, and every other value, forward
 * `target` and `arg` to static helpers.
 */
package app.ui.listeners;

import android.net.Uri;

import app.network.NetworkHelper;

import com.applovin.impl.m5_2;
import com.applovin.impl.q1_2;
import com.inmobi.media.f9_2;
import com.inmobi.media.h6_2;
import com.unity3d.services.ads.operation.show.ShowOperationState;

public final class RouterRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object arg;

    public RouterRunnable(int kind, Object target, Object second) {
        this.kind = kind;
        this.target = target;
        this.arg = second;
    }

    @Override
    public final void run() {
        // Every value other than 0, 1 or 2, negatives included, reaches `doLogSkip` through the
        // default branch.
        switch (kind) {
            case 0: setMediaInfo(); return;
            case 1: selectQuality(); return;
            case 2: updateShowState(); return;
            default: doLogSkip();
        }
    }

    private void setMediaInfo() {
        PresenterListener listener = (PresenterListener) target;
        DownloadPresenter presenter = listener.presenter;
        DownloadParams params = presenter.params;
        NetworkHelper networkHelper = presenter.networkHelper;
        Uri uri = (Uri) arg;
        // The display name is set and announced before the path is looked up, so observers see the
        // two changes one after the other.
        params.displayName = networkHelper.getDisplayName(uri);
        params.notifyPropertyChanged(25);
        // The path comes from whichever resolver `forUri` picks for this Uri, and is stored in the
        // params read again from the presenter.
        String path = networkHelper.resolvers.forUri(uri).getPath(uri);
        DownloadParams currentParams = presenter.params;
        currentParams.path = path;
        currentParams.notifyPropertyChanged(6);
    }

    private void selectQuality() {
        q1_2.a_2.j((q1_2.a_2) target, (m5_2) arg);
    }

    private void updateShowState() {
        ShowOperationState.b((ShowOperationState) target, (String) arg);
    }

    private void doLogSkip() {
        h6_2.a((h6_2) target, (f9_2) arg);
    }
}
