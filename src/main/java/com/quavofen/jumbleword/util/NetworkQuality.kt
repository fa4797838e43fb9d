package com.quavofen.jumbleword.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

enum class NetworkStrength {
    GOOD, LOW, LOST
}

/**
 * Below this downstream bandwidth the network counts as LOW.
 */
private const val GOOD_BANDWIDTH_KBPS = 1000

/**
 * Reports the default network's strength whenever it changes, and LOST at once when there is no
 * network. Changes arrive on the connectivity thread, and the callback stays registered for the
 * life of the process.
 */
fun checkNetworkQuality(context: Context, onChange: (NetworkStrength) -> Unit) {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (connectivityManager.activeNetwork == null) {
        onChange(NetworkStrength.LOST)
    }
    connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            if (capabilities.linkDownstreamBandwidthKbps >= GOOD_BANDWIDTH_KBPS) {
                onChange(NetworkStrength.GOOD)
            } else {
                onChange(NetworkStrength.LOW)
            }
        }

        override fun onLost(network: Network) {
            onChange(NetworkStrength.LOST)
        }
    })
}
