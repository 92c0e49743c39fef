// Stand-in for an IronSource SDK class (its init listener), named by the app's merged lambdas; only the members they call.
package com.unity3d.ironsourceads;

/** Init listener. */
public interface InitListener {
}
