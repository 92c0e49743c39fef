package com.welririo.ateia.ui.animes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;

import java.util.List;

import app.ui.listeners2.SelectItemClickListener;
import seasons.EpisodeSource;

/**
 * The season strip of the anime details: one chip per season, the chosen one selected. A tap
 * selects the chip and hands its season to listener, which loads that season's episodes.
 */
public final class EpisodeSourceAdapter extends RecyclerView.Adapter<EpisodeSourceAdapter.SeasonViewHolder> {
    public List<EpisodeSource> seasons;
    /** The chosen chip; a value outside the list selects none. */
    public int selectedPosition;
    /** The season switch of the screen; a tap does nothing while it is null. */
    public Object listener;

    /** The screen's names for seasons and selectedPosition. */
    public List<EpisodeSource> getItems() {
        return seasons;
    }

    public void setItems(List<EpisodeSource> items) {
        seasons = items;
    }

    public int getPosition() {
        return selectedPosition;
    }

    public void setPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getItemCount() {
        return seasons == null ? 0 : seasons.size();
    }

    @NonNull
    @Override
    public SeasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_season, parent, false);
        return new SeasonViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SeasonViewHolder holder, int position) {
        EpisodeSource season = seasons.get(position);
        holder.title.setText(season.getName());
        // Set on every bind, since a recycled chip would keep its previous highlight.
        holder.itemView.setSelected(selectedPosition == position);
        holder.itemView.setOnClickListener(new SelectItemClickListener(this, position, season));
    }

    /** A season chip. */
    public static final class SeasonViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public SeasonViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.season_text);
        }
    }
}
