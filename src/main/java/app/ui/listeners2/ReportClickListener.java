/*
 * Two click behaviours, chosen by type. Type 0 sends the EditText's text as a report for a title
 * through the anime view model's API and shows the result through the report LiveData. Any other
 * type opens an episode's first quality URL in a player from an episode list row. The fields are
 * Object and their meaning depends on type. For 0, list is the EditText and episodes the title.
 * Otherwise activity is a StreamSelectCallback, list holds QualityOption entries and episodes is a
 * LatestEpisodes.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.listeners.AppUtils;
import app.callbacks.CallbackAdapter2;
import app.callbacks.ContentCommitCallback;

import com.welririo.ateia.data.model.episode.LatestEpisodes;
import com.welririo.ateia.data.model.report.Report;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.viewmodels.AnimeViewModel;

import java.util.ArrayList;

import app.listeners2.LatestEpisodesAdapter;
import app.listeners2.StreamSelectCallback;
import session.AppSession;
import io.reactivex.Observable;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ReportClickListener implements View.OnClickListener {
    public final Object activity;
    public final Object list;
    public final Object episodes;
    public final Dialog dialog;
    public final int type;
    /**
     * The last reply observer added to the report LiveData. It is removed before a new one is
     * added, so repeated clicks never leave several observers reacting to one Report.
     */
    private androidx.lifecycle.Observer<Report> pendingReportObserver;

    public ReportClickListener(Object activity, Object list, Object episodes, Dialog dialog, int type) {
        this.type = type;
        this.activity = activity;
        this.list = list;
        this.episodes = episodes;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0: {
                int i = AnimeDetailsActivity.NONE;
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.activity;
                String name = (String) this.episodes;
                EditText editText = (EditText) this.list;
                Editable editable = editText.getText();

                // A null text skips sending, but an empty text is still sent.
                if (editText.getText() != null) {
                    // The report request runs on the io scheduler and delivers on the main thread.
                    Observable request = activity.animeViewModel.repository.api.sendReport(
                                    activity.settings.getSettings().apiToken, name, editText.getText().toString()).
                                    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    AnimeViewModel vm = activity.animeViewModel;
                    androidx.lifecycle.MutableLiveData<Report> reportLiveData = vm.report;
                    final ReportReplyObserver reply = new ReportReplyObserver(reportLiveData, new ReportOrEpisodesObserver(activity, dialog, 0));
                    // As a LambdaObserver, values go to CallbackAdapter2 with the report LiveData
                    // and errors go to ContentCommitCallback with the view model. It is added to
                    // vm.disposables so it is disposed along with them.
                    LambdaObserver observer = new LambdaObserver<>(new CallbackAdapter2(reportLiveData, 0),
                            new ContentCommitCallback(vm), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    request.subscribe(observer);
                    vm.disposables.add(observer);

                    if (pendingReportObserver != null) {
                        reportLiveData.removeObserver(pendingReportObserver);
                    }
                    pendingReportObserver = reply;
                    reportLiveData.observe(activity, reply);
                }
                break;
            }
            default: {
                StreamSelectCallback streamCallback = (StreamSelectCallback) this.activity;
                LatestEpisodesAdapter.EpisodeViewHolder holder = streamCallback.parent;
                Context context = holder.adapter.context;
                // Always the first quality entry; an empty list throws IndexOutOfBoundsException.
                String url = ((app.quality.QualityOption) ((ArrayList) this.list).get(0)).url;
                LatestEpisodes episodes = (LatestEpisodes) this.episodes;
                AppSession appSession = holder.adapter.appSettings;
                AppUtils.openEpisodeWithPlayer(context, url, episodes);
                dialog.hide();
            }
        }
    }
}
