/*
 * Lists media in the item_streaming layout for the home genre rows and passes diffCallback to
 * DiffListAdapter. Rows count as the same item when their ids are equal and as unchanged when
 * equals() holds. Each bind loads the poster, colours the border by VIP status and attaches a
 * GenresHomeItemClickListener that receives the holder and the item; no VIP label is shown.
 */
package com.welririo.ateia.ui.streaming;

import app.binding.ItemStreamingBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.compat.ColorCompat;
import app.list.DiffListAdapter;
import app.listeners.AppUtils;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;

public class StreamingGenresHomeAdapter extends DiffListAdapter<Media, StreamingGenresHomeAdapter.ItemViewHolder>
{
    public final Context context;

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemStreamingBinding binding;
        public static final int NO_VALUE =0;
        /** The adapter this row belongs to, read by the row's click listener. */
        public final StreamingGenresHomeAdapter owner = StreamingGenresHomeAdapter.this;

        public  ItemViewHolder(@NonNull ItemStreamingBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    /**
     * Takes a FragmentActivity but stores it as a plain Context, which is used for image loading
     * and colours.
     */
    public StreamingGenresHomeAdapter(FragmentActivity context) {
        super(diffCallback);
        this.context =context;
    }

    /**
     * Follows the same rules as StreamingGenresAdapter: an equal id means the same row, and
     * equals() means the same content.
     */
    public static final DiffUtil.ItemCallback<Media> diffCallback = new DiffUtil.ItemCallback<Media>() {
       @Override
       @SuppressLint("DiffUtilEquals")
       public boolean areContentsTheSame(Media oldItem, Media newItem) {
           return oldItem.equals(newItem);
       }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            // getId() must be non-null on oldItem, or this throws NullPointerException.
            return oldItem.getId().equals(newItem.getId());
        }
    };

    public int highlightColor = Color.WHITE;
    public int defaultColor = Color.WHITE;

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemStreamingBinding binding = (ItemStreamingBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_streaming,parent,false, null);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        Media media = getItem(position);

        AppUtils.loadImage(context,media.getPosterPath(),holder.binding.avatar);

        int oopsColor = ColorCompat.getColor(this.context,R.color.white);
        defaultColor = oopsColor;

        oopsColor = ColorCompat.getColor(this.context,R.color.red_A700);

        highlightColor = oopsColor;
        // vip 1 gives the red_A700 border; vip 0 or any other value gives white.
        int color = media.getVip()==1 ? highlightColor: defaultColor;
        holder.binding.avatar.setBorderColor(color);
        holder.binding.title.setText(media.getName());

        // A new listener is made on each bind, so a recycled row opens its current item.
        holder.binding.container.setOnClickListener(new GenresHomeItemClickListener(holder,media));

    }
}
