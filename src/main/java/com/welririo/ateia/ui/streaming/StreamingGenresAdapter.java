/*
 * Lists media in a two-line circle layout and passes diffCallback to DiffListAdapter. diffCallback
 * treats two items as the same row when their ids are equal and as unchanged when equals() holds.
 * Each bind reloads the colours, then sets the border, title, VIP subtitle and a
 * GenresItemClickListener that receives the holder and the item.
 */
package com.welririo.ateia.ui.streaming;

import app.binding.CircleItemBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.compat.ColorCompat;
import app.list.DiffListAdapter;
import app.listeners.AppUtils;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;

public class StreamingGenresAdapter extends DiffListAdapter<Media, StreamingGenresAdapter.ItemViewHolder> {
    /**
     * Set once in the constructor, then used on every bind for colours, strings and image loading.
     */
    public final Context context;

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final CircleItemBinding binding;
        public static final int NO_VALUE =0;
        /** The adapter this row belongs to, read by the row's click listener. */
        public final StreamingGenresAdapter owner = StreamingGenresAdapter.this;

        public  ItemViewHolder(@NonNull CircleItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    public StreamingGenresAdapter(Context context) {
        super(diffCallback);
        this.context =context;
    }

    /**
     * Static and shared by all instances. It is set up when the class loads, so it is ready before
     * the constructor passes it to super.
     */
    public static final DiffUtil.ItemCallback<Media> diffCallback = new DiffUtil.ItemCallback<Media>() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Media oldItem, @NonNull Media newItem) {
            // Media.equals decides whether a row must be rebound. Without an override it compares
            // identity, and each new instance counts as changed.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            // getId() must be non-null on oldItem, or this throws NullPointerException. equals
            // compares the id objects by value, where == would compare references.
            return oldItem.getId().equals(newItem.getId());
        }
    };

    public int highlightColor = Color.WHITE;
    public int defaultColor = Color.WHITE;

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        CircleItemBinding binding = (CircleItemBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_streaming_twolines,parent,false, null);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        Media media = getItem(position);

        // Colours are re-read from resources on each bind: white as the default and red_A700 for
        // items with vip == 1.
        int oopsColor = ColorCompat.getColor(this.context,R.color.white);
        defaultColor = oopsColor;

        oopsColor = ColorCompat.getColor(this.context,R.color.red_A700);

        highlightColor = oopsColor;
        AppUtils.loadImage(context,media.getPosterPath(),holder.binding.avatar);
        int color = media.getVip()==1 ? highlightColor: defaultColor;
        holder.binding.avatar.setBorderColor(color);
        holder.binding.title.setText(media.getName());

        // A new listener is made on each bind, so a recycled row is tied to its current item.
        holder.binding.container.setOnClickListener(new GenresItemClickListener(holder,media));

        boolean isVip = media.getVip()==1;
        // Text and visibility are both reset on each bind, so a recycled row drops an earlier
        // item's VIP subtitle.
        holder.binding.subtitle.setText(isVip? context.getString(R.string.vip):"");
        holder.binding.subtitle.setVisibility(media.getVip()==1? View.VISIBLE:View.GONE);
    }
}
