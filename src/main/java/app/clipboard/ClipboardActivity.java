/*
 * Short-lived activity that copies shared text onto the system clipboard, confirms with a toast,
 * and closes at once.
 */
package app.clipboard;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.welririo.ateia.R;

/**
 * Essa atividade captura o texto de compartilhamento e o coloca na área de transferência.
 */
public final class ClipboardActivity extends Activity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final var intent = getIntent();
        // Without EXTRA_TEXT nothing is copied and no toast appears, but the activity still
        // finishes.
        if(intent.hasExtra(Intent.EXTRA_TEXT)){
            final var clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            final var shared_text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
            // The intent's MIME type becomes the clip label.
            final ClipData clipData = ClipData.newPlainText(intent.getType(), shared_text);
            clipboard.setPrimaryClip(clipData);
            final var toast = Toast.makeText(getApplicationContext(), R.string.text_copied_to_clipboard, Toast.LENGTH_SHORT);
            toast.show();
        }
        finish();
        // Zero animation resources suppress the closing transition, so the activity does not
        // visibly flash on screen.
        overridePendingTransition(0,0);
    }
}
