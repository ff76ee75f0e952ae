package model

/**
 * One row of the ARP table that answered a reachability probe.
 */
data class ArpDevice(
    val ip: String,
    val mac: String,
    val mask: String,
    val isReachable: Boolean,
)
