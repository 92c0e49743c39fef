// Stand-in for AndroidX Core's ContentLoadingProgressBar as its hide lambda (merged into the app's
// com.welririo.ateia.ui.streaming.MultiRunnable) sees it: the served class keeps this state private or
// package-private.
package progress;

import android.content.Context;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

/** The bar's show/hide state under the names the merged lambda uses. */
public class ContentLoadingBar extends ContentLoadingProgressBar {
    public long mStartTime = -1;
    public boolean mPostedHide;
    public boolean mPostedShow;
    public boolean mDismissed;
    public final Runnable mDelayedHide = () -> {
        mPostedHide = false;
        mStartTime = -1;
        setVisibility(View.GONE);
    };
    public final Runnable mDelayedShow = () -> {
        mPostedShow = false;
        if (!mDismissed) {
            mStartTime = System.currentTimeMillis();
            setVisibility(View.VISIBLE);
        }
    };

    public ContentLoadingBar(Context context) {
        super(context);
    }
}
