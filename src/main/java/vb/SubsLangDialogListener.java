/*
 * Handles a pick in the subtitle-language dialog. It stores the chosen language as the default
 * under "subs_default_lang", refreshes the settings label from the stored value and closes the
 * dialog.
 */
package vb;

import android.content.DialogInterface;
import android.widget.TextView;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.settings.SettingsActivity;
import com.welririo.ateia.ui.settings.SettingsActivity.SubtitleLanguageCallback;

import java.util.List;

public final class SubsLangDialogListener implements DialogInterface.OnClickListener {


    /**
     * Supplies the settings activity whose preferences and binding are updated.
     */
    public final SubtitleLanguageCallback holder;
    public final List languages;


    public SubsLangDialogListener(SubtitleLanguageCallback holder, List languages) {
        this.holder = holder;
        this.languages = languages;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TextView langText;
        String template;
        Object[] formatArgs;
        formatArgs = new Object[1];
        SettingsActivity activity = this.holder.activity;

        // The item at the clicked index is stored through String.valueOf, so a null item is stored
        // as the text "null". The index must lie within the list.
        activity.prefsEditor.putString("subs_default_lang", String.valueOf(languages.get(i))).apply();
        activity.prefs.getString("subs_default_lang", "English");
        langText = activity.binding.subsLangText;
        template = activity.getString(R.string.current_default_lang2);

        // The label is read back from preferences, with "English" as the fallback when nothing is
        // stored, and fills the one placeholder of the current-language string.
        formatArgs[0] = activity.prefs.getString("subs_default_lang", "English");
        langText.setText(String.format(template, formatArgs));
        dialogInterface.dismiss();
    }
}
