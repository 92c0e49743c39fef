package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.report.Report;

import org.jetbrains.annotations.NotNull;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

/**
 * Observer for sending a report. Only onSuccess and onError have an effect.
 */
public final class ReportSentObserver implements MaybeObserver {

    public final AnimeDetailsPresenter.PresenterAdCallback owner;
    public final Dialog dialog;

    public ReportSentObserver(AnimeDetailsPresenter.PresenterAdCallback owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onSuccess(@NotNull Object t) {
        // The cast fails with ClassCastException if the result isn't a Report. Its contents are
        // not read.
        Report r = (Report) t;
        // The dialog is closed before the toast. On error the dialog stays open with the typed
        // report and the error message is shown.
        this.dialog.dismiss();
        Toast.makeText(this.owner.presenter.activity, this.owner.presenter.activity.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
        String message = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString();
        Toast.makeText(this.owner.presenter.activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
