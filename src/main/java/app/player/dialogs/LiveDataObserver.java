/*
 * Observer for LiveData whose kind code decides how each emitted value is cast and applied to the
 * target. Kind 0 shows or hides the resume progress and remaining time on a PlayerFragmentHelper's
 * binding. Kinds 1 to 3 forward the value to static handlers of the target's own class. Any other
 * kind fills a NetworksFragment's network grid from a GenresByID response, or shows its empty
 * view.
 */
package app.player.dialogs;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welririo.ateia.data.model.genres.GenresByID;
import com.welririo.ateia.data.model.media.Resume;
import com.welririo.ateia.data.model.networks.Network;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;

import java.util.List;

import repository.ApiClient;
import app.binding.ResumeItemBinding;
import app.listeners.AppUtils;
import app.listeners.GridSpacingDecoration;
import app.listeners2.MediaGridAdapter;
import app.player.dialogs.PlayerFragment.PlayerFragmentHelper;
import app.ui.browse.NetworkAdapter;
import app.ui.browse.NetworksFragment;

public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Object target;

    public LiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object arg) {
        // The target and arg types are fixed by kind; a mismatch throws ClassCastException at the
        // cast.
        switch (kind) {
            case 0:
                Resume resume = (Resume) arg;
                PlayerFragmentHelper helper = (PlayerFragmentHelper) target;
                ResumeItemBinding binding = helper.binding;
                PlayerFragment fragment = helper.fragment;
                // Progress is shown only when every check passes: a non-null resume, a non-null
                // position, a logged-in user whose id equals the resume's user id, and a device id
                // equal to this device's. Any failure leaves shouldHide true.
                boolean shouldHide = true;
                if (resume != null) {
                    Integer position = resume.getPosition();
                    if (position != null) {
                        Integer userId = fragment.repository.getUser().getId();
                        if (userId != null && userId == resume.getUserId() && resume.getDeviceId().equals(AppUtils.getDeviceId(fragment.context))) {
                            // Percentage watched, computed in double. For example, position 1800
                            // and duration 3600 give 1800 × 100 / 3600 = 50.0, so the bar shows
                            // 50. A zero duration gives Infinity, which the int cast turns into
                            // Integer.MAX_VALUE, or NaN when the position is also 0, which casts
                            // to 0.
                            double progress = (double) resume.getPosition() * 100L / resume.getDuration();
                            binding.progressContainer.setVisibility(View.VISIBLE);
                            binding.progressBar.setProgress((int) progress);
                            // The time label is the value t0_2.timeLeft returns for the resume and
                            // its duration, formatted by AppUtils.formatTime with the flag set to
                            // true.
                            String formatted = AppUtils.formatTime(androidx.datastore.preferences.protobuf.t0_2.timeLeft(resume, resume.getDuration()), true);
                            binding.timeText.setText(formatted);
                            binding.timeText.setVisibility(View.VISIBLE);
                            shouldHide = false;
                        }
                    }
                }
                // On the hide path both timeText and progressContainer are set to GONE.
                if (shouldHide) {
                    binding.timeText.setVisibility(View.GONE);
                    binding.progressContainer.setVisibility(View.GONE);
                }
                break;

            case 1:
                // Kinds 1 to 3 cast arg to Boolean or to the view state type and pass it unchanged
                // with the target to that class's static handler.
                WebViewFragment.o((WebViewFragment) target, (Boolean) arg);
                break;

            case 2:
                PayPalPoliciesAndRightsLinkView.s((PayPalPoliciesAndRightsLinkView) target, (Boolean) arg);
                break;

            case 3:
                HomeFragment.r((HomeFragment) target, (AddCardAlertViewState) arg);
                break;

            default:
                GenresByID response = (GenresByID) arg;
                NetworksFragment networksFragment = (NetworksFragment) target;
                // getNetworks must not return null, since isEmpty is called on it directly.
                if (!response.getNetworks().isEmpty()) {
                    networksFragment.binding.emptyView.setVisibility(View.GONE);
                    NetworkAdapter adapter = networksFragment.adapter;
                    List<Network> networkList = response.getNetworks();
                    FragmentActivity context = networksFragment.requireActivity();
                    ApiClient viewModel = networksFragment.filters;
                    MediaGridAdapter gridAdapter = networksFragment.networkAdapter;
                    // The adapter is given the list, activity, filters and grid adapter before
                    // notifyDataSetChanged, so it redraws with the new data.
                    adapter.networks = networkList;
                    adapter.context = context;
                    adapter.viewModel = viewModel;
                    adapter.listAdapter = gridAdapter;
                    adapter.notifyDataSetChanged();
                    // A four-column grid layout and a spacing decoration are set on every
                    // non-empty emission, and the adapter is then attached.
                    GridLayoutManager layoutManager = new GridLayoutManager(networksFragment.requireActivity(), 4);
                    networksFragment.binding.recyclerView.setLayoutManager(layoutManager);
                    networksFragment.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(networksFragment.requireActivity(), 0)));
                    networksFragment.binding.recyclerView.setHasFixedSize(true);
                    networksFragment.binding.recyclerView.setAdapter(networksFragment.adapter);
                } else {
                    // On an empty list only the empty view is shown; the adapter and the recycler
                    // are left as they were.
                    networksFragment.binding.emptyView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
