// Stand-in for the InMobi ad SDK (com.inmobi), which no registry serves.
package com.inmobi.unifiedId;

/** Looks up unified ids for a user; the stand-in has no service to ask. */
public final class InMobiUnifiedIdService {

    private InMobiUnifiedIdService() {
    }

    /** An internal step the app's merged callbacks call with the user data; nothing to send. */
    public static void a(InMobiUserDataModel userData) {
    }
}
