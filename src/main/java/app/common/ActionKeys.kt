package app.common

/**
 * Keys of the smart-TV remote; each constant's name is the key code the TV expects.
 */
enum class ActionKeys {
    /**
     * Renaming a constant changes the key sent to the TV, since the name is the code itself.
     */
    KEY_POWER, KEY_HOME, KEY_RETURN,
    KEY_UP, KEY_DOWN, KEY_LEFT, KEY_RIGHT, KEY_ENTER,
    KEY_VOLUP, KEY_VOLDOWN, KEY_MUTE,
    KEY_CHUP, KEY_CHDOWN,
    KEY_RED, KEY_GREEN, KEY_YELLOW, KEY_CYAN,
    KEY_REWIND, KEY_PLAY, KEY_FF,
    KEY_GUIDE, KEY_TOOLS,
    KEY_0, KEY_1, KEY_2, KEY_3, KEY_4, KEY_5, KEY_6, KEY_7, KEY_8, KEY_9
}
