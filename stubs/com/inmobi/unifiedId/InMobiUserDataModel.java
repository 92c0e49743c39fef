// Stand-in for the InMobi ad SDK (com.inmobi), which no registry serves.
package com.inmobi.unifiedId;

/** User data handed to the unified-id service. */
public class InMobiUserDataModel {
}
