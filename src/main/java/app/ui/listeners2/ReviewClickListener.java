/*
 * Handles two unrelated clicks, chosen by kind. Any nonzero kind opens the genre dialog on
 * HomeFragment2, passing payload as a String and a LiveData switched from genreTitle through
 * GenreMapper. Kind 0 opens a bottom review dialog for the Media in payload on
 * AnimeDetailsActivity. That dialog requires a logged-in user, shows the media name, and attaches
 * a listener to each of four BubbleSeekBars. Each listener gets the rating label and all four
 * bars, and the bars and dialog also go to ReviewSubmitClickListener.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.view.Gravity;
import android.graphics.Color;
import android.view.Window;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.home.GenreMapper;
import app.home.HomeFragment2;
import app.listeners.AnimeDialogClickListener;
import app.player.dialogs.DialogDismissClickListener3;

public final class ReviewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * The first Object is the target (fragment or activity) and the second is the payload; this is
     * the reverse of the field order.
     */
    public ReviewClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            HomeFragment2 this$0 = (HomeFragment2) this.target;
            // switchMap returns a LiveData that follows genreTitle: each new title value swaps in
            // the LiveData that GenreMapper returns for it.
            androidx.lifecycle.LiveData genres = androidx.lifecycle.Transformations.switchMap(this$0.genreTitle, new GenreMapper(this$0));
            this$0.showGenreDialog((String) this.payload, genres);
            return;
        }
        AnimeDetailsActivity this$02 = (AnimeDetailsActivity) this.target;
        // A user without an id gets the login toast and no dialog.
        if (this$02.favoriteRepository.getCurrentUser().getId() == null) {
            Toast.makeText(this$02, this$02.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
            return;
        }
        Dialog index_base_review = new Dialog(this$02);
        // FEATURE_NO_TITLE drops the title bar. It has to be requested before setContentView, or the
        // framework throws.
        index_base_review.requestWindowFeature(Window.FEATURE_NO_TITLE);
        index_base_review.setContentView(R.layout.dialog_review);
        // With setCancelable(true), the back key can cancel the dialog.
        index_base_review.setCancelable(true);
        WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.setBackground(index_base_review.getWindow(), Color.TRANSPARENT);
        com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(index_base_review, lp);
        // The sheet fills the window from the bottom.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView txtclosebtn = index_base_review.findViewById(R.id.movietitle);
        TextView rating = index_base_review.findViewById(R.id.userRating);
        BubbleSeekBar Story_seekbar = index_base_review.findViewById(R.id.storySeekbar);
        BubbleSeekBar animation_seekbar = index_base_review.findViewById(R.id.caractersSeekbar);
        BubbleSeekBar sound_seekbar = index_base_review.findViewById(R.id.mottionsdesginSeekbar);
        BubbleSeekBar music_seakbar = index_base_review.findViewById(R.id.musicSeekbar);
        // For kind 0, payload must be a Media; its name fills the movietitle view.
        Media movie = (Media) this.payload;
        txtclosebtn.setText(movie.getName());
        final TextView textView = rating;
        final BubbleSeekBar bubbleSeekBar = Story_seekbar;
        // Every seekbar listener receives the rating label and the four bars in the same order, so
        // a change on any one bar has all four values at hand.
        Story_seekbar.setOnProgressChangedListener(new SeekBarProgressListener(textView, bubbleSeekBar, animation_seekbar, sound_seekbar, music_seakbar));
        final TextView textView2 = rating;
        final BubbleSeekBar bubbleSeekBar5 = Story_seekbar;
        final BubbleSeekBar bubbleSeekBar6 = animation_seekbar;
        final BubbleSeekBar bubbleSeekBar7 = sound_seekbar;
        final BubbleSeekBar bubbleSeekBar8 = music_seakbar;
        animation_seekbar.setOnProgressChangedListener(new SeekBarSumListener(textView2, bubbleSeekBar5, bubbleSeekBar6, bubbleSeekBar7, bubbleSeekBar8));
        final TextView textView3 = rating;
        final BubbleSeekBar bubbleSeekBar9 = Story_seekbar;
        final BubbleSeekBar bubbleSeekBar10 = animation_seekbar;
        final BubbleSeekBar bubbleSeekBar11 = sound_seekbar;
        final BubbleSeekBar bubbleSeekBar12 = music_seakbar;
        sound_seekbar.setOnProgressChangedListener(new RangeLabelListener(textView3, bubbleSeekBar9, bubbleSeekBar10, bubbleSeekBar11, bubbleSeekBar12));
        final TextView textView4 = rating;
        final BubbleSeekBar bubbleSeekBar13 = Story_seekbar;
        final BubbleSeekBar bubbleSeekBar14 = animation_seekbar;
        final BubbleSeekBar bubbleSeekBar15 = sound_seekbar;
        final BubbleSeekBar bubbleSeekBar16 = music_seakbar;
        music_seakbar.setOnProgressChangedListener(new RangeLabelUpdater(textView4, bubbleSeekBar13, bubbleSeekBar14, bubbleSeekBar15, bubbleSeekBar16));
        Button view_report = index_base_review.findViewById(R.id.view_report);
        // This close listener is replaced further down, because setOnClickListener is called on
        // bt_close again and a view keeps only its last click listener.
        index_base_review.findViewById(R.id.bt_close).setOnClickListener(new AnimeDialogClickListener(index_base_review, 1));
        BubbleSeekBar bubbleSeekBar17 = Story_seekbar;
        BubbleSeekBar bubbleSeekBar18 = animation_seekbar;
        BubbleSeekBar bubbleSeekBar19 = sound_seekbar;
        BubbleSeekBar bubbleSeekBar20 = music_seakbar;
        view_report.setOnClickListener(new ReviewSubmitClickListener(this$02, movie, bubbleSeekBar17, bubbleSeekBar18, bubbleSeekBar19, bubbleSeekBar20, index_base_review));
        index_base_review.show();
        // The gravity, width and height set on lp take effect only once they are written back to
        // the window, and that happens here, after show().
        index_base_review.getWindow().setAttributes(lp);
        // This is the listener bt_close keeps.
        index_base_review.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener3(index_base_review, 2));
        index_base_review.show();
        index_base_review.getWindow().setAttributes(lp);
    }
}
