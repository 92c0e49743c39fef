/*
 * TextInputDialog variant that warns the user a permission was denied, with a title, a warning
 * message and yes and no buttons. The null slots and the false flag are handed to createDialog as
 * they stand.
 */
package app.clipboard;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.welririo.ateia.R;

public class PermissionDeniedDialog extends TextInputDialog {
	
	public static PermissionDeniedDialog newInstance(){
		final PermissionDeniedDialog fragment = new PermissionDeniedDialog();
		// An empty arguments bundle is set so the fragment is created with arguments.
		fragment.setArguments(new Bundle());
		return fragment;
	}

	@Override
	public final @NonNull Dialog onCreateDialog(Bundle savedInstanceState){
		// The dialog returned by the superclass is not used; the one from createDialog is returned
		// instead.
		super.onCreateDialog(savedInstanceState);
		return createDialog(
			getString(R.string.perm_denied_title),
			getString(R.string.perm_denied_warning),
			null,
			getString(R.string.yes),
			getString(R.string.no),
			null,
			false
		);
	}
}
