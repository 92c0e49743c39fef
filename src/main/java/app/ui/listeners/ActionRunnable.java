/*
 * Holds one of three deferred actions as a Runnable. `kind` selects the action, and `target`,
 * `arg` and `preferences` carry its operands, which are cast to the needed types only when `run()`
 * executes. Kind 0 stores a download with its items, adding or replacing it according to a saved
 * preference. Kind 1 and every other value forward the three operands to static helpers.
 */
package app.ui.listeners;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.applovin.impl.fc_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.ironsource.ik_2;
import com.ironsource.mediationsdk.model.Placement;
import com.unity3d.mediation.LevelPlayAdInfo;

import app.settings.AppSettings;

import engine.DownloadController;

import java.util.ArrayList;
import java.util.Map;

public final class ActionRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object arg;
    public final Object preferences;

    /**
     * Argument order differs from field order: `kind` comes last here, and `second` is stored as
     * `arg`.
     */
    public ActionRunnable(Object target, Object second, Object preferences, int kind) {
        this.kind     = kind;
        this.target  = target;
        this.arg  = second;
        this.preferences = preferences;
    }

    @Override
    public final void run() {
        // Only 0 and 1 are matched, so every other value, negatives included, runs the default
        // branch rather than being rejected.
        switch (kind) {
            case 0: startDownload(); return;
            case 1: triggerAdRewardCommit(); return;
            default: triggerQualitySelection();
        }
    }

    private void startDownload() {
        DownloadPresenter presenter = (DownloadPresenter) target;
        AppSettings settings = presenter.settings;
        String key = settings.context.getString(R.string.pref_key_replace_duplicate_downloads);
        // The preference defaults to true when unset, so duplicates are replaced unless the user
        // turned this off.
        boolean replaceDuplicates = settings.prefs.getBoolean(key, true);
        DownloadController downloader = presenter.engine;
        DownloadInfo download = (DownloadInfo) arg;
        // For this action the `preferences` field holds the list of items handed to the
        // repository, not a settings object.
        ArrayList items = (ArrayList) preferences;
        if (replaceDuplicates) {
            downloader.repository.downloads().replace(download, items);
        } else {
            downloader.repository.downloads().add(download, items);
        }
    }

    private void triggerAdRewardCommit() {
        fc_2.r((AppLovinAdRewardListener) target, (AppLovinAd) arg, (Map) preferences);
    }

    private void triggerQualitySelection() {
        ik_2.o((ik_2) target, (Placement) arg, (LevelPlayAdInfo) preferences);
    }
}
