/*
 * Sends a user report for a media item when clicked. The input text, the configured settings id
 * and the media id go through the view model's API on an IO thread. Results go to a
 * CallbackAdapter2 built over the view model's report LiveData, and errors go to a DetailCallback
 * built over the view model. A ReportReplyObserver watches that LiveData and hands new values to a
 * ReportSubmittedObserver, which is built with the activity and the dialog.
 */
package com.welririo.ateia.ui.streaming;

import app.callbacks.CallbackAdapter2;
import app.callbacks.DetailCallback;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.welririo.ateia.data.model.report.Report;
import com.welririo.ateia.ui.viewmodels.StreamingDetailViewModel;

import io.reactivex.internal.observers.LambdaObserver;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.ui.listeners2.ReportReplyObserver;

public final class ReportClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final EditText input;
    public final String mediaId;
    public final Dialog dialog;
    /**
     * Null until the first send. After that it holds the reply observer attached by the most
     * recent click.
     */
    private androidx.lifecycle.Observer<Report> pendingReportObserver;

    public ReportClickListener(StreamingetailsActivity streamingetailsActivity, EditText editText, String str, Dialog dialog) {
        this.activity = streamingetailsActivity;
        this.input = editText;
        this.mediaId = str;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamingetailsActivity streamingetailsActivity = this.activity;
        this.input.getText();
        // An empty field is not rejected here; its text is sent as an empty string.
        if (this.input.getText() != null) {
            StreamingDetailViewModel streamingDetailViewModel = streamingetailsActivity.viewModel;
            String text = this.input.getText().toString();
            String settingsId = streamingDetailViewModel.configuration.getSettings().id;
            // subscribeOn runs the network call on the IO pool, and observeOn delivers the result
            // on the main thread, where LiveData and the dialog are updated.
            Observable source = streamingDetailViewModel.repository.api.sendReport(settingsId, this.mediaId, text).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            MutableLiveData<Report> report = streamingDetailViewModel.report;
            final ReportReplyObserver reply = new ReportReplyObserver(report, new ReportSubmittedObserver(streamingetailsActivity, this.dialog));
            CallbackAdapter2 onResult = new CallbackAdapter2(report, 0);
            DetailCallback onError = new DetailCallback(streamingDetailViewModel);
            // The completion and subscription hooks do nothing; only results and errors are
            // handled.
            LambdaObserver observer = new LambdaObserver<>(onResult, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            source.subscribe(observer);
            // Kept so the request is disposed together with the view model
            streamingDetailViewModel.disposables.add(observer);
            // LiveData delivers its latest value to a new observer, so the report held before
            // this send is skipped; the observer removes itself after the first new one, and a
            // later click replaces it.
            if (pendingReportObserver != null) {
                report.removeObserver(pendingReportObserver);
            }
            pendingReportObserver = reply;
            report.observe(streamingetailsActivity, reply);
        }
    }
}
