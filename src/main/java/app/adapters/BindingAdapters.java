package app.adapters;

import android.widget.TextView;

/** What the layouts' bindings write into their views: a text, which only changes when it differs. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void bindText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text != null && text.toString().contentEquals(old == null ? "" : old))) {
            return;
        }
        view.setText(text);
    }
}
