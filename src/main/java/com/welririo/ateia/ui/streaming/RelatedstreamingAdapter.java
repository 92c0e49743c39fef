/*
 * Fills the related-items list with a poster, a name and a border coloured by VIP status, as
 * LatestStreamingAdapter does, but with no VIP label. Clicks go to RelatedItemClickListener, which
 * replaces the open details screen. items and context are public fields set from outside, and a
 * null items list shows no rows.
 */
package com.welririo.ateia.ui.streaming;

import app.binding.ItemStreamingBinding;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.compat.ColorCompat;
import app.listeners.AppUtils;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;

import java.util.List;

public class RelatedstreamingAdapter extends RecyclerView.Adapter<RelatedstreamingAdapter.StreamingViewHolder> {

    public Context context;
    public List<Media> items;
    public int highlightColor = Color.WHITE;
    public int defaultColor = Color.WHITE;

    public class StreamingViewHolder extends RecyclerView.ViewHolder {
        public final ItemStreamingBinding binding;
        public static final int NO_VALUE =0;

        public  StreamingViewHolder(@NonNull ItemStreamingBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public StreamingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStreamingBinding  binding = (ItemStreamingBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_streaming,parent,false, null);
        return new StreamingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StreamingViewHolder holder, int position) {
        Media media = items.get(position);

        // Two contexts are in use. The row view's own context goes to the click listener, which
        // casts it to Activity. The adapter's context field loads the image and colours, so it
        // must be set before binding.
        Context context = holder.binding.avatar.getContext();
        AppUtils.loadImage(this.context,media.getPosterPath(),holder.binding.avatar);

        // Colours are re-read on each bind, so rows with vip == 1 get the red_A700 border and all
        // others get white.
        defaultColor = ColorCompat.getColor(this.context,R.color.white);
        highlightColor = ColorCompat.getColor(this.context,R.color.red_A700);

        int color = media.getVip()==1 ? highlightColor: defaultColor;
        holder.binding.avatar.setBorderColor(color);
        holder.binding.title.setText(media.getName());

        RelatedItemClickListener listener = new RelatedItemClickListener(context,media);
        holder.binding.container.setOnClickListener(listener);
    }
}
