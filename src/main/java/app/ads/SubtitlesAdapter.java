/*
 * Shows stream links as rows labelled "server - lang" and marks highlighted links with an
 * indicator. Each label gets a PlayerOptionClickListener. None of the public fields, such as the
 * list, host, context, request and settings, is set in this class. QualityListCallback reads the
 * context and host and writes its new request into mediaItem.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RowSubtitleBinding;
import app.listeners2.PlayerOptionClickListener;
import app.playback.PlaybackRequest;
import session.AppSession;
import streams.StreamLink;

import java.util.List;

public final class SubtitlesAdapter extends RecyclerView.Adapter {

    /**
     * getItemCount treats a null list as empty.
     */
    public List<StreamLink> streams;
    public PlayerHost2 playerHost;
    public Context context;
    /**
     * Holds the request last built by QualityListCallback when it switches streams directly.
     */
    public PlaybackRequest mediaItem;
    public AppSession preferences;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<StreamLink> list = this.streams;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubtitleViewHolder subtitleViewHolder = (SubtitleViewHolder) holder;
        StreamLink mediaStream = this.streams.get(position);
        RowSubtitleBinding binding = subtitleViewHolder.binding;
        // For example, server "S1" with lang "EN" shows as "S1 - EN". String concatenation prints
        // a null part as "null".
        binding.label.setText(mediaStream.getServer() + " - " + mediaStream.getLang());
        // Both branches set visibility, so a recycled row never keeps an old indicator.
        if (mediaStream.getHighlighted() == 1) {
            binding.indicator.setVisibility(View.VISIBLE);
        } else {
            binding.indicator.setVisibility(View.GONE);
        }
        // Each bind sets a new listener, so a recycled row acts on the link it currently shows.
        binding.label.setOnClickListener(new PlayerOptionClickListener(subtitleViewHolder, mediaStream, 2));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new SubtitleViewHolder(RowSubtitleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    /**
     * The holder is non-static, so the adapter field and getAdapter() both return the same
     * enclosing instance.
     */
    public final class SubtitleViewHolder extends RecyclerView.ViewHolder {
        public final RowSubtitleBinding binding;
        /** The enclosing adapter, which the row's click listener reads. */
        public final SubtitlesAdapter adapter = SubtitlesAdapter.this;

        public SubtitleViewHolder(@NonNull RowSubtitleBinding rowSubtitleBinding) {
            super(rowSubtitleBinding.getRoot());
            this.binding = rowSubtitleBinding;
        }

        public SubtitlesAdapter getAdapter() {
            return SubtitlesAdapter.this;
        }
    }
}
