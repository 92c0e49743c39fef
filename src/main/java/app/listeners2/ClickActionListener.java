/*
 * Routes a click on a list item to a media detail fetch, with tag choosing how the stored holder
 * and item are read. Tag 0 treats them as a featured item in a CastDialogController row and checks
 * login before requesting details; any other tag treats them as a latest-episode row and requests
 * that episode's data. Both requests run on the IO scheduler and deliver to their observer on the
 * main thread.
 */
package app.listeners2;

import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.data.model.featureds.Featured;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ClickActionListener implements View.OnClickListener {

    /**
     * Cast to Featured or LatestEpisodes depending on tag, so the caller must pair the tag with a
     * matching item and holder type, or the cast throws ClassCastException.
     */
    public final Parcelable item;
    public final RecyclerView.ViewHolder holder;
    public final int tag;

    public ClickActionListener(RecyclerView.ViewHolder holder, Parcelable item, int tag) {
        this.tag = tag;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (tag) {
            case 0: {
                CastDialogController.CastDialogCallback detailsHolder = (CastDialogController.CastDialogCallback) holder;
                CastDialogController adapter = detailsHolder.outer;

                // Verifica permissão e sessão de usuário
                if (adapter.settings.get().getStreamMode() == 1 &&
                        adapter.authSession.get().getUser() == null) {
                    Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                    return;
                }

                // Recupera o mediaId e o idioma
                String mediaId = String.valueOf(((Featured) item).getId());
                String lang = adapter.settings.get().getLanguage();

                // Chama o serviço e manipula a resposta
                adapter.apiClient.service.getMediaDetail(mediaId, lang).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MediaObserver3(detailsHolder));
                break;
            }
            // Every non-zero tag lands here, not only one value.
            default: {
                LatestEpisodesAdapter.EpisodeViewHolder episodeHolder = (LatestEpisodesAdapter.EpisodeViewHolder) holder;

                // Recupera os detalhes do episódio
                episodeHolder.adapter.episodeApi.fetch(String.valueOf(((LatestEpisodes) item).getMediaId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MediaDetailsObserver(episodeHolder));
                break;
            }
        }
    }
}
