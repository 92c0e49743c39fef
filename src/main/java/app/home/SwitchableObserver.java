/*
 * A LiveData observer with two uses, picked by type. Type 0 fills the home fragment's
 * continue-watching row from a list in reversed order. It then shows or hides the row, with a
 * title that can include the profile or account name. Any other type loads a stream link's
 * subtitles into the player's subtitle adapter and attaches that adapter to the subtitle list.
 */
package app.home;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import app.ads.SubtitleAdapter3;
import session.AppSession;
import streams.StreamLink;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.paging.PagedList;

public final class SwitchableObserver implements Observer {
    public final int type;
    public final Object target;

    public SwitchableObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onChanged(Object o) {
        switch (type) {
            case 0: {
                List list = new ArrayList((List) o);
                PagedList.Config companion = HomeFragment2.pagingConfig;
                final HomeFragment2 fragment = (HomeFragment2) this.target;

                // Reverses a copy, so the list passed in is left as it is and the copy is
                // shown last-to-first.
                Collections.reverse(list);

                fragment.sectionController.items = list;
                fragment.sectionController.notifyDataSetChanged();

                fragment.binding.rvContinueWatching.setAdapter(fragment.sectionController);

                // An empty list hides the whole row and resets the title to the plain string. A
                // non-empty list shows the row with a title built below.
                if (list.isEmpty()) {
                    fragment.binding.continueWatchingLayout.setVisibility(View.GONE);
                    fragment.binding.continueWatchingTitle.setText(fragment.getString(R.string.continue_watching));
                } else {
                    String selectedProfileTitle;

                    // getBoolean's result is boxed, so this is true when "main_account" is false
                    // or missing, and the selected profile's name is used. When it is true, the
                    // account user's name is used instead.
                    if (Boolean.FALSE.equals(fragment.sharedPreferences.getBoolean("main_account", false))) {
                        selectedProfileTitle = fragment.authManager.getProfile().getName();
                    } else {
                        selectedProfileTitle = fragment.authManager.getUser().getName();
                    }

                    // A null name is treated as empty, so the title below never contains the text
                    // "null".
                    if (selectedProfileTitle == null) selectedProfileTitle = "";

                    String title;
                    // With a name, the profile variant of the string is used and the name is
                    // appended after a space. With an empty name, the plain string is followed by
                    // a single trailing space.
                    if (selectedProfileTitle.isEmpty()) {
                        title = fragment.getString(R.string.continue_watching);
                    } else {
                        title = fragment.getString(R.string.continue_watching_profile);
                    }

                    fragment.binding.continueWatchingTitle.setText(title + " " + selectedProfileTitle);
                    fragment.binding.continueWatchingLayout.setVisibility(View.VISIBLE);
                }
                return;
            }

            default: {
                StreamLink streamLink = (StreamLink) o;
                int selectedSubtitlePosition = EasyPlexMainPlayer.ZERO;
                final EasyPlexMainPlayer fragment = (EasyPlexMainPlayer) this.target;

                List<StreamLink> subtitles = streamLink.getSubtitles();
                final SubtitleAdapter3 adapter3 = fragment.crewAdapter;

                AppSession appSession = fragment.session;
                Context context = fragment.getApplicationContext();

                // The adapter gets the subtitle list, the application context and the player's
                // session. playerView is set after notifyDataSetChanged but before the adapter is
                // attached below.
                adapter3.items = subtitles;
                adapter3.context = context;
                adapter3.session = appSession;
                adapter3.notifyDataSetChanged();
                adapter3.playerView = fragment.self;

                fragment.binding.subtitlesRecyclerView.setAdapter(fragment.crewAdapter);
            }
        }
    }
}
