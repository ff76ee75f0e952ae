package app.model

import app.smartview.Service

/**
 * A TV found on the network, as the device lists show it.
 */
data class SmartTvInfo(
    val name: String,
    val address: String,
    val type: String,
    val isPaired: Boolean,
    val isConnected: Boolean,
    val service: Service?
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it. Selecting an entry
     * does not make it differ from an unselected one.
     */
    var isSelected = false
}
