package app.splash.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The languages of the first-launch screen, one row each with the language's own name (the list
 * holds language codes). A tap picks the language: it is kept in selected, stored under "lang"
 * through editor when the screen has one, and shown in bold. A long press shows the code.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    public List<String> languages;
    public Context context;
    public SharedPreferences.Editor editor;
    /** The code of the picked language; null until one is tapped. */
    public String selected;

    @Inject
    public LanguageAdapter() {
    }

    /** One language row. */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final LanguageAdapter outer = LanguageAdapter.this;
        public final TextView name;

        public ViewHolder(@NonNull View view) {
            super(view);
            name = view.findViewById(android.R.id.text1);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String code = languages.get(position);
        Locale locale = new Locale(code);
        holder.name.setText(locale.getDisplayLanguage(locale));
        holder.name.setTypeface(null, code.equals(selected) ? Typeface.BOLD : Typeface.NORMAL);
        holder.itemView.setOnClickListener(view -> {
            selected = code;
            if (editor != null) {
                editor.putString("lang", code).apply();
            }
            notifyDataSetChanged();
        });
        holder.itemView.setOnLongClickListener(new LanguageLongClickListener(holder, code));
    }

    @Override
    public int getItemCount() {
        return languages == null ? 0 : languages.size();
    }
}
