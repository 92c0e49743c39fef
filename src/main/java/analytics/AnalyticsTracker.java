package analytics;

import android.view.View;

import com.welririo.ateia.data.model.languages.Languages;
import com.welririo.ateia.di.AppInjector;

import adapters.PosterAdapter;
import app.listeners.ObservableState;
import languages.LanguageAdapter;

/** The home row of the content languages, by name. */
public class AnalyticsTracker extends PosterAdapter<Languages> {

    @Override
    protected String titleOf(Languages item) {
        return item.getName();
    }

    @Override
    protected String imageOf(Languages item) {
        return null;
    }

    /** A tap shows the language's titles, as a tile of the browse languages (LanguageAdapter) does. */
    @Override
    protected View.OnClickListener tapOf(Languages item) {
        return v -> {
            LanguageAdapter languages = new LanguageAdapter(AppInjector.component().providesApiProvider.get(),
                    new ObservableState());
            languages.context = activity;
            languages.showTitles(languages.new ViewHolder(v), item);
        };
    }
}
