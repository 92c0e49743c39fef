/*
 * RecyclerView adapter that shows a list of Media as movie cards built from the item_movie
 * data-binding layout. onCreateViewHolder inflates the binding, attaches the shared view model and
 * applies the focus-mode card style from the session. onBindViewHolder fills the labels, title,
 * poster and release year and wires the card click to PlanClickListener. The context field is read
 * by both methods, so it must be assigned from outside before the list is shown.
 */
package app.listeners2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.util.GridItemImageView;

import app.binding.ItemMovieBinding;
import app.listeners.AppUtils;
import app.listeners.AppViewModel;
import session.AppSession;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class MovieListAdapter extends RecyclerView.Adapter {
   public final AppViewModel viewModel;
   public Context context;
   public final AppSession settings;
   /**
    * getItemCount treats null as an empty list, so no view is bound until this field is assigned.
    */
   public List<Media> items;

   public MovieListAdapter(AppViewModel viewModel, AppSession settings) {
      this.settings = settings;
      this.viewModel = viewModel;
   }

   @Override
   public final int getItemCount() {
      List<Media> items = this.items;
      if (items != null) {
         return items.size();
      }
      return 0;
   }

   @Override
   public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
      MovieViewHolder holder = (MovieViewHolder) viewHolder;
      Media media = this.items.get(position);
      ItemMovieBinding binding = holder.binding;
      // The values 0 and 8 are View.VISIBLE and View.GONE, so only a newLabel of exactly 1 shows
      // the label.
      binding.newLabel.setVisibility(media.getNewLabel() == 1 ? 0 : 8);
      String type = media.getType();
      // A fresh listener is made on every bind, so a recycled card opens the media now at this
      // position and not the one bound earlier.
      binding.itemCard.setOnClickListener(new PlanClickListener(holder, type, media, 0));
      String title = media.getTitle();
      TextView titleView = binding.title;
      if (title != null) {
         titleView.setVisibility(View.VISIBLE);
         titleView.setText(media.getTitle());
      } else {
         titleView.setVisibility(View.GONE);
      }

      View premiumLabel = binding.premiumLabel;
      if (media.getPremium() == 1) {
         premiumLabel.setVisibility(View.VISIBLE);
      } else {
         premiumLabel.setVisibility(View.GONE);
      }

      GridItemImageView poster = binding.poster;
      AppUtils.loadPoster(this.context, media.getPosterPath(), poster);
      String releaseDate = media.getReleaseDate();
      TextView releaseYear = binding.releaseYear;
      // Dates are read as yyyy-MM-dd and only the year is shown, so 2019-07-04 becomes 2019. A
      // null or blank date clears the text, so a recycled view shows no stale year.
      if (releaseDate != null && !releaseDate.trim().isEmpty()) {
         DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
         DateFormat yearFormat = new SimpleDateFormat("yyyy");

         Date date;
         try {
            date = inputFormat.parse(releaseDate);
         } catch (ParseException e) {
            // An unparseable date also clears the year; returning early skips nothing, because
            // this is the last step of the bind.
            releaseYear.setText("");
            return;
         }

         releaseYear.setText(yearFormat.format(date));
      } else {
         releaseYear.setText("");
      }
   }

   @Override
   @NonNull
   public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      int layoutId = ItemMovieBinding.layoutId;
      androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
      ItemMovieBinding binding = ((ItemMovieBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_movie, parent, false, null));
      AppViewModel viewModel = this.viewModel;
      binding.setViewModel(viewModel);
      // The view model is shared by all cards, so each view creation rewrites cardStyle from the
      // current focusMode setting, which is true only when it is 1.
      viewModel.cardStyle.set(this.settings.getSettings().getFocusMode() == 1);
      AppUtils.applyFocusMode(this.context.getApplicationContext(), binding.itemCard, Boolean.TRUE.equals(viewModel.cardStyle.get()));
      return new MovieViewHolder(binding);
   }

   public final class MovieViewHolder extends RecyclerView.ViewHolder {
      public final MovieListAdapter outer = MovieListAdapter.this;
      public final ItemMovieBinding binding;

      public MovieViewHolder(@NonNull ItemMovieBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
