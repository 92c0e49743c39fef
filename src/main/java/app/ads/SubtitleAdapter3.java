/*
 * A RecyclerView adapter that lists stream links by label and hands each row's tap to a
 * ClickHandler along with the row holder and that row's link. Its public fields are filled in from
 * outside. The quality callbacks read context and playerView from it and write the rebuilt
 * PlaybackRequest back into request.
 */
package app.ads;

import app.binding.RowSubtitleBinding;
import streams.StreamLink;
import app.playback.PlaybackRequest;
import session.AppSession;
import app.ui.browse.ClickHandler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;

import java.util.List;

public final class SubtitleAdapter3 extends RecyclerView.Adapter {
    /**
     * The quality callbacks write this just before passing it to restartPlayback.
     */
    public PlaybackRequest request;
    /**
     * getItemCount reports zero for a null list; onBindViewHolder expects the list to be set once
     * rows exist.
     */
    public List<StreamLink> items;
    /**
     * This must be an EasyPlexMainPlayer, since the quality callbacks cast it to that activity.
     */
    public Context context;
    public AppSession session;
    public PlayerHost2 playerView;

    @Override
    public final int getItemCount() {
        List<StreamLink> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        SubtitleViewHolder subtitleViewHolder = (SubtitleViewHolder) viewHolder;
        StreamLink streamLinksItem = subtitleViewHolder.adapter.items.get(i);
        RowSubtitleBinding rowSubtitleBinding = subtitleViewHolder.binding;
        rowSubtitleBinding.textView.setText(streamLinksItem.getLabel());
        // A new handler is set on every bind, so a recycled row acts on the link it now shows.
        rowSubtitleBinding.textView.setOnClickListener(new ClickHandler(2, subtitleViewHolder, streamLinksItem));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SubtitleViewHolder((RowSubtitleBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.row_substitle,
                viewGroup,
                false,
                null
        ));
    }

    /**
     * This is an inner class so each holder keeps a back reference to its adapter, which the
     * callbacks walk through.
     */
    public final class SubtitleViewHolder extends RecyclerView.ViewHolder {
        public final RowSubtitleBinding binding;
        public final SubtitleAdapter3 adapter;

        public SubtitleViewHolder(@NonNull RowSubtitleBinding rowSubtitleBinding) {
            super(rowSubtitleBinding.getRoot());
            this.binding = rowSubtitleBinding;
            this.adapter = SubtitleAdapter3.this;
        }
    }
}
