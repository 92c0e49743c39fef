/*
 * One LiveData observer type whose behaviour is chosen by the kind passed to its constructor. The
 * target passed with it must be of the type that kind casts to, or onChanged throws
 * ClassCastException. Kind 0 fills DiscoverFragment's SearchAdapter with a MediaCatalog's
 * suggested media; SearchClickListener registers it this way. Kind 1 forwards to a PayPal view.
 * Kind 2 submits a PagedList to a genre spinner listener's fragment adapter. Any other kind
 * renders a Media into TrailerPreviewActivity.
 */
package com.welririo.ateia.ui.search;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import api.models.MediaCatalog;
import androidx.paging.PagedList;
import app.ui.browse.AnimeGenreSpinnerListener;
import app.listeners.AppUtils;
import app.listeners.ToastUtils;
import session.AppSession;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.trailer.TrailerPreviewActivity;
import com.paypal.pyplcheckout.domain.debug.TransactionDetails;
import com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView;

import java.util.List;

public final class MediaObserver implements Observer {
    public final int kind;
    public final Object target;

    public MediaObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        MediaCatalog mediaCatalog;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                mediaCatalog = (MediaCatalog) value;
                DiscoverFragment discoverFragment = (DiscoverFragment) target;
                SearchAdapter searchAdapter = discoverFragment.searchAdapter;
                List<Media> suggested = mediaCatalog.getSuggested();
                FragmentActivity requireActivity = discoverFragment.requireActivity();
                AppSession appSession = discoverFragment.settingsManager;
                // The adapter's items, context and session are all replaced on every emission.
                // notifyDataSetChanged then rebinds every row.
                searchAdapter.items = suggested;
                searchAdapter.context = requireActivity;
                searchAdapter.session = appSession;
                searchAdapter.notifyDataSetChanged();
                return;
            case 1:
                PYPLTransactionDetailsView.b((PYPLTransactionDetailsView) target, (TransactionDetails) value);
                return;
            case 2:
                PagedList requestState = (PagedList) value;
                AnimeGenreSpinnerListener animeGenreSpinnerListener = (AnimeGenreSpinnerListener) target;
                // A null PagedList is ignored, so the adapter keeps its current list.
                if (requestState != null) {
                    animeGenreSpinnerListener.fragment.adapter.submitList(requestState);
                }
                return;
            default:
                Media media = (Media) value;
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) target;
                // The trailer source match is case-sensitive. "All" loads both the trailer URL and
                // the preview path. "Youtube" with a non-empty trailer URL loads that URL with the
                // flag true. Every other case falls back to the preview path with the flag false,
                // or to a toast when there is no preview. Example: source "Youtube", an empty
                // trailer URL and preview "p.mp4" gives loadTrailer("p.mp4", …, false).
                if (trailerPreviewActivity.settingsManager.getSettings().getTrailerSource().equals("All")) {
                    trailerPreviewActivity.loadTrailers(media.getTrailerUrl(), media.getName(), media.getBackdropPath(), media.getPreviewPath());
                } else if (!trailerPreviewActivity.settingsManager.getSettings().getTrailerSource().equals("Youtube") || media.getTrailerUrl() == null || media.getTrailerUrl().isEmpty()) {
                    if (media.getPreviewPath() == null || media.getPreviewPath().isEmpty()) {
                        ToastUtils.showNoTrailer(trailerPreviewActivity);
                    } else {
                        trailerPreviewActivity.loadTrailer(media.getPreviewPath(), media.getName(), media.getBackdropPath(), false);
                    }
                } else {
                    trailerPreviewActivity.loadTrailer(media.getTrailerUrl(), media.getName(), media.getBackdropPath(), true);
                }
                // The poster, title, genres, overview, banner, system bars and bindMedia run after
                // whichever trailer branch was taken, including the no-trailer toast.
                trailerPreviewActivity.loadPoster(media.getPosterPath());
                String name = media.getName();
                trailerPreviewActivity.binding.title.setText(name);
                trailerPreviewActivity.showGenres(media.getGenres());
                String overview = media.getOverview();
                trailerPreviewActivity.binding.overview.setText(overview);
                AppUtils.setupBanner(trailerPreviewActivity, trailerPreviewActivity.binding.bannerContainer, null);
                AppUtils.applySystemBars(trailerPreviewActivity, trailerPreviewActivity.binding.rootLayout);
                trailerPreviewActivity.bindMedia(media);
                return;
        }
    }
}
