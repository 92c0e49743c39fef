/*
 * Feeds a grid of favorite movies to a RecyclerView. The item list and context are assigned from
 * outside, and each row is inflated from the shared favorite-item layout. Binding sets the title
 * and poster and attaches two click listeners. The view holder is an inner class that keeps its
 * adapter, so listeners made during binding reach the adapter's context and list through the
 * holder.
 */
package ui.favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.GridItemBinding;
import app.listeners.AppUtils;
import app.listeners2.ActionClickListener;
import app.listeners2.MovieActionClickListener;
import app.ui.listeners3.MediaStreamHandler;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import managers.AdManager;
import session.AppSession;
import repository.ApiClient;
import repository.AuthRepository;

public final class FavoriteMoviesAdapter extends RecyclerView.Adapter {

   public final CompositeDisposable disposables;
   public final ApiClient imageCache;
   public final AuthRepository detailsRepository;
   public final AppSession repository;
   /**
    * Assigned from outside and may be null; getItemCount treats null as an empty list.
    */
   public List<Media> items;
   public MediaStreamHandler listener;
   /**
    * Must be set before the first bind, because the poster load in onBindViewHolder uses it.
    */
   public Context context;
   public FavoritesFragment fragment;
   public final AdManager genreRepository;


   public FavoriteMoviesAdapter(ApiClient apiClient, AppSession appSession, AuthRepository authRepository, AdManager adManager) {
      super();
      this.imageCache = apiClient;
      this.repository = appSession;
      this.detailsRepository = authRepository;
      this.genreRepository = adManager;
      this.disposables = new CompositeDisposable();
   }

   @Override
   public int getItemCount() {
      // For example, a null list gives 0 rows and a list of 5 movies gives 5 rows.
      List<Media> mediaList = this.items;
      int count;
      if (mediaList != null) {
         count = mediaList.size();
      } else {
         count = 0;
      }

      return count;
   }

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position)
   {
      FavoriteMoviesAdapter.MovieViewHolder holder = (FavoriteMoviesAdapter.MovieViewHolder)viewHolder;
      // The list is read through the holder's adapter. That is this same adapter, because holders
      // are created only in onCreateViewHolder here.
      Media media = holder.adapter.items.get(position);
      GridItemBinding binding = holder.binding;
      binding.titleText.setText(media.getTitle());
      FavoriteMoviesAdapter adapter = holder.adapter;

      // The action button and the whole tile get separate listeners with modes 1 and 2. Both
      // receive the holder and the media.
      binding.actionButton.setOnClickListener(new MovieActionClickListener(holder, media, 1));
      binding.container.setOnClickListener(new ActionClickListener(2, holder, media));
      AppUtils.loadImage(adapter.context, media.getPosterPath(), binding.gridImage);

   }

   @Override
   @NonNull
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToRoot is false because RecyclerView adds the row view itself; the last argument,
      // the binding component, is passed as null.
      GridItemBinding binding = (GridItemBinding) androidx.databinding.DataBindingUtil.inflate(
              inflater, R.layout.item_fav, parent, false, null);
      return new MovieViewHolder(binding);
   }

   public final class MovieViewHolder extends RecyclerView.ViewHolder {

      public final GridItemBinding binding;
      public final FavoriteMoviesAdapter adapter;


      public MovieViewHolder(@NonNull GridItemBinding binding) {

         super(binding.getRoot());
         // Keeps the enclosing adapter, so code that holds only the view holder can still reach
         // the list, context and disposables.
         this.adapter = FavoriteMoviesAdapter.this;
         this.binding = binding;
      }
   }
}
