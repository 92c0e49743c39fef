package app.clipboard;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import events.LiveEvent;
import io.reactivex.rxjava3.core.Observable;

/**
 * A simple alert dialog (title, message or a custom view, up to three buttons) that reports what
 * happens to it as events: shown, and each button click, under the dialog's tag. The events go to a
 * view model shared with the host (the parent fragment, else the activity), so the host hears them
 * also after a configuration change.
 */
public class TextInputDialog extends DialogFragment {
    private static final String TAG_TITLE = "title";
    private static final String TAG_MESSAGE = "message";
    private static final String TAG_POSITIVE_TEXT = "positive_text";
    private static final String TAG_NEGATIVE_TEXT = "negative_text";
    private static final String TAG_RES_ID_VIEW = "res_id_view";
    private static final String TAG_AUTO_DISMISS = "auto_dismiss";

    /** Where the events of this dialog are published; the host's view model. */
    public EventSink events;

    /**
     * A dialog with the given texts; a null or empty text leaves that part out. layoutId 0 means no
     * custom view. With autoDismiss a button click also closes the dialog.
     */
    public static TextInputDialog newInstance(String title, String message, String positiveText,
                                              String negativeText, int layoutId, boolean autoDismiss) {
        TextInputDialog dialog = new TextInputDialog();
        Bundle args = new Bundle();
        args.putString(TAG_TITLE, title);
        args.putString(TAG_MESSAGE, message);
        args.putString(TAG_POSITIVE_TEXT, positiveText);
        args.putString(TAG_NEGATIVE_TEXT, negativeText);
        args.putInt(TAG_RES_ID_VIEW, layoutId);
        args.putBoolean(TAG_AUTO_DISMISS, autoDismiss);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Fragment parent = getParentFragment();
        ViewModelStoreOwner owner = parent != null ? parent : requireActivity();
        events = new ViewModelProvider(owner).get(DialogViewModel.class);

        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        int layoutId = args.getInt(TAG_RES_ID_VIEW);
        View view = layoutId != 0 ? LayoutInflater.from(requireContext()).inflate(layoutId, null) : null;
        return createDialog(args.getString(TAG_TITLE), args.getString(TAG_MESSAGE), view,
                args.getString(TAG_POSITIVE_TEXT), args.getString(TAG_NEGATIVE_TEXT), null,
                args.getBoolean(TAG_AUTO_DISMISS));
    }

    /**
     * Builds the dialog. The button listeners are set once it is shown (DialogShowListener), so a
     * click can leave the dialog open when autoDismiss is false.
     */
    public AlertDialog createDialog(String title, String message, View view, String positiveText,
                                    String negativeText, String neutralText, boolean autoDismiss) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        if (!TextUtils.isEmpty(message)) builder.setMessage(message);
        if (view != null) builder.setView(view);
        if (!TextUtils.isEmpty(positiveText)) builder.setPositiveButton(positiveText, null);
        if (!TextUtils.isEmpty(negativeText)) builder.setNegativeButton(negativeText, null);
        if (!TextUtils.isEmpty(neutralText)) builder.setNeutralButton(neutralText, null);
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogShowListener(this, dialog, autoDismiss));
        return dialog;
    }

    /** An event of this dialog, under its tag. */
    public Event buildEvent(Action action) {
        return new Event(getTag(), action);
    }

    /** What happened to a dialog. */
    public enum Action {
        DIALOG_SHOWN,
        POSITIVE_BUTTON_CLICKED,
        NEGATIVE_BUTTON_CLICKED,
        NEUTRAL_BUTTON_CLICKED
    }

    /** One event: the tag of the dialog it came from, and what happened. */
    public static class Event {
        public final String tag;
        public final Action event;

        public Event(String tag, Action event) {
            this.tag = tag;
            this.event = event;
        }
    }

    /** The dialogs' side of the shared view model: where they publish. */
    public static class EventSink extends ViewModel {
        public final LiveEvent<Event> publisher = new LiveEvent<>();
    }

    /** The hosts' side of the shared view model: what they subscribe to. */
    public static class DialogViewModel extends EventSink {
        public final Observable<Event> events = publisher;
    }
}
