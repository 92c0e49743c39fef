package suggestions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Suggestions under a search box, one text row each: items is every suggestion, filteredItems the
 * ones matching the typed text (null shows them all). Setting either needs a notify to redraw.
 */
public class SuggestionsAdapter extends RecyclerView.Adapter<SuggestionsAdapter.ViewHolder> {
    public List items;
    public List filteredItems;

    /** One suggestion row. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(@NonNull View view) {
            super(view);
            text = view.findViewById(android.R.id.text1);
        }
    }

    private List shown() {
        return filteredItems != null ? filteredItems : items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text.setText(String.valueOf(shown().get(position)));
    }

    @Override
    public int getItemCount() {
        List list = shown();
        return list == null ? 0 : list.size();
    }
}
