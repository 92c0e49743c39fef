package viewmodel;

import com.welririo.ateia.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * A failed series report: only logged, so the report dialog stays open (its observer waits for a
 * result).
 */
public final class ReportErrorConsumer implements Consumer<Throwable> {
    public final SerieDetailViewModel viewModel;

    public ReportErrorConsumer(SerieDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error, "Report failed");
    }
}
