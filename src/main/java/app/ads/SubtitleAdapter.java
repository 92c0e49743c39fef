/*
 * Shows StreamLink items in a RecyclerView, with one row per link displaying its name and quality
 * joined by " - ". Each row's text gets an ActionClickListener2 built with the argument 1, the
 * row's view holder and its link. Holders are inflated from a data-binding row layout.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;

import java.util.List;

import app.binding.RowSubtitleBinding;
import app.home.ActionClickListener2;
import app.playback.PlaybackRequest;
import session.AppSession;
import streams.StreamLink;

public final class SubtitleAdapter extends RecyclerView.Adapter {
    /**
     * Latest request built by QualityResultCallback for a resolved stream; it is written there
     * just before playback is restarted with it.
     */
    public PlaybackRequest streamInfo;

    public Context context;
    public AppSession settings;
    public PlayerHost2 activity;

    public List<StreamLink> items;

    @Override
    public final int getItemCount() {
        List<StreamLink> list = this.items;
        // A null list counts as empty, so the adapter can be attached before items are set.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        SubtitleViewHolder subtitleViewHolder = (SubtitleViewHolder) holder;
        StreamLink item = subtitleViewHolder.adapter.items.get(i);
        RowSubtitleBinding binding = subtitleViewHolder.binding;
        // Example: a link named Server 2 with quality 720p shows "Server 2 - 720p".
        binding.text.setText(item.getName() + " - " + item.getQuality());
        binding.text.setOnClickListener(new ActionClickListener2(1, subtitleViewHolder, item));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SubtitleViewHolder((RowSubtitleBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_substitle, viewGroup, false, null));
    }

    public final class SubtitleViewHolder extends RecyclerView.ViewHolder {
        public final RowSubtitleBinding binding;
        // Owning adapter, read by the row's click callbacks.
        public final SubtitleAdapter adapter = SubtitleAdapter.this;

        public SubtitleViewHolder(@NonNull RowSubtitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
