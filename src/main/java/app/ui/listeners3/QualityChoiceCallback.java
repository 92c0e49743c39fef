/*
 * Receives the result of resolving a stream URL into quality options for a CommentAdapter. When
 * the resolver flags the result as secondary, it lists the option labels in a cancelable dialog
 * and leaves the choice to QualitySelectClickListener. Otherwise it plays the first option at once
 * on the server link at serverIndex. A resolver error only shows a short toast.
 */
package app.ui.listeners3;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welririo.ateia.R;

import java.util.ArrayList;
import java.util.List;

import app.moviedetails.listeners.QualitySelectClickListener;
import app.quality.QualityOption;
import app.resolver.VideoResolver;
import streams.StreamLink;
import streams.StreamSource;

public final class QualityChoiceCallback implements VideoResolver.ResolveCallback {
    public final CommentAdapter activityOwner;
    public final StreamSource servers;
    public final List sources;
    public final int serverIndex;

    public QualityChoiceCallback(CommentAdapter activityOwner, StreamSource servers, List sources, int serverIndex) {
        this.activityOwner = activityOwner;
        this.servers = servers;
        this.sources = sources;
        this.serverIndex = serverIndex;
    }

    @Override
    public void onResolved(ArrayList<QualityOption> options, boolean secondary) {
        CommentAdapter h = activityOwner;
        
        if (secondary) {
            if (options != null) {
                // names[i] matches options.get(i), so the dialog's tapped position maps straight
                // back to the option list.
                CharSequence[] names = new CharSequence[options.size()];
                for (int i = 0; i < options.size(); i++) names[i] = options.get(i).label;

                AlertDialog.Builder builder = new AlertDialog.Builder(h.context, R.style.MyAlertDialogTheme);
                builder.setTitle(h.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(names, new QualitySelectClickListener(this, servers, options, sources, serverIndex));
                builder.show();
            } else {
                Toast.makeText(h.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Expects options to be non-null and non-empty and sources to hold a StreamLink at
            // serverIndex, because the first option is read and the item is cast directly.
            h.playQuality(servers, options.get(0).url, (StreamLink) sources.get(serverIndex));
        }
    }

    @Override
    public void onError() {
        Toast.makeText(activityOwner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
