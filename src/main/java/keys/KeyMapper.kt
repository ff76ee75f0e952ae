package keys

/**
 * Roku ECP keys; [code] is the name sent in `POST /keypress/<code>`.
 */
enum class KeyMapper(val code: String) {
    /**
     * The code strings are sent as written, so changing one changes the key the TV receives.
     */
    VOLUME_UP("VolumeUp"),
    VOLUME_DOWN("VolumeDown"),
    VOLUME_MUTE("VolumeMute"),
    REV("Rev"),
    PLAY("Play"),
    FWD("Fwd"),
    UP("Up"),
    DOWN("Down"),
    LEFT("Left"),
    RIGHT("Right"),
    SELECT("Select"),
    POWER_OFF("PowerOff"),
    POWER_ON("PowerOn"),
    BACK("Back"),
    HOME("Home"),
    INFO("Info"),
    INSTANT_REPLAY("InstantReplay"),
}
