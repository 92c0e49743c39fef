/*
 * Adapter whose accept switches on kind. Kind 0 logs a HomeViewModel error, 4 stores a finished
 * SHA-256 hash, 5 reloads the downloads list, and any other value verifies a download's checksum
 * and saves the resulting status. a_6 and apply forward the target to library helpers.
 */
package app.callbacks;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.welririo.ateia.ui.viewmodels.HomeViewModel;
import com.applovin.impl.tl_2;

import details.DetailsInfo;
import details.LoginViewModel2;
import downloads.DownloadsFragment;
import engine.DownloadController;
import androidx.arch.core.util.Function;
import io.reactivex.functions.Consumer;
import timber.log.Timber;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class MultiTaskCallback implements Consumer, Function, com.criteo.publisher.s_2.a_2, io.reactivex.rxjava3.functions.Consumer {
    /**
     * Selects the accept branch: 0, 4, 5, or any other value for the checksum check.
     */
    public final int kind;
    public final Object target;

    @Override // com.criteo.publisher.s_2.a_2
    public final Object a_6() {
        return com.criteo.publisher.s_2.D1((com.criteo.publisher.s_2) this.target);
    }

    @Override // sq.c_2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                HomeViewModel homeViewModel = (HomeViewModel) this.target;
                Throwable th = (Throwable) obj;
                homeViewModel.getClass();
                // Only logs the message and cause; nothing is passed on to the view model's state.
                Timber.d("In onError()%s", th.getMessage() + " - " + th.getCause());
                return;
            case 4:
                // The hash is stored and property 23 fires before hashState becomes CALCULATED and
                // property 24 fires, so an observer of 24 already sees the new hash.
                DetailsInfo info = ((LoginViewModel2) this.target).info;
                info.sha256Hash = (String) obj;
                info.notifyPropertyChanged(23);
                info.hashState = DetailsInfo.HashState.CALCULATED;
                info.notifyPropertyChanged(24);
                return;
            case 5:
                Boolean bool = (Boolean) obj;
                DownloadsFragment downloadsFragment = (DownloadsFragment) this.target;
                // The Boolean is ignored. Each call reads the downloads again and shows those
                // that pass the fragment's filter.
                downloadsFragment.reload();
                return;
            default:
                DownloadController verifier = (DownloadController) this.target;
                DownloadInfo downloadInfo = (DownloadInfo) obj;
                // A passing check sets status 200 and clears the message. A failing check sets 490
                // and the localized verify-checksum error text.
                if (verifier.verifyChecksum(downloadInfo)) {
                    downloadInfo.statusCode = 200;
                    downloadInfo.statusMsg = null;
                } else {
                    downloadInfo.statusCode = 490;
                    downloadInfo.statusMsg = verifier.context.getString(R.string.error_verify_checksum);
                }
                // Saves the updated info in either case, with both flags false.
                verifier.repository.updateInfo(downloadInfo, false, false);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Passes the target and the tl_2 argument to b_2's static X and returns the result.
        return com.applovin.impl.sdk.ad.b_2.X((com.applovin.impl.sdk.ad.b_2) this.target, (tl_2) obj);
    }

    public MultiTaskCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
