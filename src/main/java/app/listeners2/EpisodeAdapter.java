/*
 * Shows a list of Media items as cards in a RecyclerView. Each view holder is inflated from a
 * data-binding layout tied to the shared view model. The card style setting is read from the
 * session when a holder is created, written into the view model and applied to the card. Binding
 * fills the title, release date, featured badge, poster and rating from the Media and sets a click
 * listener on the card.
 */
package app.listeners2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;

import java.util.List;

import app.binding.ItemRelatedsBinding;
import app.details.MediaItemClickListener;
import app.listeners.AppUtils;
import app.listeners.AppViewModel;
import session.AppSession;

public final class EpisodeAdapter extends RecyclerView.Adapter
{
    /**
     * Callers set this directly; getItemCount treats null as an empty list.
     */
    public List<Media> items;
    public final AppSession settings;
    public final AppViewModel viewModel;

    public EpisodeAdapter(
            AppViewModel viewModel,
            AppSession settings)
    {
        this.settings = settings;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount()
    {
        return (items != null) ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder,
            int position)
    {
        ((EpisodeViewHolder) holder).bind(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemRelatedsBinding binding = (ItemRelatedsBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.item_relateds, parent, false, null);
        binding.setViewModel(viewModel);
        // A card style of 1 sets the view model's cardStyle to true and any other value sets it to
        // false. The flag is read back with Boolean.TRUE.equals, so a null value counts as false,
        // and the result picks the card look.
        int preferableControl = settings.getSettings().getCardStyle();
        viewModel.cardStyle.setValue(preferableControl == 1);

        CardView cardView = binding.getRoot().findViewById(R.id.rootLayout);
        Boolean isFavorite = Boolean.TRUE.equals(viewModel.cardStyle.value);
        AppUtils.applyCardStyle(parent.getContext().getApplicationContext(), cardView, isFavorite);
        return new EpisodeViewHolder(binding);
    }

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder
    {
        public final ItemRelatedsBinding binding;

        public EpisodeViewHolder(@NonNull ItemRelatedsBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Media media)
        {
            Context context = binding.image.getContext();
            if (media != null)
            {
                String type = media.getType();
                // Movies take their title from getTitle, anime and series from getName. Any other
                // type keeps whatever text the recycled view showed before.
                if ("movie".equals(type))
                {
                    binding.title.setText(media.getTitle());
                }
                else if ("anime".equals(type) || "serie".equals(type))
                {
                    binding.title.setText(media.getName());
                }

                if (media.getReleaseDate() != null)
                {
                    binding.releaseDate.setText(media.getReleaseDate());
                    binding.releaseDate.setVisibility(View.VISIBLE);
                }
                else
                {
                    binding.releaseDate.setVisibility(View.GONE);
                }
                // The badge shows only when featured is exactly 1.
                binding.featuredBadge.setVisibility(media.getFeatured() == 1 ? View.VISIBLE : View.GONE);
                AppUtils.loadThumbnail(context, media.getPosterPath(), binding.image);
                AppUtils.setRating(binding.rating, media.getRating());
                // Taps are handled by a MediaItemClickListener built with mode 1, this media and
                // the image's context.
                binding.itemContainer.setOnClickListener(new MediaItemClickListener(1, media, context));
                AppUtils.loadImage(context, media.getPosterPath(), binding.image);
            }
        }
    }
}
