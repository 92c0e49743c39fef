/*
 * Fills the actor details screen each time the actor's live data changes. It sets the name,
 * installs a horizontal filmography list, then requests the first filmography page, and fills the
 * list and its count when the response arrives. The progress bar gives way to the content as soon
 * as the request is queued, so the list shows empty until the titles come back.
 */
package castdetail;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.credits.Cast;
import com.welririo.ateia.ui.casts.CastDetailsActivity;

import java.util.List;

import app.binding.AdapterHolder;
import app.listeners.AppUtils;
import app.listeners.AppViewModel;
import app.listeners2.EpisodeAdapter;
import app.response.MediaPageResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the loaded actor: the name, then the titles the actor plays in (the first page of the
 * filmography) with their count; the content replaces the progress bar.
 */
public final class CastDetailsObserver implements Observer<Cast> {
    public final CastDetailsActivity activity;
    public final int flag;

    public CastDetailsObserver(CastDetailsActivity activity, int flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void onChanged(Cast cast) {
        AdapterHolder binding = activity.getBinding();
        // Until the screen's binding exists and an actor is loaded, the progress bar stays.
        if (binding == null || cast == null) {
            return;
        }
        binding.textMovieTitle.setText(cast.getName());
        // Each change gets a new adapter, so a later actor value replaces the list instead of
        // adding to it.
        EpisodeAdapter filmography = new EpisodeAdapter(new AppViewModel(), activity.viewModel.settingsManager);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(filmography);
        activity.viewModel.repository.apiService
                .getFilmography(String.valueOf(cast.getId()), activity.viewModel.settingsManager.getSettings().apiKey, 1)
                .enqueue(new Callback<MediaPageResponse>() {
                    @Override
                    public void onResponse(Call<MediaPageResponse> call, Response<MediaPageResponse> response) {
                        // A response without a body, such as a server error, empties the list and
                        // shows a count of 0; three titles show 3.
                        List<Media> titles = response.body() == null ? null : response.body().getData();
                        filmography.items = titles;
                        filmography.notifyDataSetChanged();
                        int total = titles == null ? 0 : titles.size();
                        binding.filmographieTotal.setText(activity.getString(R.string.filmography_total, total));
                    }

                    @Override
                    public void onFailure(Call<MediaPageResponse> call, Throwable error) {
                        // A network failure only shows its message; the list stays empty and the
                        // count keeps its earlier text.
                        AppUtils.showToast(activity, error.getMessage());
                    }
                });
        binding.progressBar.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }
}
