/*
 * Single-target adapter whose main work is apply, which turns a list of download records into a
 * filtered, newest-first list of DownloadItem rows for the downloads screen. accept posts a
 * FavoriteResult, and onOverlayDismissed drops the activity's overlay reference.
 * setTrackSelectionParameters hands parameters to a Player, and the remaining methods forward to
 * library helpers.
 */
package app.callbacks;

import android.view.View;

import com.welririo.ateia.ui.streaming.StreamingetailsActivity;
import com.amazon.aps.ads.util.ApsMraidHandler;
import com.amazon.device.ads.DTBMRAIDCloseButtonListener;
import com.applovin.impl.gc_2;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.mobilefuse.sdk.MobileFuseOmniAd;
import com.mobilefuse.sdk.internal.Callback;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView;

import java.util.List;

import access.AccessChecker;
import downloads.DownloadsFragment;
import downloads.DownloadsViewModel;
import api.models.FavoriteResult;
import io.reactivex.rxjava3.functions.Predicate;
import java.util.Comparator;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.welririo.ateia.ui.downloadmanager.ui.main.DownloadItem;
import tracks.TrackSelectionHelper;
import io.reactivex.functions.Consumer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlattenIterable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromIterable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import java.util.Objects;

public final class StreamingCallback implements Consumer, IntroductoryOverlay.OnOverlayDismissedListener, gc_2.a_2, com.criteo.publisher.s_2.a_2, Callback, SnappingRecyclerView.OnViewSelectedListener, Function, TrackSelectionHelper.ParametersListener, DTBMRAIDCloseButtonListener {
    public final Object target;

    @Override // com.criteo.publisher.s_2.a_2
    public final Object a_6() {
        return com.criteo.publisher.s_2.B1((com.criteo.publisher.s_2) this.target);
    }

    /**
     * postValue lets the favorite result arrive from any thread.
     */
    @Override // sq.c_2
    public final void accept(Object obj) {
        ((androidx.lifecycle.MutableLiveData) this.target).postValue((FavoriteResult) obj);
    }

    /**
     * Each emitted list is rebuilt from scratch. It goes through the fragment filter, then the
     * view-model filter, then becomes download rows, then is sorted newest first, and comes out
     * as a single list.
     */
    @Override // yp.c_2
    public final Object apply(Object obj) {
        List list = (List) obj;
        DownloadsFragment downloadsFragment = (DownloadsFragment) this.target;
        downloadsFragment.getClass();
        // A null list fails at once with NullPointerException; an empty list produces an empty
        // result list.
        Objects.requireNonNull(list, "source is null");
        ObservableFromIterable source = new ObservableFromIterable(list);
        // The fragment's filter field is read each time apply runs, so replacing it affects only
        // later emissions.
        Predicate filter = downloadsFragment.filter;
        Objects.requireNonNull(filter, "predicate is null");
        ObservableFilter filtered = new ObservableFilter(source, filter);
        DownloadsViewModel viewModel = downloadsFragment.viewModel;
        viewModel.getClass();
        // BrowserCallback with kind 5 wraps the view model as the second Predicate; the test it
        // applies is defined in BrowserCallback.
        BrowserCallback viewModelFilter = new BrowserCallback(viewModel, 5);
        ObservableFilter filteredByViewModel = new ObservableFilter(filtered, viewModelFilter);
        // Each record that survives both filters becomes a DownloadItem built from its info part
        // only.
        Function mapper = item -> new DownloadItem(((InfoAndPieces) item).info);
        Observable mapped = new ObservableMap(filteredByViewModel, mapper);
        // Compares b to a, so larger dateAdded values come first: 300 sorts ahead of 100.
        // Long.compare avoids the overflow that subtraction could cause.
        Comparator sortFunction = (a, b) -> Long.compare(((DownloadItem) b).info.dateAdded, ((DownloadItem) a).info.dateAdded);
        Objects.requireNonNull(sortFunction, "sortFunction is null");
        // toList waits for the whole source, so nothing is emitted until every element has been
        // mapped.
        Observable collected = mapped.toList().toObservable();
        Function sorter = Functions.listSorter(sortFunction);
        ObservableMap sorted = new ObservableMap(collected, sorter);
        // The sorted list is flattened back into single items and collected again, giving a Single
        // of the same ordered list.
        return new ObservableFlattenIterable(sorted, Functions.identity()).toList();
    }

    @Override // com.mobilefuse.sdk.internal.Callback
    public final void call(Object obj) {
        // Passes the target and the String value to MobileFuseOmniAd's static i.
        MobileFuseOmniAd.i((MobileFuseOmniAd) this.target, (String) obj);
    }

    /**
     * Drops the activity's reference to the overlay once it has been dismissed.
     */
    @Override // com.google.android.gms.cast.framework.IntroductoryOverlay.OnOverlayDismissedListener
    public final void onOverlayDismissed() {
        ((StreamingetailsActivity) this.target).introductoryOverlay = null;
    }

    /**
     * Passes the parameters straight to the Player held as target.
     */
    public final void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        ((Player) this.target).setTrackSelectionParameters(parameters);
    }

    @Override // com.amazon.device.ads.DTBMRAIDCloseButtonListener
    public final void useCustomButtonUpdated() {
        // Forwards the target to ApsMraidHandler's static e.
        ApsMraidHandler.e((ApsMraidHandler) this.target);
    }

    @Override // gc_2.a_2
    public final void a(Object obj) {
        // Passes the target and the s0_2 argument to r0_2's static K.
        com.applovin.impl.r0_2.K((com.applovin.impl.s0_2.a_2) this.target, (com.applovin.impl.s0_2) obj);
    }

    @Override // com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView.OnViewSelectedListener
    public final void onSelected(View view, int i) {
        // Forwards the target, the selected view and its position to PayPalSnappingRecyclerView's
        // static b.
        PayPalSnappingRecyclerView.b((PayPalSnappingRecyclerView) this.target, view, i);
    }

    public StreamingCallback(Object obj) {
        this.target = obj;
    }
}
