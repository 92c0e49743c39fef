/*
 * Lists SubtitleTrack items, one row per track showing its title. A click on a row goes to a
 * SubtitleDownloadClickListener carrying the holder, the track, and its url, title and path. The
 * list, context, click handler and language are public fields set from outside, and a null list
 * counts as empty.
 */
package app.ads;

import app.binding.RowSubtitleBinding;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import subtitle.SubtitleTrack;

/**
 * SubtitleAdapter2
 *
 * Adapter/ViewHolder for subtitle items. Each subtitle row exposes a title view
 * that hands the subtitle to SubtitleDownloadClickListener when clicked.
 */
public final class SubtitleAdapter2 extends RecyclerView.Adapter {

    public List<SubtitleTrack> subtitles;
    public Context context;
    public PlayerHost2 clickHandler;
    public String language;

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be attached before subtitles are
        // assigned.
        return subtitles != null ? subtitles.size() : 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubtitleViewHolder subtitleHolder = (SubtitleViewHolder) holder;
        // The position indexes subtitles directly, so the list must match what RecyclerView was
        // last told about.
        SubtitleTrack subtitle = this.subtitles.get(position);
        // Path, title and url are read once here and passed to the listener alongside the track
        // itself.
        final String subtitlePath = subtitle.getPath();
        final String subtitleTitle = subtitle.getTitle();
        final String subtitleUrl = subtitle.getUrl();



        RowSubtitleBinding binding = subtitleHolder.binding;

        binding.title.setText(subtitle.getTitle());

        // clicking the title hands the subtitle over to the download listener
        SubtitleDownloadClickListener listener = new SubtitleDownloadClickListener(subtitleHolder, subtitle, subtitleUrl, subtitleTitle, subtitlePath);
        // The listener is replaced on every bind, so a recycled row never keeps the previous
        // track.
        binding.title.setOnClickListener(listener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The false flag leaves attaching the row to RecyclerView.
        RowSubtitleBinding binding = RowSubtitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SubtitleViewHolder(binding);
    }

    /**
     * ViewHolder for subtitle items.
     */
    public final class SubtitleViewHolder extends RecyclerView.ViewHolder {
        public final RowSubtitleBinding binding;
        // the adapter that created this holder, for the row's callbacks
        public final SubtitleAdapter2 adapter = SubtitleAdapter2.this;

        public SubtitleViewHolder(@NonNull RowSubtitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
