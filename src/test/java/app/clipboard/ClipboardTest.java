/*
 * Tests the clipboard features under Robolectric. Two tests launch ClipboardActivity with an
 * ACTION_SEND intent and check the system clipboard, the toast and that the activity finishes. The
 * third puts a two-item clip on the clipboard and shows ClipboardDialogFragment in HostActivity.
 * It then checks that choosing an item publishes that item's text on the view model's items
 * stream, labelled with the dialog's tag.
 */
package app.clipboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The clipboard share target copies the shared text; the clipboard dialog offers the clip's texts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ClipboardTest {

    /**
     * Looked up from the application each time, so it is the same clipboard service the activity
     * and dialog use.
     */
    private static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void sharedTextIsCopiedAndTheActivityCloses() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://example.org/movie.mp4");
        ClipboardActivity activity = Robolectric.buildActivity(ClipboardActivity.class, share).create().get();

        ClipData clip = clipboard().getPrimaryClip();
        assertEquals("https://example.org/movie.mp4", clip.getItemAt(0).getText().toString());
        // The clip's label is the shared intent's MIME type.
        assertEquals("text/plain", clip.getDescription().getLabel().toString());
        assertEquals("Text copied to the clipboard", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutTextNothingIsCopied() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain");
        ClipboardActivity activity = Robolectric.buildActivity(ClipboardActivity.class, share).create().get();

        assertFalse(clipboard().hasPrimaryClip());
        // Without text no toast is shown at all.
        assertNull(ShadowToast.getLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void choosingAClipboardTextPublishesItUnderTheDialogTag() {
        ClipData clip = ClipData.newPlainText("label", "https://example.org/a.mp4");
        // The clip holds two items, a.mp4 and b.mp4, so the dialog has two rows.
        clip.addItem(new ClipData.Item("https://example.org/b.mp4"));
        clipboard().setPrimaryClip(clip);

        AppCompatActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        ClipboardDialogFragment dialog = new ClipboardDialogFragment();
        dialog.show(host.getSupportFragmentManager(), "url_clipboard_dialog");
        // Idling the main looper lets the dialog be created and its adapter filled.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, dialog.adapter.getCount());
        List<ClipboardDialogFragment.ClipItem> chosen = new ArrayList<>();
        // The subscription is made before the click so the emission is captured.
        dialog.viewModel.items.subscribe(chosen::add);
        // Choice 1 is the second clip item, b.mp4.
        new ChoiceClickListener(dialog, 0).onClick(dialog.getDialog(), 1);

        assertEquals(1, chosen.size());
        // The label is the dialog's tag, not the clip's own label.
        assertEquals("url_clipboard_dialog", chosen.get(0).label);
        assertEquals("https://example.org/b.mp4", chosen.get(0).text);
    }

    /** An AppCompat host for the dialog. */
    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            // The theme must be set before super.onCreate so AppCompat can build the dialog's
            // views.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
        }
    }
}
