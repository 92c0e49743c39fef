/*
 * Handles clicks for two kinds of controls, chosen by the type given at construction. Type 0 asks
 * the fragment's API service to resend the email and runs the request on the io scheduler. It
 * hands the result on the main thread to a ResendEmailCallback, which holds the button, layout and
 * close button it works with. Any other type starts the player for the first quality option's URL
 * and then dismisses a dialog.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.listeners.AppUtils;
import streams.StreamSource;
import app.quality.QualityOption;
import session.AppSession;
import app.ui.listeners3.CommentAdapter;
import app.ui.listeners3.QualitySelectionCallback;

import java.util.ArrayList;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class DialogActionClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;
    public final Object extra;
    /**
     * Typed as KeyEvent.Callback so one field can hold either the ImageButton used by type 0 or
     * the Dialog used by every other type, since both implement that interface.
     */
    public final KeyEvent.Callback callback;

    public DialogActionClickListener2(Object target, Object data, Object extra, KeyEvent.Callback callback, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // Each branch casts target, data, extra and callback to the classes it expects, so a
        // listener built with a mismatched type throws ClassCastException on click.
        switch (type) {
            case 0: {
                final HomeFragment2 fragment = (HomeFragment2) target;

                final Button sendEmail = (Button) data;
                final LinearLayout verifyMailExist = (LinearLayout) extra;
                final ImageButton closeBT = (ImageButton) callback;

                Observable resendObservable = fragment.authRepository.apiService
                        .resendEmail()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

                final HomeFragment2.ResendEmailCallback observerImpl =
                        new HomeFragment2.ResendEmailCallback(fragment, sendEmail, verifyMailExist, closeBT);

                resendObservable.subscribe(observerImpl);

                break;
            }

            default: {
                final CommentAdapter.CommentHolder holder =
                        ((QualitySelectionCallback) target).holder;

                Context context = holder.adapter.context;
                // data must be a non-empty list whose entries are QualityOption. Only the first
                // entry's URL is used, and an empty list makes get(0) throw.
                String link = ((QualityOption) ((ArrayList) data).get(0)).url;
                AppSession session = holder.adapter.session;

                // Starts playback, then dismisses the dialog.
                AppUtils.startPlayer(
                        context,
                        link,
                        (StreamSource) extra
                );

                ((Dialog) callback).dismiss();
            }
        }
    }
}
