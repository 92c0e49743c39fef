/*
 * Observes the result of sending a report for a comment holder. A delivered result closes the
 * report dialog and shows a report-sent toast in the adapter's context. Subscription and
 * completion are ignored, so the dialog stays open until a value arrives.
 */
package app.ui.listeners3;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.report.Report;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ReportObserver implements Observer {
    public final CommentAdapter.CommentHolder holder;
    public final Dialog dialog;

    public ReportObserver(CommentAdapter.CommentHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onNext(@NotNull Object t) {
        Report report = (Report) t;
        dialog.dismiss();
        Toast.makeText(holder.adapter.context, holder.adapter.context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    /**
     * Errors leave the dialog open with the typed report and show the error message in a toast.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
        // Falls back to toString when there is no localized message, so the toast never shows the
        // text null.
        String message = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString();
        Toast.makeText(holder.adapter.context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
