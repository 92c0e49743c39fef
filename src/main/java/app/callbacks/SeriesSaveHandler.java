/*
 * Pairs a view model with a series for two callbacks. run saves the series through the view
 * model's repository. a forwards the view model, the series, the result and the extra value to the
 * static r0_2.h0.
 */
package app.callbacks;

import com.welririo.ateia.data.local.entity.Series;
import com.welririo.ateia.ui.viewmodels.SerieDetailViewModel;
import com.applovin.impl.a9_2;
import com.applovin.impl.gc_2;
import com.applovin.impl.qh_2;

import io.reactivex.functions.Action;

/**
 * Two-field callback that forwards to the captured owner and value.
 */
public final class SeriesSaveHandler implements Action,
        gc_2.b_2 {
    public final Object series;

    public final Object viewModel;

    public SeriesSaveHandler(Object viewModel, Object series) {
        this.viewModel = viewModel;
        this.series = series;
    }

    @Override
    public void a(Object o, a9_2 extra) {
        qh_2 series = (qh_2) this.series;
        com.applovin.impl.s0_2 result = (com.applovin.impl.s0_2) o;
        // The view model field is cast to r0_2 here but to SerieDetailViewModel in run, so each
        // method needs its own owner type.
        com.applovin.impl.r0_2.h0(
                (com.applovin.impl.r0_2) viewModel,
                series,
                result,
                extra);
    }

    @Override
    public void run() {
        ((SerieDetailViewModel) this.viewModel).repository.saveSeries((Series) series);
    }

}
