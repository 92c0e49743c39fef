/*
 * Runs one of three click actions chosen by mode, each with its own owner type. Mode 0 opens the
 * home fragment's notifications in a full-screen dialog anchored at the bottom, or shows a toast
 * when there are none. In that dialog, clear-all is wired to ActionClickListener2 mode 0 and the
 * close button to DialogDismissClickListener3. Mode 1 hides the player's controller. Any other
 * mode requests a new profile unless the account's profile limit is already reached.
 */
package app.home;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.view.Gravity;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ApprovalCallback;
import app.player.dialogs.DialogDismissClickListener3;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.users.UserProfiles;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * The owner is a HomeFragment2 in mode 0, an EasyPlexMainPlayer in mode 1 and a UserProfiles
     * otherwise. A mismatched type throws ClassCastException.
     */
    public final Object owner;
    public final int mode;


    public DialogClickListener(Object objectt, int i) {
        this.mode = i;
        this.owner = objectt;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                HomeFragment2 homeFragment = (HomeFragment2)owner;

                // When the adapter is empty no dialog is built, so the wiring below only happens
                // when there is something to show.
                if (homeFragment.notificationsAdapter.getItemCount() == 0)
                    Toast.makeText(homeFragment.requireActivity(), R.string.there_is_no_notifications_to_show, Toast.LENGTH_SHORT).show();
                else {
                    final Dialog dialogs = new Dialog(homeFragment.requireActivity());
                    Window window = com.applovin.impl.adview.h0_2.setUpDialog(dialogs, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false);
                    android.view.WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.setBackground(window, Color.TRANSPARENT);
                    com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialogs, lp);

                    // The dialog fills the screen anchored at the bottom.
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    // If the layout lacks one of these ids, findViewById returns null and the
                    // calls below throw NullPointerException.
                    RecyclerView rv_movies = (RecyclerView) dialogs.findViewById(R.id.rv_movies_genres);
                    TextView movietitle = (TextView) dialogs.findViewById(R.id.movietitle);
                    LinearLayout buttonclearall = (LinearLayout) dialogs.findViewById(R.id.btn_clearAll);

                    // The layout is the genre dialog's layout; here its clear-all button is shown
                    // and its title is set to notifications.
                    buttonclearall.setVisibility(View.VISIBLE);
                    movietitle.setText(R.string.notifications);
                    rv_movies.setLayoutManager(new LinearLayoutManager(homeFragment.requireActivity()));
                    rv_movies.setAdapter(homeFragment.notificationsAdapter);

                    // Clear-all runs ActionClickListener2 mode 0, which also dismisses this
                    // dialog.
                    buttonclearall.setOnClickListener(new ActionClickListener2(0, homeFragment, dialogs));

                    // The adapter's callback is replaced each time the dialog opens, so it always
                    // refers to this fragment.
                    homeFragment.notificationsAdapter.callback = new ApprovalCallback(homeFragment);
                    dialogs.show();
                    // lp, set to full size and bottom gravity above, is applied only after show().
                    dialogs.getWindow().setAttributes(lp);
                    // The close button is wired to DialogDismissClickListener3 with this dialog
                    // and mode 3.
                    dialogs.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener3(dialogs, 3));
                }
                return;
            case 1:
                ((EasyPlexMainPlayer) owner).binding.playerView.hideController();
                // break ends the switch just as return would, because nothing follows it in
                // onClick.
                break;
            default:
                // The limit is read from the data source's account, so a null account throws
                // NullPointerException.
                UserProfiles profiles = (UserProfiles) owner;
                // Adding is refused once the count reaches the limit, so a count equal to it
                // is refused too. A limit of 0 makes the modulo throw ArithmeticException.
                if (profiles.profilesAdapter.getItemCount() >= profiles.dataSource.getAccount().getMaxProfiles()) {
                    Toast.makeText(profiles, R.string.profiles_limit_reached, Toast.LENGTH_SHORT).show();
                } else {
                    // Only the add-request flag is set here; no profile is created in this method.
                    profiles.profilesViewModel.addRequest.set(Boolean.TRUE);
                    break;
                }
        }

    }


}
