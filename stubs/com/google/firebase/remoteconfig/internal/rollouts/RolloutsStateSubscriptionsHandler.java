// Stand-in for a Firebase Remote Config internal (minified member names) that a merged activate branch of
// the app's ConfigCallbackAdapter reads; nothing here is reached by the app.
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/** Publishes rollouts states to subscribers. */
public class RolloutsStateSubscriptionsHandler {
    /** Builds a rollouts state from an activated config. */
    public interface StateFactory {
        RolloutsState a(ConfigContainer config);
    }

    public StateFactory a;
    public Executor b;
    public Set<RolloutsStateSubscriber> c = Collections.emptySet();
}
