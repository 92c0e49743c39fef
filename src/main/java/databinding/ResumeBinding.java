package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welririo.ateia.R;
import com.welririo.ateia.util.GridItemImageView;

/**
 * View binding of a watching-history row (layout history_item): the poster, the title, the remove
 * button and the resume progress (bar and time left), which stays hidden until a resume point of
 * the signed-in user on this device is found. {@code app.binding.ResumeItemBinding} and
 * {@code app.databinding.HistoryItemBinding} are the same row under the names other listeners use.
 */
public class ResumeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final GridItemImageView poster;
    @NonNull
    public final TextView title;
    @NonNull
    public final View closeHistory;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView timeText;

    protected ResumeBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.poster = root.findViewById(R.id.item_movie_image);
        this.title = root.findViewById(R.id.movietitle);
        this.closeHistory = root.findViewById(R.id.close_history);
        this.progressLayout = root.findViewById(R.id.resume_progress_layout);
        this.progressBar = root.findViewById(R.id.resume_progress_bar);
        this.timeText = root.findViewById(R.id.resume_time_text);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
