// Stand-in for a Google Mobile Ads SDK internal (a checksum listener), named by the app's merged lambdas; only the members they call.
package com.google.android.gms.internal.ads;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

/** Receives an app's checksums; ignores them here. */
public class zzaxf implements PackageManager.OnChecksumsReadyListener {
    @Override
    public void onChecksumsReady(List<ApkChecksum> checksums) {
    }
}
