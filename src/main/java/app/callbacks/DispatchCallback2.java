/*
 * Uses the same delegate-adapter pattern as the other callbacks, casting target per interface
 * method, with kind read only by accept. It covers toggling a bottom sheet from its drag handle,
 * posting a Cast to LiveData, telling download listeners about an error, returning a cache
 * directory, and filtering downloads by a case-insensitive search query on file name or subtitle.
 */
package app.callbacks;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.welririo.ateia.data.model.credits.Cast;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.d2_2;

import app.cast.controller.SearchFilter;
import io.reactivex.functions.Consumer;

    public final class DispatchCallback2
            implements Consumer,
            views.ViewCommand,
            filtering.Filter,
            d2_2,
            streams.ItemConsumer {

        /**
         * Read only by accept: 0 posts a Cast, and any other value treats target as a download
         * controller and p1 as an error.
         */
        public final int kind;
        public final Object target;

        public DispatchCallback2(Object delegate, int type) {
            this.kind = type;
            this.target = delegate;
        }

        @Override
        public boolean expandOrCollapse(View v) {
            BottomSheetDragHandleView handle = (BottomSheetDragHandleView) target;
            // When handle.d is false the click does nothing and is reported as unhandled.
            if (!handle.d) {
                return false;
            }
            // Bottom sheet states: 3 = expanded, 4 = collapsed, 6 = half-expanded
            int expandedState = 3;
            int newState = 6;
            // Half-expansion counts as reachable only when the sheet is not fit-to-contents and
            // does not skip the half-expanded state while dragging.
            boolean canHalfExpand = !handle.b.isFitToContents() && !handle.b.shouldSkipHalfExpandedStateWhenDragging();
            int state = handle.b.getState();
            // From collapsed (4) the sheet goes to half-expanded (6) when that is reachable,
            // otherwise to expanded (3).
            if (state == 4) {
                if (!canHalfExpand) {
                    newState = expandedState;
                }
            } else if (state == 3) {
                if (!canHalfExpand) {
                    newState = 4;
                }
            } else {
                if (!handle.f) {
                    expandedState = 4;
                }
                newState = expandedState;
            }
            handle.b.setState(newState);
            return true;
        }

        @Override
        public void accept(Object p1) {
            switch (kind) {
                case 0:
                    ((androidx.lifecycle.MutableLiveData) target).postValue((Cast) p1);
                    return;
                default:
                    engine.DownloadController lock = (engine.DownloadController) target;
                    // The full stack trace is always logged under tag "c", whether or not
                    // listeners are notified.
                    Log.e("c", Log.getStackTraceString((Throwable) p1));
                    // Listeners hear of the failure only when nothing is pending; otherwise the
                    // error is only logged.
                    if (lock.pending.isEmpty()) {
                        for (engine.InfoCallback listener : lock.listeners) {
                            if (listener != null) {
                                listener.onFailure();
                            }
                        }
                    }
            }
        }

        @Override
        public String b() {
            return ((SentryAndroidOptions) target).getCacheDirPath();
        }

        @Override
        public boolean test(Object p1) {
            InfoAndPieces info = (InfoAndPieces) p1;
            SearchFilter filter = (SearchFilter) target;
            // TextUtils.isEmpty is true for both null and "", so a missing query matches every
            // item.
            if (TextUtils.isEmpty(filter.query)) {
                return true;
            }
            boolean matches = true;
            // The query is lower-cased and trimmed once, while item fields are lower-cased but not
            // trimmed.
            String query2 = filter.query.toLowerCase().trim();
            DownloadInfo downloadInfo = info.info;
            String infoFileName = downloadInfo.fileName;
            String subtitle = downloadInfo.subtitle;
            // fileName must be non-null; a null subtitle just fails its half of the check.
            // Example: query " Ep2 " becomes "ep2", so "Show_EP2.mp4" matches, while "a.mp4" with
            // a null subtitle does not.
            if (!infoFileName.toLowerCase().contains(query2)
                    && (subtitle == null || !subtitle.toLowerCase().contains(query2))) {
                matches = false;
            }
            return matches;
        }
    }
