/*
 * Injects dependencies into each newly created fragment that implements `Injectable`, using the
 * nearest holder of an Android injector. The search walks the parent-fragment chain first, then
 * tries the host activity, then that activity's application, and throws if none offers an
 * injector. Fragments without the marker interface are left alone.
 */
package di.fragment;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.util.UrlBuilder;

import com.welririo.ateia.di.Injectable;
import dagger.internal.Preconditions;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.HasAndroidInjector;

import org.jetbrains.annotations.NotNull;

public final class FragmentInjectionCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public final void onFragmentCreated(@NotNull FragmentManager fm, @NotNull Fragment fragment, android.os.Bundle savedInstanceState) {
        if (fragment instanceof Injectable) {
            Preconditions.checkNotNull(fragment, "fragment");
            Fragment parentFragment = fragment;
            HasAndroidInjector holder;
            // Walk up the parent fragments, then fall back to the activity and its application
            while (true) {
                parentFragment = parentFragment.getParentFragment();
                if (parentFragment == null) {
                    Activity activity = fragment.getActivity();
                    if (activity instanceof HasAndroidInjector) {
                        holder = (HasAndroidInjector) activity;
                    } else {
                        if (!(activity.getApplication() instanceof HasAndroidInjector)) {
                            // The message uses the fragment's canonical class name, which is null
                            // for anonymous or local classes.
                            throw new IllegalArgumentException(UrlBuilder.concat("No injector was found for ", fragment.getClass().getCanonicalName()));
                        }
                        holder = (HasAndroidInjector) activity.getApplication();
                    }
                    break;
                }
                // The parent is fetched before this check, so the fragment itself is never its own
                // holder, and the closest ancestor that has an injector wins.
                if (parentFragment instanceof HasAndroidInjector) {
                    holder = (HasAndroidInjector) parentFragment;
                    break;
                }
            }
            // Level 3 is `Log.DEBUG`, so this trace is written only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("dagger.android.support", 3)) {
                Log.d("dagger.android.support", "An injector for " + fragment.getClass().getCanonicalName() + " was found in " + holder.getClass().getCanonicalName());
            }
            DispatchingAndroidInjector injector = (DispatchingAndroidInjector) holder.androidInjector();
            // A holder whose `androidInjector()` returns null fails here with a message naming its
            // class, rather than failing later inside `inject`.
            Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", holder.getClass());
            injector.inject(fragment);
        }
    }
}
