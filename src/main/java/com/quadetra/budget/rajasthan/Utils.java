/*
 * A static helper walks the network interfaces and their addresses in enumeration order and
 * returns the first match of the requested family.
 */
package com.quadetra.budget.rajasthan;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class Utils {

    /**
     * The first non-loopback address of the device, IPv4 or IPv6 as asked; "" when there is none.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress()) {
                        String host = address.getHostAddress();
                        // A colon marks IPv6 text, since IPv4 dotted form never contains one.
                        boolean isIPv4 = host.indexOf(':') < 0;
                        if (useIPv4 && isIPv4) {
                            return host;
                        } else if (!useIPv4 && !isIPv4) {
                            // This turns a scoped address such as fe80::1%wlan0 into FE80::1.
                            int zone = host.indexOf('%');
                            return (zone < 0 ? host : host.substring(0, zone)).toUpperCase();
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // This is reached when no address matches, or when an exception ends the scan, for example
        // a null interface enumeration.
        return "";
    }
}
