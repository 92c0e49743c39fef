package app.browser;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.welririo.ateia.R;

import app.clipboard.IntentResultHandler;

/**
 * Hosts the edit-bookmark dialog for the bookmark given under "bookmark" and hands its result back
 * to the caller: OK with the dialog's result intent, anything else as cancelled.
 */
public class BookmarkEditActivity extends AppCompatActivity implements IntentResultHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme_Translucent_Dark);
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A dialog kept across a configuration change is reused.
        if (fragmentManager.findFragmentByTag("edit_bookmark_dialog") == null) {
            Bundle args = new Bundle();
            args.putParcelable("bookmark", getIntent().getParcelableExtra("bookmark"));
            EditBookmarkDialogFragment dialog = new EditBookmarkDialogFragment();
            dialog.setArguments(args);
            dialog.show(fragmentManager, "edit_bookmark_dialog");
        }
    }

    @Override
    public void handleResult(Intent resultData, ResultCode resultCode) {
        if (resultCode == ResultCode.OK) {
            setResult(RESULT_OK, resultData);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
