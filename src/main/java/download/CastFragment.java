package download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.credits.Cast;

import java.util.List;

import app.listeners2.ActionClickListener;
import session.AppSession;

/**
 * The cast row of the details screens: one card per actor, whose tap opens the actor's details
 * (ActionClickListener kind 1). items may stay null, which counts as no card.
 */
public final class CastFragment extends RecyclerView.Adapter<CastFragment.CastFragmentHolder> {
    public final AppSession settings;
    public final Context context;
    /** Whether the cards sit in a details screen (true for the details screens' row). */
    public final boolean fromDetails;
    public List<Cast> items;

    public CastFragment(AppSession settings, Context context, boolean fromDetails) {
        this.settings = settings;
        this.context = context;
        this.fromDetails = fromDetails;
    }

    /** Shows another cast list. */
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<Cast> casts) {
        items = casts;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public CastFragmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cast, parent, false);
        return new CastFragmentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CastFragmentHolder holder, int position) {
        Cast cast = items.get(position);
        holder.name.setText(cast.getName());
        holder.itemView.setOnClickListener(new ActionClickListener(1, holder, cast));
    }

    /** A cast card. */
    public final class CastFragmentHolder extends RecyclerView.ViewHolder {
        public final CastFragment fragment = CastFragment.this;
        public final TextView name;

        public CastFragmentHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.cast_name);
        }
    }
}
