// Stand-in for the IronSource / LevelPlay 7.x ad SDK (com.ironsource.mediationsdk), which no registry serves.
package com.ironsource.mediationsdk.adunit.adapter.utility;

/** What is known about the ad an event is about; nothing, as no ad is ever served. */
public class AdInfo {
}
