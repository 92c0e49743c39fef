package androidx.datastore.preferences.protobuf;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welririo.ateia.R;

/**
 * Dialog window set-up shared by the app's dialogs, and the tab titles of the downloads pager
 * (position 0 running downloads, position 1 finished ones).
 */
public final class e_2 implements TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Gives the window a plain background of the given colour (Color.TRANSPARENT lets the
     * layout's own rounded background show) and returns fresh params for the caller to fill.
     */
    public static WindowManager.LayoutParams setBackground(Window window, int color) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Matches DownloadPagerAdapter: the first page lists active downloads, the second
        // completed ones.
        tab.setText(position == 0 ? R.string.download_running : R.string.finished);
    }
}
