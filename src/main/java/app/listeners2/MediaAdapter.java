/*
 * Binds a list of media to movie-card rows in a RecyclerView and makes each row open its details
 * screen. onCreateViewHolder inflates the card binding, attaches the shared view model and writes
 * the card style from session settings into it before styling the card. onBindViewHolder fills
 * badge, title, label, premium mark, poster and release year from one Media and sets a fresh
 * DetailsClickListener. The constructor sets neither the public context nor medias: a null list
 * shows no rows, and context has to be set before a row is clicked, since the click starts an
 * activity from it.
 */
package app.listeners2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemMovieBinding;
import app.listeners.AppUtils;
import app.listeners.AppViewModel;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import session.AppSession;

public final class MediaAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Media> medias;
    public final AppSession mediaClickHandler;
    public final AppViewModel viewModel;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before its data arrives.
        return this.medias != null ? this.medias.size() : 0;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder r = (MediaViewHolder) holder;
        final Media media = this.medias.get(position);

        // Only a badge flag of exactly 1 shows the badge; 0 or any other value hides it.
        if (media.getBadgeFlag()== 1) {
            r.binding.badgeView.setVisibility(View.VISIBLE);
        }else {
            r.binding.badgeView.setVisibility(View.GONE);
        }

        r.binding.titleText.setText(media.getName());
        // A new listener is built on each bind, so a recycled row opens the media it shows now,
        // not the one it held before.
        r.binding.itemLayout.setOnClickListener(new DetailsClickListener(r,media.getType(),media));
         // A null label hides the view; an empty string still shows it, with no text.
         if (media.getLabel() != null){
             r.binding.labelText.setText(media.getLabel());
             r.binding.labelText.setVisibility(View.VISIBLE);
         }else{
             r.binding.labelText.setVisibility(View.GONE);
         }

        // Same rule as the badge: only premium 1 shows the mark.
        if (media.getPremium() == 1){
            r.binding.premiumView.setVisibility(View.VISIBLE);
        }else{
            r.binding.premiumView.setVisibility(View.GONE);
        }

        AppUtils.loadImage(this.context,media.getPosterPath(),r.binding.posterImage);
        String releaseDate = media.getReleaseDate();
        String yearFormat;
        // Null, empty and blank dates all clear the year; for example "   " is empty after trim.
        if(releaseDate != null && !releaseDate.trim().isEmpty()) {
            // Both formats are built on each bind and use the default locale.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat outFormat = new SimpleDateFormat("yyyy");
            try {
                // Only a leading yyyy-MM-dd part has to parse, e.g. "2021-07-15" shows "2021". A
                // non-empty date that fails to parse shows no year.
                yearFormat = outFormat.format(format.parse(releaseDate));
            } catch (ParseException e) {
                yearFormat = "";
            }

            r.binding.yearText.setText( yearFormat);
        } else {
            r.binding.yearText.setText("");
        }
    }

    public MediaAdapter(AppViewModel viewModel, AppSession mediaClickHandler) {
        this.mediaClickHandler = mediaClickHandler;
        this.viewModel = viewModel;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemMovieBinding binding = ItemMovieBinding.inflate(inflater, parent, false, null);
        binding.setViewModel(viewModel);
        // Card style 1 in the session settings becomes true and any other value false; it is
        // written into the shared view model each time a holder is created.
        viewModel.cardStyle.setValue(mediaClickHandler.getSettings().getCardStyle()==1);
        CardView cardView = binding.getRoot().findViewById(R.id.rootLayout);
        // Boolean.TRUE.equals treats a null view-model value as false.
        AppUtils.applyCardStyle(parent.getContext().getApplicationContext(), cardView, Boolean.TRUE.equals(viewModel.cardStyle.value));
        return new MediaAdapter.MediaViewHolder(binding);
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;
        // Outer adapter, reached by the click listeners bound to this holder
        public final MediaAdapter adapter = MediaAdapter.this;

        public MediaViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
