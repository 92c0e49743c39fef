// Stand-in for Firebase Remote Config interop's RolloutsState (the interop artifact is not on the class
// path), named by the app's merged lambdas.
package com.google.firebase.remoteconfig.interop.rollouts;

/** The rollouts a config activation publishes. */
public abstract class RolloutsState {
}
