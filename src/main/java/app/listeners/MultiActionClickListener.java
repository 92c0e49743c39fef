/*
 * Click listener with a target and an extra object whose types depend on kind. Kind 0 dismisses a
 * snackbar, sends the extra activity to login and finishes it. Kind 1 fetches a featured title by
 * media id on the io scheduler and delivers it on the main thread to a subscriber wrapping the
 * cast dialog callback. Any other kind runs on the movie details screen: it opens a comments
 * dialog for the extra media when a login token exists, and otherwise shows a login snackbar.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.Gravity;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.featureds.Featured;
import com.welririo.ateia.ui.login.LoginActivity;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import app.listeners2.CastDialogController;
import app.listeners2.FeaturedSubscriber;
import app.moviedetails.listeners.CommentsDismissListener;
import app.moviedetails.listeners.CommentsLoadCallback;
import app.ui.listeners.ClickActionListener;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import comments.CommentsAdapter;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public MultiActionClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((Snackbar) this.target).dismiss();
                Activity activity = (Activity) this.extra;
                activity.startActivity((new Intent(activity, LoginActivity.class)));
                activity.finish();
                return;
            case 1:
                CastDialogController.CastDialogCallback callback = (CastDialogController.CastDialogCallback) this.target;
                // The numeric media id is passed as text through String.valueOf. subscribeOn keeps
                // the fetch off the main thread, and observeOn delivers its result back on the
                // main thread.
                callback.controller.repository.fetch(String.valueOf(((Featured) this.extra).getMediaId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FeaturedSubscriber(callback));
                return;
            default:
                MovieDetailsActivity activity2 = (MovieDetailsActivity) this.target;
                // A non-null token on the stream helper's current value is the logged-in check.
                // Without a token the code skips to the login snackbar below.
                if (activity2.streamHelper.current().getToken() != null) {
                    // The media id is a String that is later parsed with Integer.parseInt for the
                    // comments request, so a non-numeric id throws NumberFormatException.
                    String commentId = ((Media) this.extra).getId();
                    // Each opening stores a fresh adapter in the activity's mediaLoader field,
                    // replacing any earlier one.
                    activity2.mediaLoader = new CommentsAdapter();
                    Dialog dialog = new Dialog(activity2);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_comments);
                    // Not cancelable, so back presses and outside taps leave it open; bt_close
                    // below is the way out.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.setBackground(dialog.getWindow(), Color.TRANSPARENT);
                    com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, lp);
                    // The dialog fills the screen anchored at the bottom.
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.gravity = Gravity.BOTTOM;
                    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity2, RecyclerView.VERTICAL, false));
                    int spacingInPixels = AppUtils.dpToPx(activity2, 0);
                    recyclerView.addItemDecoration(new GridSpacingDecoration(1, spacingInPixels));
                    recyclerView.setAdapter(activity2.mediaLoader);
                    TextView commentTotal = (TextView) dialog.findViewById(R.id.comment_total);
                    FloatingActionButton sendBtn = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                    EditText commentMessage = (EditText) dialog.findViewById(R.id.comment_message);
                    LinearLayout noComment = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                    // Comments load on the io scheduler using the app settings token and arrive on
                    // the main thread at CommentsLoadCallback, which is handed every dialog view
                    // it needs to fill.
                    activity2.resumeStore.api.getComments(Integer.parseInt(commentId), activity2.appSettings.current().token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentsLoadCallback(activity2, noComment, commentTotal, sendBtn, commentMessage, commentId, recyclerView));
                    activity2.mediaLoader.listener = new androidx.datastore.preferences.protobuf.t0_2();
                    // The window receives lp only after show. The show and setAttributes pair then
                    // repeats after bt_close is wired, applying the same values a second time.
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new CommentsDismissListener(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    return;
                }
                // Empty text and duration 0, which equals Snackbar.LENGTH_LONG; the visible
                // content comes from the login layout inflated below.
                Snackbar snackbar = Snackbar.make(activity2.binding.rootLayout, "", 0);
                View snack_view = activity2.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                // The default snackbar view is made transparent and unpadded, so only the inflated
                // login layout, inserted at child index 0, shows.
                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                snackbarLayout.setBackgroundColor(Color.TRANSPARENT);
                snackbarLayout.setPadding(0, 0, 0, 0);
                snack_view.findViewById(R.id.tv_undo).setOnClickListener(new ClickActionListener(1, activity2, snackbar));
                snackbarLayout.addView(snack_view, 0);
                snackbar.show();
                return;
        }
    }
}
