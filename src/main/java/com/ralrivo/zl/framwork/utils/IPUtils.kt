package com.ralrivo.zl.framwork.utils

import android.content.Context
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException

/**
 * Addresses of this device, read from its network interfaces (no request is made).
 */
object IPUtils {

    /**
     * The IPv4 address this device uses on its network, sent as X-Client-Ip: the index-th
     * non-loopback address of the interfaces that are up (0 for the first, the last one when
     * index is past the end), or "" without a network.
     */
    @JvmStatic
    fun getOutNetIP(context: Context?, index: Int): String {
        val addresses = ipv4Addresses().map { it.second }
        if (addresses.isEmpty()) {
            return ""
        }
        return addresses[index.coerceIn(0, addresses.size - 1)]
    }

    /**
     * The hardware address, as "aa:bb:cc:dd:ee:ff", of the interface that holds the device's
     * IPv4 address; null when it has none or the system hides it.
     */
    @JvmStatic
    fun getLocalMacAddressFromIp(): String? {
        val networkInterface = ipv4Addresses().firstOrNull()?.first ?: return null
        val mac = try {
            networkInterface.hardwareAddress
        } catch (e: SocketException) {
            null
        } ?: return null
        if (mac.isEmpty()) {
            return null
        }
        return mac.joinToString(":") { "%02x".format(it) }
    }

    private fun ipv4Addresses(): List<Pair<NetworkInterface, String>> {
        val result = ArrayList<Pair<NetworkInterface, String>>()
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces() ?: return result
            for (networkInterface in interfaces) {
                if (!networkInterface.isUp || networkInterface.isLoopback) {
                    continue
                }
                for (address in networkInterface.inetAddresses) {
                    if (address is Inet4Address && !address.isLoopbackAddress) {
                        result.add(networkInterface to (address.hostAddress ?: continue))
                    }
                }
            }
        } catch (e: SocketException) {
        }
        return result
    }
}
