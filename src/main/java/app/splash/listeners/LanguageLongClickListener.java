/*
 * Long-pressing a language row shows a short toast with that row's language code, using the
 * context reached through the owning ViewHolder. Returning false leaves the long press unconsumed,
 * so the view's own long-press handling can still run.
 */
package app.splash.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class LanguageLongClickListener implements View.OnLongClickListener {
	public final LanguageAdapter.ViewHolder owner;
	public final String languageCode;

	public LanguageLongClickListener(LanguageAdapter.ViewHolder owner,
	                                 String languageCode) {
		this.owner = owner;
		this.languageCode = languageCode;
	}

	@Override
	public final boolean onLongClick(View view) {
		Context context = this.owner.outer.context;
		Toast.makeText(context, "Selected Language Code: " + this.languageCode, Toast.LENGTH_SHORT).show();
		return false;
	}
}
