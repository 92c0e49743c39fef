/*
 * Adapts one delegate to six interfaces, with kind choosing the branch in accept (0, 1 or other)
 * and in apply (3 or other). accept posts auth info to LiveData, sets a browser activity's flag
 * and redraws its menu, or reacts to a changed preference key. For download preferences it
 * reapplies the network or charging constraint, queues a reschedule job with WorkManager and
 * refreshes the controller. onNavigationItemSelected maps bottom-navigation ids to the fragment
 * shown.
 */
package app.callbacks;

import android.content.Context;
import android.view.MenuItem;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.auth.UserAuthInfo;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.downloadmanager.service.RescheduleAllWorker;
import com.welririo.ateia.ui.downloadmanager.ui.browser.BrowserActivity;
import com.welririo.ateia.ui.search.DiscoverFragment;
import com.welririo.ateia.ui.streaming.StreamingFragment;
import com.applovin.impl.fe_2;
import com.applovin.impl.tl_2;
import com.google.android.material.navigation.NavigationBarView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView;

import org.json.JSONArray;

import app.cast.controller.DownloadListFragment;
import app.home.HomeFragment2;
import app.ui.browse.BrowseFragment;
import io.reactivex.functions.Consumer;

    public final class SwitchCallback
            implements Consumer,
            streams.ItemConsumer,
            NavigationBarView.OnItemSelectedListener,
            mapping.Mapper,
            com.criteo.publisher.s_2.a_2,
            SnappingRecyclerView.OnSmoothScrollByListener {

        /**
         * One value drives both switches, so kind 3 also takes accept's preference-key branch.
         */
        public final int kind;
        public final Object target;

        public SwitchCallback(Object delegate, int type) {
            this.kind = type;
            this.target = delegate;
        }

        @Override
        public Object a_6() {
            return com.criteo.publisher.s_2.R1((com.criteo.publisher.s_2) target);
        }

        @Override
        public void accept(Object p1) {
            switch (kind) {
                case 0:
                    ((androidx.lifecycle.MutableLiveData) target).postValue((UserAuthInfo) p1);
                    return;
                case 1:
                    BrowserActivity activity = (BrowserActivity) target;
                    activity.flag = (Boolean) p1;
                    // invalidateOptionsMenu makes the system call onPrepareOptionsMenu again, so
                    // the menu is rebuilt with the new flag.
                    activity.invalidateOptionsMenu();
                    return;
                default:
                    String key = (String) p1;
                    engine.DownloadController lock = (engine.DownloadController) target;
                    Context context = lock.context;
                    // Keys are compared with string resources, and the unmetered-only and roaming
                    // keys both reapply the network constraint.
                    if (key.equals(context.getString(R.string.pref_key_umnetered_connections_only))
                            || key.equals(context.getString(R.string.pref_key_enable_roaming))) {
                        lock.applyNetworkConstraint();
                    } else if (key.equals(context.getString(R.string.pref_key_download_only_when_charging))
                            || key.equals(context.getString(R.string.pref_key_battery_control))) {
                        lock.applyChargingConstraint();
                    } else if (key.equals(context.getString(R.string.pref_key_custom_battery_control))) {
                        lock.applyChargingConstraint();
                        return;
                    } else {
                        // Keys not listed above change nothing.
                        return;
                    }
                    // The one-time worker is tagged "reschedule" and runs whenever WorkManager
                    // schedules it, and refresh below runs at once without waiting for it.
                    androidx.work.OneTimeWorkRequest request =
                            new androidx.work.OneTimeWorkRequest.Builder(RescheduleAllWorker.class)
                                    .addTag("reschedule")
                                    .build();
                    androidx.work.WorkManager.getInstance(context).enqueue(request);
                    lock.refresh();
                    return;
            }
        }

        @Override
        public Object apply(Object p1) {
            switch (kind) {
                case 3:
                    // Kind 3 expects a tl_2 argument, and every other kind expects a JSONArray;
                    // each is forwarded with target to a static helper.
                    return fe_2.w((fe_2) target, (tl_2) p1);
                default:
                    return com.applovin.impl.sdk.ad.b_2.M((com.applovin.impl.sdk.ad.b_2) target, (JSONArray) p1);
            }
        }

        @Override
        public void onCompleted() {
            PayPalSnappingRecyclerView.k((PayPalSnappingRecyclerView) target);
        }

        @Override
        public boolean onNavigationItemSelected(MenuItem p1) {
            BaseActivity activity = (BaseActivity) target;
            int id = p1.getItemId();
            // Each selection builds a new fragment instance and passes it to showFragment with a
            // fixed tag string.
            if (id == R.id.navigation_search) {
                activity.showFragment(new DiscoverFragment(), "DiscoverFragment");
            } else if (id == R.id.navigation_browse) {
                activity.showFragment(new BrowseFragment(), BrowseFragment.class.getSimpleName());
            } else if (id == R.id.navigation_download) {
                activity.showFragment(new DownloadListFragment(), DownloadListFragment.class.getSimpleName());
            } else if (id == R.id.navigation_live) {
                // For the live item, a streaming-layout setting of 1 shows the channel list, and
                // any other value shows StreamingFragment.
                if (activity.settingsProvider.getSettings().getStreamingLayout() == 1) {
                    activity.showFragment(new live.LiveChannelsFragment(), live.LiveChannelsFragment.class.getSimpleName());
                } else {
                    activity.showFragment(new StreamingFragment(), "StreamingFragment");
                }
            } else {
                activity.showFragment(new HomeFragment2(), HomeFragment2.class.getSimpleName());
            }
            // Returning true tells the navigation bar to show the tapped item as selected.
            return true;
        }
    }
