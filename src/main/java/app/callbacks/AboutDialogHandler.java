/*
 * Bundles several unrelated callbacks into one object that holds an owner and a kind code, and
 * each interface method casts the owner to the type it needs. accept uses kind: 0 posts a credits
 * response into a live data owner, and any other value treats the owner as the download list
 * fragment and handles dialog events tagged about_dialog or perm_denied_dialog. get reads the
 * scaled maximum fling velocity of a ViewConfiguration owner, execute schedules work for each
 * transport context of a WorkInitializer owner, and a_6 hands the owner to a static method. A call
 * on an owner of the wrong type throws ClassCastException.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.welririo.ateia.R;
import com.google.android.datatransport.runtime.TransportContext;
import datatransport.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.regex.Pattern;

import api.models.CreditsResponse;
import app.clipboard.TextInputDialog;
import io.reactivex.functions.Consumer;
import app.cast.controller.DownloadListFragment;
import providers.ValueProvider;
import app.listeners.AppUtils;

/**
 * Callback whose {@link #accept(Object)} body is selected by {@link #kind}; the
 * other interface methods forward to the captured owner.
 */
public final class AboutDialogHandler implements Consumer,
        com.criteo.publisher.s_2.a_2,
        SynchronizationGuard.CriticalSection,
        ValueProvider,
        io.reactivex.rxjava3.functions.Consumer {

    /** Selects which body {@link #accept(Object)} executes. */
    public final int kind;
    /**
     * Held as Object and cast inside each method, so its runtime type must match whichever method
     * is called; accept needs a MutableLiveData for kind 0 and a DownloadListFragment for any
     * other kind.
     */
    public final Object owner;

    /**
     * Both values are stored unchecked, so a mismatched owner only fails at the cast in the method
     * that is later called.
     */
    public AboutDialogHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object a_6() {
        // Casts the owner to s_2, passes it to the static n and returns that result unchanged.
        return com.criteo.publisher.s_2.n((com.criteo.publisher.s_2) owner);
    }

    @Override
    public void accept(Object o) {
        // Only kind 0 has its own case; every other kind, negative ones included, runs the dialog
        // event handling.
        switch (kind) {
            // postValue may be called from a background thread; observers get the value later on
            // the main thread.
            case 0:
                ((androidx.lifecycle.MutableLiveData) owner).postValue((CreditsResponse) o);
                return;
            default: {
                // Handles the events of the about and permission-denied dialogs.
                TextInputDialog.Event result = (TextInputDialog.Event) o;
                DownloadListFragment fragment = (DownloadListFragment) owner;
                String tag = result.tag;
                // A null tag ends handling: break leaves the switch and the method returns with
                // nothing done.
                if (tag == null) break;
                // Each of the two tags routes to its own branch, and an event with any other tag
                // is ignored.
                if (tag.equals("about_dialog")) {
                    TextInputDialog.Action action = result.event;
                    // The negative button of the about dialog opens the changelog link in whatever
                    // app handles ACTION_VIEW for that URI.
                    if (action == TextInputDialog.Action.NEGATIVE_BUTTON_CLICKED) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(fragment.getString(R.string.about_changelog_link)));
                        fragment.startActivity(intent);
                    } else if (action == TextInputDialog.Action.DIALOG_SHOWN) {
                        // The dialog's views exist once DIALOG_SHOWN arrives, so the texts are
                        // filled in here. Both the fragment's dialog reference and its Dialog can
                        // be null and are checked first.
                        androidx.fragment.app.DialogFragment aboutDialog = fragment.aboutDialog;
                        if (aboutDialog != null) {
                            Dialog dialog = aboutDialog.getDialog();
                            if (dialog != null) {
                                TextView versionView = dialog.findViewById(R.id.about_version);
                                TextView descriptionView = dialog.findViewById(R.id.aboutus);
                                Context context = fragment.requireActivity();
                                Pattern pattern = AppUtils.pattern;
                                String versionName = null;
                                try {
                                    // Looks up this app's own package with flags 0; the checked
                                    // NameNotFoundException is caught, so a failed lookup leaves
                                    // versionName null.
                                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                                } catch (PackageManager.NameNotFoundException e) {
                                    // The version text is left unset.
                                }
                                // A version is written only when one was found, so otherwise the
                                // view keeps its layout text.
                                if (versionName != null) versionView.setText(versionName);
                                // The description string is parsed as HTML, and LinkMovementMethod
                                // makes the links in it respond to taps.
                                descriptionView.setText(Html.fromHtml(fragment.getString(R.string.about_description)));
                                descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                        }
                    }
                } else if (result.tag.equals("perm_denied_dialog")) {
                    TextInputDialog.Action action = result.event;
                    // Every action except DIALOG_SHOWN closes the permission dialog, so a negative
                    // click both closes it and starts the request below.
                    if (action != TextInputDialog.Action.DIALOG_SHOWN) {
                        fragment.permDeniedDialog.dismiss();
                    }
                    // The negative button asks again for WRITE_EXTERNAL_STORAGE through the
                    // fragment's launcher, with null as the second argument.
                    if (action == TextInputDialog.Action.NEGATIVE_BUTTON_CLICKED) {
                        fragment.permissionLauncher
                                    .launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, null);
                    }
                }
                return;
            }
        }
    }

    @Override
    public Integer get() {
        // Requires a ViewConfiguration owner; the result is the maximum fling velocity in pixels
        // per second, scaled for that configuration's display density.
        ViewConfiguration configuration = (ViewConfiguration) owner;
        int maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        return maximumFlingVelocity;
    }

    /** Schedules work for every active transport context. */
    @Override
    public Object execute() {
        WorkInitializer initializer = (WorkInitializer) owner;
        // Each transport context returned by b.h0() is passed, together with 1, to c.b, one call
        // per context in iteration order.
        for (TransportContext context: initializer.b.h0()) {
            initializer.c.b(context, 1);
        }

        // Returns null because this critical section yields no value.
        return null;
    }


}
