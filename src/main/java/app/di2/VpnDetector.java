/*
 * Reports as a Boolean whether any network interface that is up has a name suggesting a tunnel or
 * point-to-point link.
 */
package app.di2;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

import dagger.internal.Factory;

public class VpnDetector implements Factory {
    public final AdsDialogHandler module;

    public VpnDetector(AdsDialogHandler adsDialogHandler) {
        this.module = adsDialogHandler;
    }

    // True when an active network interface has a tunnel-like name.
    @Override
    public final Object get() {
        this.module.getClass();
        boolean isVpn = false;
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Interfaces that are down are skipped even when their names match.
                if (networkInterface.isUp()) {
                    String name = networkInterface.getName();
                    // Substring match, so "tun0" or "ppp1" counts; break stops at the first hit.
                    if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
                        isVpn = true;
                        break;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return isVpn;
    }
}
