// Stand-in for a Bidon SDK internal (a DT Exchange rewarded ad), named by the app's merged lambdas; only the members they call.
package org.bidon.dtexchange.impl;

import org.bidon.sdk.adapter.AdEvent;

/** Rewarded ad of the DT Exchange adapter; b holds its loaded ad (none here). */
public class i_2 {
    public final State b = new State();

    public void emitEvent(AdEvent event) {
    }

    /** Ad state. */
    public static class State {
        public Object getAd() {
            return null;
        }
    }
}
