/*
 * Runs the same logic as ItemChoiceListener. The tapped row index selects a QualityOption from the
 * list, and its url goes to AppUtils.handleSelection together with the stored context, key and
 * path.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;

import app.quality.QualityOption;

// Passes the value of the chosen list item on to AppUtils.

public final class ItemChoiceListenerCopy
        implements DialogInterface.OnClickListener {
    public final Context context;
    public final String key;
    /**
     * Must hold QualityOption objects whose order matches the dialog rows, because the click index
     * is used on it unchanged.
     */
    public final ArrayList items;
    public final String path;

    public ItemChoiceListenerCopy(
            Context context, String key,
            ArrayList items, String path) {
        this.context = context;
        this.key = key;
        this.items = items;
        this.path = path;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int id) {
        // A dialog button id is negative and would make get throw; an element of the wrong type
        // throws ClassCastException.
        QualityOption item = (QualityOption) items.get(id);
        String value = item.url;
        AppUtils.handleSelection(context, key, value, path);
    }
}
