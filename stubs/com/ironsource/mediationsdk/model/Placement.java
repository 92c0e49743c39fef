// Stand-in for the IronSource / LevelPlay 7.x ad SDK (com.ironsource.mediationsdk), which no registry serves.
package com.ironsource.mediationsdk.model;

/** A placement named in the dashboard, as handed to reward and click events. */
public class Placement {
}
