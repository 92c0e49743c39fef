/*
 * Handles two click actions picked by the action code, with untyped arguments whose meaning
 * depends on that code. Action 0 sends the text of a comment box as a report for the id in arg3
 * and watches the view model's reportLiveData for the reply. Every other code plays the first
 * resolved quality of an episode and closes the dialog. The reply observer is kept between clicks
 * so only one is attached at a time.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import app.callbacks.BrowserCallback;
import app.callbacks.CallbackAdapter2;
import app.home.ContentUpdateObserver;
import app.listeners.AppUtils;
import app.quality.QualityOption;
import app.ui.listeners3.StreamSourceCallback;

import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.data.model.report.Report;
import com.welririo.ateia.ui.moviedetails.MovieDetailsActivity;
import com.welririo.ateia.ui.seriedetails.EpisodeDetailsActivity;
import com.welririo.ateia.ui.viewmodels.MovieDetailViewModel;

import java.util.ArrayList;
import io.reactivex.Observable;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.ui.listeners2.ReportReplyObserver;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * For action 0 these are the MovieDetailsActivity, the EditText and the report target id; for
     * any other action, a StreamSourceCallback, a list of QualityOption and the LatestEpisodes to
     * play.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Dialog dialog;
    public final int action;
    /**
     * Reply observer attached by the last action 0 click; null until the first one.
     */
    private androidx.lifecycle.Observer<Report> pendingReportObserver;

    public MultiActionClickListener(Object arg1, Object arg2, Object arg3, Dialog dialog, int action) {
        this.action = action;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                MovieDetailsActivity activity = (MovieDetailsActivity) arg1;
                EditText comment = (EditText) arg2;
                comment.getText();
                // A null Editable skips the send; an empty one is still sent as an empty message.
                if (comment.getText() != null) {
                    MovieDetailViewModel viewModel = activity.viewModel;
                    String message = comment.getText().toString();
                    String token = viewModel.authManager.getAuth().token;
                    // Sent with the current auth token. The result goes to reportLiveData through
                    // CallbackAdapter2, and failures are logged by BrowserCallback kind 0.
                    Observable request = viewModel.repository.api.sendReport(token, (String) arg3, message).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    MutableLiveData<Report> reportLiveData = viewModel.reportLiveData;
                    final ReportReplyObserver reply = new ReportReplyObserver(reportLiveData, new ContentUpdateObserver(activity, dialog, 1));
                    CallbackAdapter2 onReport = new CallbackAdapter2(reportLiveData, 0);
                    BrowserCallback onFailure = new BrowserCallback(viewModel, 0);
                    LambdaObserver observer = new LambdaObserver<>(onReport, onFailure, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    request.subscribe(observer);
                    // Adding the observer to the view model's CompositeDisposable means disposing
                    // that container also cancels this request.
                    viewModel.compositeDisposable.add(observer);
                    // The observer on reportLiveData, bound to the activity lifecycle, skips the
                    // report held before this send and removes itself after the first new one; a
                    // later click replaces it.
                    if (pendingReportObserver != null) {
                        reportLiveData.removeObserver(pendingReportObserver);
                    }
                    pendingReportObserver = reply;
                    reportLiveData.observe(activity, reply);
                }
                break;
            }
            default: {
                StreamSourceCallback callback = (StreamSourceCallback) arg1;
                // Only the first quality is used; an empty list throws here, so the caller must
                // pass at least one.
                String url = ((QualityOption) ((ArrayList) arg2).get(0)).url;
                EpisodeDetailsActivity activity = callback.activity;
                AppUtils.playEpisode(activity, url, (LatestEpisodes) arg3);
                // The dialog is dismissed.
                dialog.dismiss();
                break;
            }
        }
    }
}
