// Stand-in for Firebase Remote Config interop's RolloutsStateSubscriber (minified member name), named by
// the app's merged lambdas.
package com.google.firebase.remoteconfig.interop.rollouts;

/** Told of a new rollouts state. */
public interface RolloutsStateSubscriber {
    void a();
}
