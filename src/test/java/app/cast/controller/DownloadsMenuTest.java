/*
 * Robolectric tests of the downloads tab's menu, driven through the main screen with the cast
 * framework shadowed. One test runs a real download against the local backend server and steps the
 * download service by hand through runUntil to check Pause all and Resume all. The others follow
 * the intents the menu starts into the download browser, its bookmark editor and the add-download
 * dialog. They check the stored bookmark and the link picked from the clipboard. started and
 * MainScreen.waitFor order the steps: each screen is built only after its intent has been seen.
 */
package app.cast.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.CastShadows;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.base.MainScreen;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.welririo.ateia.ui.downloadmanager.ui.adddownload.AddDownloadActivity;
import com.welririo.ateia.ui.downloadmanager.ui.browser.BrowserActivity;
import com.welririo.ateia.ui.downloadmanager.service.DownloadService;

import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Predicate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import app.browser.BookmarkEditActivity;
import app.browser.EditBookmarkDialogFragment;
import app.clipboard.ClipboardDialogFragment;
import app.ui.listeners.EasyPlexEpisodeClickListener;
import backend.BackendServer;
import dao.DownloadItemDao;
import engine.DownloadController;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The downloads tab's menu: pause and resume all, the download browser with its bookmarks
 * and the add-download dialog the browser opens, whose link may come from the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DownloadsMenuTest {
    // Gives each test a fresh directory, used as the download's target folder.
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The downloads tab of the main screen, its menu built. */
    private static Menu downloadsMenu(BaseActivity activity) throws InterruptedException {
        // Polls until the browser item exists, so the toolbar menu has been inflated before
        // callers look up its items.
        DownloadListFragment downloads = MainScreen.shown(activity);
        MainScreen.waitFor(() -> downloads.toolbar.getMenu().findItem(R.id.browser_menu) != null);
        return downloads.toolbar.getMenu();
    }

    /** Runs the commands sent to the download service until the download passes the test. */
    private static DownloadInfo runUntil(UUID id, Predicate<DownloadInfo> done) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DownloadInfo info = null;
        // At most 200 rounds with a 20 ms sleep each. A download that never reaches the wanted
        // state returns its last read info, or null, instead of hanging the test.
        for (int i = 0; i < 200 && (info == null || !done.test(info)); i++) {
            // Idling the main looper lets queued work run and post its service commands before the
            // next one is taken.
            shadowOf(Looper.getMainLooper()).idle();
            // Robolectric only records started services, so each recorded start intent is taken
            // here and run through a freshly built DownloadService.
            Intent command = shadowOf(app).getNextStartedService();
            if (command != null) {
                Robolectric.buildService(DownloadService.class, command).create().startCommand(0, 1);
            }
            // Reads on the io scheduler; the Optional lets a missing row come back as null, since
            // a Single cannot emit null.
            info = Single.fromCallable(() -> Optional.ofNullable(DownloadController.getInstance(app).repository.database
                    .getDownloadDao().getInfoById(id))).subscribeOn(Schedulers.io()).blockingGet().orElse(null);
            Thread.sleep(20);
        }
        return info;
    }

    /** Pause all and Resume all in the downloads menu pause and restart the unfinished downloads. */
    @Test
    public void pauseAllAndResumeAll() throws Exception {
        BaseActivity activity = MainScreen.open(R.id.navigation_download);
        Menu menu = downloadsMenu(activity);
        assertEquals("Pause all", menu.findItem(R.id.pause_all_menu).getTitle().toString());
        assertEquals("Resume all", menu.findItem(R.id.resume_all_menu).getTitle().toString());

        DownloadController controller = DownloadController.getInstance(activity);
        // Deletes every stored download, so the menu actions below touch only the download added
        // by this test.
        Single.fromCallable(() -> {
            for (InfoAndPieces item : controller.repository.database.getDownloadDao().getAllInfo()) {
                controller.repository.database.getDownloadDao().deleteInfo(item.info);
            }
            return true;
        }).subscribeOn(Schedulers.io()).blockingGet();
        // A download the server refuses stays unfinished (failed, 404).
        DownloadInfo info = new DownloadInfo();
        info.url = BackendServer.startForApp().baseUrl() + "no/such/file";
        info.fileName = "missing.mp4";
        info.dirPath = Uri.fromFile(folder.getRoot());
        controller.addDownload(info);
        // runUntil stops at any status of 400 or above; the assertion then pins it to 404.
        assertEquals(404, runUntil(info.id, d -> d.statusCode >= 400).statusCode);

        menu.performIdentifierAction(R.id.pause_all_menu, 0);
        // Pause all moves the failed download to STATUS_PAUSED, which runUntil waits for while
        // running the commands the menu sent.
        assertEquals(DownloadController.STATUS_PAUSED, runUntil(info.id, d -> d.statusCode == DownloadController.STATUS_PAUSED).statusCode);

        // Resumed, it is tried again (and refused again).
        menu.performIdentifierAction(R.id.resume_all_menu, 0);
        // The status was PAUSED in between, so seeing 404 again shows that a new attempt ran after
        // Resume all.
        assertEquals(404, runUntil(info.id, d -> d.statusCode >= 400).statusCode);
    }

    /** The screen of the given class the app starts next (other started intents, such as permission requests, are passed over). */
    private static Intent started(Class<? extends Activity> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        MainScreen.waitFor(() -> {
            // Drains the recorded activity intents one by one, keeping the first whose component
            // class is the wanted screen. Intents without a component, or for other screens, are
            // removed from the queue on the way.
            for (Intent next; found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                found[0] = next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
            return found[0] != null;
        });
        // If no matching intent was seen, the test fails with a message naming the screen instead
        // of returning null.
        assertTrue("started " + screen.getSimpleName(), found[0] != null);
        return found[0];
    }

    /** Opens the download browser from the downloads menu. */
    private static BrowserActivity openBrowser() throws Exception {
        BaseActivity activity = MainScreen.open(R.id.navigation_download);
        downloadsMenu(activity).performIdentifierAction(R.id.browser_menu, 0);
        // Builds the browser from the very intent the menu started, so it receives that intent's
        // extras.
        return Robolectric.buildActivity(BrowserActivity.class, started(BrowserActivity.class)).setup().get();
    }

    /** The shown page is bookmarked, and its bookmark edited: a name is needed, the new one is stored. */
    @Test
    public void browserBookmarkIsAddedAndEdited() throws Exception {
        BrowserActivity browser = openBrowser();
        // The DAO the browser's own view model holds; it is emptied first, so the later count of 1
        // checks only this test's bookmark.
        DownloadItemDao bookmarks = browser.viewModel.repository.db.bookmarkDao();
        List<BrowserBookmark> old = bookmarks.getAllBookmarks().subscribeOn(Schedulers.io()).blockingFirst();
        bookmarks.deleteBookmarks(old).subscribeOn(Schedulers.io()).blockingGet();
        String page = BackendServer.startForApp().baseUrl() + "params";
        // The address typed here is what the add-bookmark action is expected to save as the URL.
        browser.addressInput.setText(page);

        shadowOf(browser).clickMenuItem(R.id.add_bookmark_menu);
        // Adding is asynchronous, so the test waits until the table has a row before asking to
        // edit it.
        MainScreen.waitFor(() -> !bookmarks.getAllBookmarks().subscribeOn(Schedulers.io()).blockingFirst().isEmpty());
        shadowOf(browser).clickMenuItem(R.id.edit_bookmark_menu);
        Intent edit = started(BookmarkEditActivity.class);

        BookmarkEditActivity editor = Robolectric.buildActivity(BookmarkEditActivity.class, edit).setup().get();
        EditBookmarkDialogFragment dialog = (EditBookmarkDialogFragment) editor.getSupportFragmentManager()
                .findFragmentByTag("edit_bookmark_dialog");
        assertEquals(page, dialog.binding.bookmarkUrl.getText().toString());
        // The latest dialog is the edit dialog's AlertDialog, whose positive button the steps
        // below press.
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();

        dialog.binding.bookmarkName.setText("");
        // With an empty name, pressing the positive button sets an error on the name field instead
        // of saving.
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Enter a name", dialog.binding.layoutBookmarkName.getError().toString());

        dialog.binding.bookmarkName.setText("Start settings");
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Saving finishes the editor with RESULT_OK; the wait covers the asynchronous write before
        // the table is read.
        MainScreen.waitFor(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        List<BrowserBookmark> stored = bookmarks.getAllBookmarks().subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(1, stored.size());
        assertEquals("Start settings", stored.get(0).name);
        assertEquals(page, stored.get(0).url);
    }

    /** In the add-download dialog the browser opens, a text picked from the clipboard fills the link. */
    @Test
    public void clipboardTextFillsTheDownloadLink() throws Exception {
        String base = BackendServer.startForApp().baseUrl();
        // The clip's first item has empty text and the second holds the page URL, so the pick list
        // shows two rows.
        ClipData clip = ClipData.newPlainText("label", "");
        clip.addItem(new ClipData.Item(base + "params"));
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(clip);

        // The browser's long-press menu chose "Download" for a link of the page.
        BrowserActivity browser = openBrowser();
        // Delivers the download result to the browser directly, as its long-press menu would,
        // carrying the link to download.
        browser.handleResult(new Intent("action_download").putExtra("url", base + "no/such/file"),
                app.clipboard.IntentResultHandler.ResultCode.OK);
        AddDownloadActivity host = Robolectric.buildActivity(AddDownloadActivity.class, started(AddDownloadActivity.class)).setup().get();
        EasyPlexEpisodeClickListener add = (EasyPlexEpisodeClickListener) host.getSupportFragmentManager()
                .findFragmentByTag("add_download_dialog");
        // The add-download dialog opens with the handed link already in the URL field.
        assertEquals(base + "no/such/file", add.binding.url.getText().toString());

        // The empty clip text leaves the link as it is; the other one replaces it and is fetched.
        for (int row = 0; row < 2; row++) {
            // Each round opens the clipboard pick dialog, waits for it to appear, picks a row and
            // then waits for the dialog to close.
            add.binding.clipboardButton.performClick();
            MainScreen.waitFor(() -> add.getChildFragmentManager().findFragmentByTag("url_clipboard_dialog") != null);
            ClipboardDialogFragment pick = (ClipboardDialogFragment) add.getChildFragmentManager()
                    .findFragmentByTag("url_clipboard_dialog");
            ListView rows = ((AlertDialog) pick.getDialog()).getListView();
            assertEquals(2, rows.getAdapter().getCount());
            shadowOf(rows).performItemClick(row);
            MainScreen.waitFor(() -> add.getChildFragmentManager().findFragmentByTag("url_clipboard_dialog") == null);
            // Picking row 0, the empty text, must leave the link unchanged; row 1 then replaces it
            // with the page URL.
            if (row == 0) {
                assertEquals(base + "no/such/file", add.binding.url.getText().toString());
            }
        }
        assertEquals(base + "params", add.binding.url.getText().toString());
        // The name is filled only after the link is fetched, so the test waits for it; for the
        // params page it is expected to be "params".
        MainScreen.waitFor(() -> "params".equals(add.binding.name.getText().toString()));
        assertEquals("params", add.binding.name.getText().toString());
    }
}
