// Stand-in for an IronSource LevelPlay SDK class (ad info), named by the app's merged lambdas; only the members they call.
package com.unity3d.mediation;

/** Ad info. */
public class LevelPlayAdInfo {
}
