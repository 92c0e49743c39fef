package app.ui.listeners2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.welririo.ateia.data.model.report.Report;

/**
 * Hands the answer of one report send on to the dialog's observer. The report LiveData still holds
 * the answer of an earlier send, which a new observer gets at once, so the value held when this is
 * made (before the send) is skipped; after the first new one this stops observing.
 */
public final class ReportReplyObserver implements Observer<Report> {
    private final LiveData<Report> reports;
    private final Report previous;
    private final Observer delivery;

    public ReportReplyObserver(LiveData<Report> reports, Observer delivery) {
        this.reports = reports;
        this.previous = reports.getValue();
        this.delivery = delivery;
    }

    @Override
    public void onChanged(Report report) {
        if (report == previous) {
            return;
        }
        reports.removeObserver(this);
        delivery.onChanged(report);
    }
}
