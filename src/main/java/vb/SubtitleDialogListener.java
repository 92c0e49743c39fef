/*
 * Handles a choice in one of two subtitle dialogs, selected by the variant given at construction.
 * Variant 0 stores a subtitle background colour chosen in settings and updates its label. Any
 * other variant treats the target as a subtitle manager and the items as search results. It
 * downloads the chosen subtitle archive in the background, notifies the player, and after five
 * seconds posts a loader that matches the subtitle format.
 */
package vb;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.SubtitleDownloadTask;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

import api.models.SearchResultItem;
import app.player.SrtLoader;
import app.player.SsaLoader;
import app.player.SubtitleManager;
import app.player.VttLoader;

public final class SubtitleDialogListener implements DialogInterface.OnClickListener {

  /**
   * 0 selects the background-colour handling; any other value selects the subtitle download.
   */
  public final int variant;
  public final Object target;
  public final List mItems;

  public SubtitleDialogListener(Object target, List items, int variant) {
    this.variant = variant;
    this.target = target;
    this.mItems = items;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (variant) {
      case 0: {
        Object[] formatArgs = new Object[1];
        SettingsActivity activity = (SettingsActivity) this.target;
        // Here the items must be an ArrayList of Strings. The chosen colour is stored under
        // "subs_background" and read back with "Transparent" as the label's fallback.
        activity.prefsEditor.putString("subs_background", (String)((ArrayList)mItems).get(i)).apply();
        activity.prefs.getString("subs_background", "Transparent");
        TextView backgroundText = activity.binding.subsBackgroundText;
        String template = activity.getString(R.string.current_color);

        formatArgs[0] = activity.prefs.getString("subs_background", "Transparent");
        backgroundText.setText(String.format(template, formatArgs));
        dialogInterface.dismiss();
        break;
      }
      default: {
        SubtitleManager manager = (SubtitleManager) this.target;
        String dataDir = Environment.getDataDirectory().getAbsolutePath();
        EasyPlexMainPlayer player = manager.player;
        // The zip is saved as subs.zip in the player's app-specific external files directory,
        // inside a subfolder named after the absolute data directory path.
        String zipPath = player.getExternalFilesDir(dataDir) + "/subs.zip";
        String[] urls = new String[1];

        final List genericItems = mItems;
        // The download task gets the zip path and an SrtLoader built from the same manager, items
        // and index. The download URL is passed in at execute time.
        AsyncTask<String, String, String> task = new SubtitleDownloadTask(zipPath, new SrtLoader(manager, (ArrayList) genericItems, i));
        urls[0] = ((SearchResultItem) genericItems.get(i)).getDownloadUrl();
        task.execute(urls);
        // The toast joins the language directly to the ready string, so any spacing must come from
        // that string resource.
        Toast.makeText(player, "The " + ((SearchResultItem) genericItems.get(i)).getLanguage() + player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
        EasyPlexMainPlayer self = player.self;
        // If self is null, the player is not told that a subtitle was chosen.
        if (self != null) {
          self.onSubtitleSelected();
        }
        // Each format is loaded once the download has had time to finish
        if ("srt".equals(((SearchResultItem) genericItems.get(i)).getFormat())) {

          (new Handler(Looper.getMainLooper())).postDelayed(new com.applovin.mediation.nativeAds.adPlacer.b_2(manager, (ArrayList) genericItems, i), 5000L);
        } else if ("vtt".equals(((SearchResultItem) genericItems.get(i)).getFormat())) {

          (new Handler(Looper.getMainLooper())).postDelayed(new VttLoader(manager, (ArrayList) genericItems, i), 5000L);
        } else if ("ssa".equals(((SearchResultItem) genericItems.get(i)).getFormat())) {

          (new Handler(Looper.getMainLooper())).postDelayed(new SsaLoader(manager, (ArrayList) genericItems, i), 5000L);
        }
        // Only the exact lowercase formats srt, vtt and ssa get a delayed loader; for any other
        // format the download still runs but nothing loads it. The dialog closes at once, and the
        // loader runs 5000 ms later on the main looper whether or not the download has finished.
        dialogInterface.dismiss();
        break;
      }
    }
  }
}
