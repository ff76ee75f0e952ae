package model

import device.RokuDevice

/**
 * One row of the found-devices list; [isSelected] marks the row the user picked.
 */
data class DeviceItem(
    val device: RokuDevice,
    var isSelected: Boolean = false,
)
