/*
 * Joins the descriptions of a list of certifications into one comma-separated text and sets it on
 * the given view. For example, descriptions "PG" and "13+" show as "PG, 13+".
 */
package util;

import android.content.Context;
import android.widget.TextView;

import com.welririo.ateia.data.model.certifications.Certification;

import java.util.List;

/** Shows the age certifications of a title in one view, separated by commas. */
public final class CertificationBinder {

    private CertificationBinder() {
    }

    public static void bind(Context context, TextView view, List<Certification> certifications) {
        StringBuilder text = new StringBuilder();
        for (Certification certification : certifications) {
            // The comma goes before every entry but the first, so the text has no leading or
            // trailing comma; an empty list sets empty text.
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(certification.getDescription());
        }
        view.setText(text);
    }
}
