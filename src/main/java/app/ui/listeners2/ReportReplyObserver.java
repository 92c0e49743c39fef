package app.ui.listeners2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Hands the answer of one send (a report, or the login screen's PIN check) on to its observer. The
 * LiveData still holds the answer of an earlier send, which a new observer gets at once, so the
 * value held when this is made (before the send) is skipped; after the first new one this stops
 * observing.
 */
public final class ReportReplyObserver<T> implements Observer<T> {
    private final LiveData<T> reports;
    private final T previous;
    private final Observer delivery;

    public ReportReplyObserver(LiveData<T> reports, Observer delivery) {
        this.reports = reports;
        this.previous = reports.getValue();
        this.delivery = delivery;
    }

    @Override
    public void onChanged(T report) {
        if (report == previous) {
            return;
        }
        reports.removeObserver(this);
        delivery.onChanged(report);
    }
}
