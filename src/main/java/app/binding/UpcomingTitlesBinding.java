/*
 * Looks up three views of an upcoming title's screen once, when the binding is built, and keeps
 * them in final fields; nothing is bound, so rebinding does nothing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welririo.ateia.R;

/** Binding of upcoming_titles_overview, an upcoming title's screen: backdrop, title and trailer button. */
public class UpcomingTitlesBinding extends StaticViewBinding {
    public final ImageView backdrop;
    public final TextView title;
    public final View playTrailer;

    public UpcomingTitlesBinding(Object component, View root) {
        super(component, root);
        // An id missing from the inflated tree leaves its field null.
        backdrop = root.findViewById(R.id.image_upcoming);
        title = root.findViewById(R.id.upcoming_title);
        playTrailer = root.findViewById(R.id.play_trailer);
    }
}
