/*
 * Answers two network questions from platform state: whether the active network is connected,
 * through the connectivity service, and whether a VPN tunnel is up, by scanning the device's
 * network interfaces for tun, ppp or pptp name prefixes.
 */
package com.ralrivo.zl.component.statuslayout;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Network state checks.
 */
public class NetUtils {

    private NetUtils() {
    }

    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service the network counts as unavailable.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when a VPN tunnel interface (tun / ppp / pptp) is up.
     */
    public static boolean isVpnUsed() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Interfaces that are down or have no address are skipped, so an idle tunnel
                // doesn't count.
                if (!ni.isUp() || ni.getInterfaceAddresses().isEmpty()) {
                    continue;
                }
                String name = ni.getName();
                if (name.startsWith("tun") || name.startsWith("ppp") || name.startsWith("pptp")) {
                    return true;
                }
            }
        } catch (SocketException | NullPointerException e) {
            // A failed interface listing is reported as no VPN.
            return false;
        }
        return false;
    }
}
