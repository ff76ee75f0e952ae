package app.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The TV's remote-control frame: {"method":"ms.remote.control","params":{...}}.
 */
data class CommandMessage(
    @SerializedName("method") val method: String = "ms.remote.control",
    @SerializedName("params") val command: KeyCommand
)
