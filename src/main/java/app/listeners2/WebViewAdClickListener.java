package app.listeners2;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;

/**
 * The download button of a featured row when a web page comes before the downloads: the page shows
 * in a full-screen dialog for ten seconds (WebViewAdTimer2), then the media's download servers are
 * offered. The started timer is kept on the controller (adsTimer), replacing an earlier one.
 */
public final class WebViewAdClickListener implements View.OnClickListener {
    public final CastDialogController.CastDialogCallback holder;
    public final Media media;

    public WebViewAdClickListener(CastDialogController.CastDialogCallback holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(holder.outer.context);
        // The title feature has to be dropped before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.episode_webview);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        holder.outer.adsTimer = new WebViewAdTimer2(this, dialog, media).start();
        dialog.show();
        // Window attributes are applied once the window exists.
        dialog.getWindow().setAttributes(params);
    }
}
