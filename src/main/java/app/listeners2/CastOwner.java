package app.listeners2;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of cast members shown in some screen (hostContext); a tap on a row opens that member's
 * details (app.ui.callbacks.ActionClickListener, branch 2).
 */
public class CastOwner {
    public final Context hostContext;

    public CastOwner(Context hostContext) {
        this.hostContext = hostContext;
    }

    /** A row of the list; it knows the list it belongs to. */
    public static class CastViewHolder extends RecyclerView.ViewHolder {
        public final CastOwner castOwner;

        public CastViewHolder(@NonNull View itemView, CastOwner castOwner) {
            super(itemView);
            this.castOwner = castOwner;
        }
    }
}
