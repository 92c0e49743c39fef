/*
 * Lists recent search strings that are stored as JSON in the PREF_RECENT_SEARCH preferences. The
 * constructor reads the history once and reverses it. Each row binds one string to
 * item_suggestion, and a tap on a row hands that string to the externally set listener through
 * SwitchingClickListener. The list is never reloaded afterwards, so later changes to the stored
 * history only appear in a new adapter.
 */
package com.welririo.ateia.ui.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdapterSuggestionSearch extends RecyclerView.Adapter {
    public List<String> history;
    public final SharedPreferences prefs;
    public OnItemClickListener listener;

    /**
     * A missing key returns the empty default and gives an empty list, and so does JSON that
     * parses to null or has no items. Malformed JSON makes Gson throw instead.
     */
    public final List<String> loadHistory() {
        String jsonString = prefs.getString("_SEARCH_HISTORY_KEY", "");
        if (jsonString.isEmpty()) {
            return new ArrayList<>();
        } else {
            SearchObject searchObject = new Gson().fromJson(jsonString, SearchObject.class);
            return searchObject != null && searchObject.items != null ? searchObject.items : new ArrayList<>();
        }
    }

    public AdapterSuggestionSearch(Context context) {
                prefs = context.getSharedPreferences("PREF_RECENT_SEARCH", Context.MODE_PRIVATE);
        history = loadHistory();
        // The stored order is flipped, so the last stored entry shows at position 0; for example,
        // [a, b, c] displays as c, b, a.
        Collections.reverse(history);
    }

    @Override
    public final int getItemCount() {
        return this.history.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        ViewHolder holder = (ViewHolder) viewHolder;
        String item = history.get(i2);
        holder.titleView.setText(item);

        // The listener field must be assigned before any row is clicked, because the click path
        // calls it directly.
        holder.parentLayout.setOnClickListener(new SwitchingClickListener(this, item, i2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_suggestion, viewGroup, false);

        ViewHolder viewHolder = new ViewHolder(view);

        viewHolder.titleView = view.findViewById(R.id.title);
        viewHolder.parentLayout = view.findViewById(R.id.lyt_parent);

        return viewHolder;
    }

    public interface OnItemClickListener {
        void onItemClick(String text);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LinearLayout parentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
        }


    }

    /**
     * This is an inner (non-static) class, so creating one needs an adapter instance;
     * SearchObjectDeserializer does this with adapter.new.
     */
    public class SearchObject implements Serializable {

        public final List<String> items;

        public SearchObject(List<String> items) {
            this.items = items;
        }
    }

}
