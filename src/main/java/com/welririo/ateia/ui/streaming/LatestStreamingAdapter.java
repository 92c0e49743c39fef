/*
 * Shows media items as list rows with a poster, a name and a VIP label. items and context are
 * public fields set from outside, and getItemCount reports 0 while items is null. Each bind
 * reloads the colours, draws the poster border red_A700 for vip == 1 and white otherwise, and
 * attaches a StreamingItemClickListener. That listener calls openDetails, which starts
 * StreamingetailsActivity with the item under the "movie" extra.
 */
package com.welririo.ateia.ui.streaming;

import app.binding.ItemStreamingBinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.compat.ColorCompat;
import app.listeners.AppUtils;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;

import java.util.List;

public class LatestStreamingAdapter   extends RecyclerView.Adapter<LatestStreamingAdapter.StreamingViewHolder> {

    /**
     * Must be set before the first bind, because binding and openDetails use it for colours,
     * strings, image loading and starting activities.
     */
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

        // Opens the details screen for the given item
        public void openDetails(Media media) {
            Intent intent = new Intent(context, StreamingetailsActivity.class);
            // The item travels as an Intent extra, so Media must be Parcelable or Serializable.
            intent.putExtra("movie", media);
            context.startActivity(intent);
        }
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public StreamingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself. The null passes
        // no binding component.
        ItemStreamingBinding  binding = (ItemStreamingBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_streaming,parent,false, null);
        return new StreamingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StreamingViewHolder holder, int position) {
        defaultColor = ColorCompat.getColor(context,R.color.white);
        highlightColor = ColorCompat.getColor(context,R.color.red_A700);

        // items is non-null here, since getItemCount returns 0 while it is null and no bind is
        // requested.
        Media media = items.get(position);


        AppUtils.loadImage(context,media.getPosterPath(),holder.binding.avatar);
        int color = media.getVip()==1 ? highlightColor: defaultColor;
        holder.binding.avatar.setBorderColor(color);
        holder.binding.title.setText(media.getName());

        // A new listener is made on each bind and holds this position's media, so a recycled row
        // opens its current item.
        holder.binding.container.setOnClickListener(new StreamingItemClickListener(holder,media));

        boolean isVip = media.getVip()==1;
        // Text and visibility are both reset on each bind, so a recycled row never keeps the VIP
        // label of an earlier item.
        holder.binding.vipLabel.setText(isVip? context.getString(R.string.vip):"");
        holder.binding.vipLabel.setVisibility(media.getVip()==1? View.VISIBLE:View.GONE);

    }
}
