/*
 * Opens BrowserContextMenuDialog when a link or image in the browser's WebView is long-pressed,
 * passing the hit target's URL as the dialog's url argument.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.welririo.ateia.ui.downloadmanager.ui.browser.BrowserActivity;

/**
 * Long click listener for WebView in BrowserActivity
 * Shows context menu dialog when long-pressing on links and images
 */
public final class BrowserLongClickListener implements View.OnLongClickListener {

    public final BrowserActivity activity;

    public BrowserLongClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        WebView.HitTestResult hitTestResult = activity.webView.getHitTestResult();
        int type = hitTestResult.getType();
        if (type == WebView.HitTestResult.SRC_ANCHOR_TYPE ||
                type == WebView.HitTestResult.IMAGE_TYPE ||
                type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            String extra = hitTestResult.getExtra();
            // A hit with no URL shows no dialog, but the long press is still consumed below.
            if (extra != null) {
                BrowserContextMenuDialog dialog = new BrowserContextMenuDialog();
                Bundle args = new Bundle();
                args.putString("url", extra);
                dialog.setArguments(args);
                // The tag names the dialog's fragment in the activity's fragment manager.
                dialog.show(activity.getSupportFragmentManager(), "context_menu_dialog");
            }
            return true;
        }
        // Returning false for text or empty areas leaves the long press to the WebView's own
        // handling.
        return false;
    }
}
