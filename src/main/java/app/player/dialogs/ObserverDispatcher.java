/*
 * LiveData observer that routes each emitted value by kind. Kind 0 updates the resume progress bar
 * and remaining time on a PlayerFragmentHelper's binding. Kinds 1 and 2 pass a Boolean, and any
 * other kind passes a banner value, to static handlers of the target's class.
 */
package app.player.dialogs;

import android.view.View;

import androidx.lifecycle.Observer;

import com.welririo.ateia.data.model.media.Resume;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner;

import app.binding.ResumeItemBinding;
import app.listeners.AppUtils;
import app.player.dialogs.PlayerFragment.PlayerFragmentHelper;

public final class ObserverDispatcher implements Observer {
    public final int kind;
    public final Object target;

    public ObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object arg) {
        switch (kind) {
            case 0:
                Resume resume = (Resume) arg;
                PlayerFragmentHelper helper = (PlayerFragmentHelper) target;
                ResumeItemBinding binding = helper.binding;
                PlayerFragment fragment = helper.fragment;
                // Starts true and is cleared only when the resume belongs to this user on this
                // device and has a position.
                boolean shouldHide = true;

                if (resume != null) {
                    Integer position = resume.getPosition();
                    if (position != null) {
                        Integer userId = fragment.repository.getUser().getId();
                        // The user id must be non-null before the comparison, and the device id
                        // stored in the resume must equal AppUtils.getDeviceId for this context.
                        // Progress recorded by the same user on another device is therefore hidden
                        // here.
                        if (userId != null && userId == resume.getUserId() && resume.getDeviceId().equals(AppUtils.getDeviceId(fragment.context))) {
                            // Watched percentage in double. For example, 900 of 3600 gives 25.0,
                            // and the int cast truncates a value such as 33.3 to 33.
                            double progress = (double) resume.getPosition() * 100L / resume.getDuration();
                            binding.progressContainer.setVisibility(View.VISIBLE);
                            binding.progressBar.setProgress((int) progress);
                            // The remaining-time text comes from t0_2.timeLeft on the resume and
                            // its duration and is passed through AppUtils.formatTime with true.
                            String formatted = AppUtils.formatTime(androidx.datastore.preferences.protobuf.t0_2.timeLeft(resume, resume.getDuration()), true);
                            binding.timeText.setText(formatted);
                            binding.timeText.setVisibility(View.VISIBLE);
                            shouldHide = false;
                        }
                    }
                }
                // When hidden, both timeText and progressContainer are set to GONE.
                if (shouldHide) {
                    binding.timeText.setVisibility(View.GONE);
                    binding.progressContainer.setVisibility(View.GONE);
                }
                break;

            case 1:
                // Kinds 1 and 2 cast arg to Boolean; the forwarded method receives the target and
                // that value unchanged.
                WebViewFragment.q((WebViewFragment) target, (Boolean) arg);
                break;

            case 2:
                PayPalSnappingRecyclerView.p((PayPalSnappingRecyclerView) target, (Boolean) arg);
                break;

            default:
                // Every kind other than 0, 1 and 2 falls here and must supply a HomeFragment
                // target with a ThreeDSTopBanner value.
                HomeFragment.t((HomeFragment) target, (ThreeDSTopBanner) arg);
                break;
        }
    }
}
