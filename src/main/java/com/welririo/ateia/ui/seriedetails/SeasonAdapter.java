/*
 * Shows a list of EpisodeSource entries as season rows, each with its title. items and
 * selectedIndex are read on every bind: the row at selectedIndex is drawn selected, and each row
 * gets a DownloadOptionClickListener holding this adapter, its position and its item.
 */
package com.welririo.ateia.ui.seriedetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;

import java.util.List;

import app.ui.listeners3.DownloadOptionClickListener;
import seasons.EpisodeSource;

/**
 * Adapter untuk Season.
 */
public final class SeasonAdapter extends RecyclerView.Adapter<SeasonAdapter.SeasonViewHolder> {

  public interface OnSeasonClickListener {

  }

  public List<EpisodeSource> items;
  public int selectedIndex;
  public OnSeasonClickListener listener;

  @Override
  public final int getItemCount() {
    // items must be assigned before the RecyclerView asks for a count, since a null list throws
    // here.
    return items.size();
  }

  @Override
  public final void onBindViewHolder(@NonNull SeasonViewHolder holder, int position) {
    EpisodeSource item = items.get(position);
    holder.title.setText(item.getTitle());

    // Setting the state on every bind, false included, stops recycled rows from keeping an old
    // selection.
    holder.itemView.setSelected(selectedIndex == position);
    holder.itemView.setOnClickListener(new DownloadOptionClickListener(SeasonAdapter.this, position, item));
  }

  @NonNull
  @Override
  public final SeasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row itself.
    View itemView = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.item_season, parent, false);

    return new SeasonViewHolder(itemView);
  }

  public static final class SeasonViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;

    public SeasonViewHolder(@NonNull View itemView) {
      super(itemView);

      title = itemView.findViewById(R.id.season_text);
    }
  }
}
