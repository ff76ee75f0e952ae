package app.remote.model

import com.google.gson.annotations.SerializedName

/**
 * One key click sent through the TV's remote-control channel.
 */
data class KeyCommand(
    @SerializedName("Cmd") val cmd: String = "Click",
    @SerializedName("DataOfCmd") val key: String,
    @SerializedName("Option") val option: String = "false",
    @SerializedName("TypeOfRemote") val typeOfRemote: String = "SendRemoteKey"
)
