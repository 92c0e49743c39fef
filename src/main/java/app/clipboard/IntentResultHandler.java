/*
 * Callback contract that hands over a returned intent together with how the screen was left.
 */
package app.clipboard;

import android.content.Intent;

public interface IntentResultHandler {

	public enum ResultCode {

		OK,
		CANCEL,
		BACK
	}

	public abstract void handleResult(final Intent resultData, final ResultCode resultCode);
}
