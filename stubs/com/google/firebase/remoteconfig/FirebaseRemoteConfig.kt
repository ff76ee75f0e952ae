// Stand-in for Firebase Remote Config (not served here): there is no server, so it serves the defaults
// the app sets; a fetch activates nothing new.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val defaults = linkedMapOf<String, String>()

    fun setDefaultsAsync(values: Map<String, Any?>): Task<Void?> {
        values.forEach { (k, v) -> defaults[k] = v?.toString() ?: "" }
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getValue(key: String): FirebaseRemoteConfigValue {
        val raw = defaults[key]
        return Value(raw ?: "", if (raw == null) VALUE_SOURCE_STATIC else VALUE_SOURCE_DEFAULT)
    }

    fun getString(key: String): String = getValue(key).asString()
    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()
    fun getLong(key: String): Long = getValue(key).asLong()
    fun getAll(): Map<String, FirebaseRemoteConfigValue> = defaults.keys.associateWith { getValue(it) }

    private class Value(private val raw: String, private val source: Int) : FirebaseRemoteConfigValue {
        override fun asString() = raw
        /**
         * Text that is neither a true nor a false word gives false here, where Firebase throws
         * IllegalArgumentException.
         */
        override fun asBoolean() = raw.trim().lowercase() in setOf("1", "true", "t", "yes", "y", "on")
        /**
         * "2.9" gives 2 and "abc" gives 0 here, where Firebase throws IllegalArgumentException for
         * any text that is not a long.
         */
        override fun asLong() = raw.trim().toLongOrNull() ?: raw.trim().toDoubleOrNull()?.toLong() ?: 0L
        override fun asDouble() = raw.trim().toDoubleOrNull() ?: 0.0
        override fun getSource() = source
    }

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
