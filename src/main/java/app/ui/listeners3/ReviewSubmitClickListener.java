/*
 * Sends the text of a review field as a report for a series and connects the reply to the view
 * model's report LiveData. The request runs on the io scheduler with results on the main thread.
 * LiveDataConsumer is given reportMutableLiveData as its target, ReportErrorConsumer handles
 * failures, and the subscription is kept in the view model's CompositeDisposable. A
 * ReportReplyObserver registered against the activity then passes the report to
 * ReportOrResumeObserver with the dialog.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.welririo.ateia.data.model.report.Report;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.welririo.ateia.ui.viewmodels.SerieDetailViewModel;

import viewmodel.LiveDataConsumer;
import viewmodel.ReportErrorConsumer;
import io.reactivex.Observable;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.ui.listeners2.ReportReplyObserver;

public final class ReviewSubmitClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final EditText reviewText;
    public final String serieId;
    public final Dialog dialog;
    /**
     * Holds the reply observer from the last click so it can be detached later; it is null until
     * the first send.
     */
    private androidx.lifecycle.Observer<Report> pendingReportObserver;
    public ReviewSubmitClickListener(SerieDetailsActivity activity, EditText reviewText, String serieId, Dialog dialog) {
        this.activity = activity;
        this.reviewText = reviewText;
        this.serieId = serieId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SerieDetailsActivity detailsActivity = activity;
        EditText reviewText = this.reviewText;

        reviewText.getText();
        // Only a null Editable stops the send; an empty text goes through as an empty message.
        if (reviewText.getText() != null) {
            SerieDetailViewModel viewModel = detailsActivity.serieViewModel;
            String message = reviewText.getText().toString();
            // Read at click time, so a login after the dialog opened is used.
            String token = viewModel.tokenManager.getToken().getAccessToken();
            Observable request = viewModel.mediaRepository.requestInterface.sendReport(token, serieId, message).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            androidx.lifecycle.MutableLiveData<Report> reportLiveData = viewModel.reportMutableLiveData;
            final ReportReplyObserver reply = new ReportReplyObserver(reportLiveData, new ReportOrResumeObserver(0, detailsActivity, dialog));
            LiveDataConsumer onSuccess = new LiveDataConsumer(reportLiveData, 0);
            ReportErrorConsumer onError = new ReportErrorConsumer(viewModel);
            LambdaObserver observer = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            request.subscribe(observer);
            // Adding it to the CompositeDisposable lets the view model dispose the request when it
            // clears that container.
            viewModel.compositeDisposable.add(observer);
            // The observer, tied to this activity's lifecycle, skips the report held before this
            // send and removes itself after the first new one; a later click replaces it.
            if (pendingReportObserver != null) {
                reportLiveData.removeObserver(pendingReportObserver);
            }
            pendingReportObserver = reply;
            reportLiveData.observe(detailsActivity, reply);
        }
    }
}
