/*
 * Turns the resolver's quality options for a server into playback through
 * CommentAdapter.playServerQuality. A secondary result opens a cancelable dialog of option labels,
 * and taps on it go to QualityDialogClickListener. A primary result plays the first option
 * straight away on the stream link at index. On error it shows a short toast in the adapter's
 * context.
 */
package app.ui.listeners3;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welririo.ateia.R;

import java.util.ArrayList;
import java.util.List;

import app.quality.QualityOption;
import app.resolver.VideoResolver;
import streams.StreamLink;
import streams.StreamSource;

public final class ServerQualityCallback implements VideoResolver.ResolveCallback {
    public final CommentAdapter activity;
    public final StreamSource server;
    public final List sources;
    public final int index;

    public ServerQualityCallback(CommentAdapter activity, StreamSource server, List sources, int index) {
        this.activity = activity;
        this.server = server;
        this.sources = sources;
        this.index = index;
    }

    @Override
    public void onResolved(ArrayList<QualityOption> options, boolean secondary) {
        CommentAdapter h = activity;
        if (secondary) {
            if (options != null) {
                CharSequence[] names = new CharSequence[options.size()];
                for (int i = 0; i < options.size(); i++) names[i] = options.get(i).label;

                AlertDialog.Builder builder = new AlertDialog.Builder(h.context, R.style.MyAlertDialogTheme);
                builder.setTitle(h.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The same options list and index go to the click listener, which maps the tapped
                // position back to an option.
                builder.setItems(names, new QualityDialogClickListener(this, server, options, sources, index));
                builder.show();
            } else {
                Toast.makeText(h.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Expects a non-null, non-empty options list and a StreamLink at sources[index]; with
            // three options, only options[0] plays.
            h.playServerQuality(server, options.get(0).url, (StreamLink) sources.get(index));
        }
    }

    @Override
    public void onError() {
        Toast.makeText(activity.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
