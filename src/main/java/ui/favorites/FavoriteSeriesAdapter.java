/*
 * Feeds a grid of favorite series to a RecyclerView, using the same item layout as the movie grid.
 * Binding sets the title and poster and gives each tile two listeners. The action button opens the
 * remove-from-history confirmation, and the tile body gets a separate listener. Each holder keeps
 * this adapter, whose context and disposables are used by the dialog and removal listeners.
 */
package ui.favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.GridItemBinding;
import app.cast.controller.ActionClickListener;
import app.listeners.AppUtils;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Series;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import repository.ApiClient;

public final class FavoriteSeriesAdapter extends RecyclerView.Adapter {

   /**
    * Background removals started from the confirmation dialog add their disposables here.
    */
   public final CompositeDisposable disposables;
   public final ApiClient repository;
   public List<Series> items;
   /**
    * Set from outside; it loads posters and is the context the removal dialog is built on.
    */
   public Context context;


   public FavoriteSeriesAdapter(ApiClient apiClient) {
      super();
      this.repository = apiClient;
      this.disposables = new CompositeDisposable();
   }

   @Override
   public int getItemCount() {
      // A null list counts as zero rows.
      List<Series> seriesList = this.items;
      int count;
      if (seriesList != null) {
         count = seriesList.size();
      } else {
         count = 0;
      }

      return count;
   }

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position)
   {
      FavoriteSeriesAdapter.SeriesViewHolder holder = (FavoriteSeriesAdapter.SeriesViewHolder)viewHolder;
      Series series = holder.adapter.items.get(position);
      GridItemBinding binding = holder.binding;
      binding.titleText.setText(series.getName());
      FavoriteSeriesAdapter adapter = holder.adapter;

      // Mode 0 makes the listener build the remove-from-history confirmation for this series.
      binding.actionButton.setOnClickListener(new DialogActionClickListener(holder, series, 0));
      // Mode 1 with the holder and series; this ActionClickListener comes from a different package
      // than the movie adapter's one.
      binding.container.setOnClickListener(new ActionClickListener(1, holder, series));
      AppUtils.loadImage(adapter.context, series.getPosterPath(), binding.gridImage);

    }

   @Override
   @NonNull
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      GridItemBinding binding = (GridItemBinding) androidx.databinding.DataBindingUtil.inflate(
              inflater, R.layout.item_fav, parent, false, null);
      return new SeriesViewHolder(binding);
   }

   public final class SeriesViewHolder extends RecyclerView.ViewHolder {

      public final GridItemBinding binding;
      public final FavoriteSeriesAdapter adapter;


      public SeriesViewHolder(@NonNull GridItemBinding binding) {

         super(binding.getRoot());
         // Keeps the enclosing adapter, so listeners given only the holder can reach its context
         // and disposables.
         this.adapter = FavoriteSeriesAdapter.this;
         this.binding = binding;
      }
   }
}
