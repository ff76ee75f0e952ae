package ads

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import android.util.Log

/**Logs all Remote Config keys in a table of local and remote values*/
class RemoteConfigLogger(
        private val rcAll: Map<String, FirebaseRemoteConfigValue>,
        private val defaultsMap: Map<String, Any>
) {

    private val output = StringBuilder()
    /**
     * rcAll must not be empty, because maxOf throws NoSuchElementException on an empty collection,
     * so constructing the logger fails before anything is logged.
     */
    private val maxKeyLength: Int = rcAll.keys.maxOf { it.length }
    /**
     * Column width comes only from remote values. A longer local default is not cut off, but it
     * pushes that row's later columns out of line.
     */
    private val maxValueLength: Int = rcAll.values.maxOf { it.asString().length }

    /**
     * For example, with a longest key of 12 and a longest value of 5, this yields "| %-12s | %-5s
     * | %-5s |", so every row has the same column widths.
     */
    private val rowFormat: String = "| %-" + maxKeyLength + "s " +
            "| %-${maxValueLength}s " +
            "| %-${maxValueLength}s |"

    /**to append a line followed by a newline*/
    private fun appendLine(line: String) {
        output.append(line)
        output.append('\n')
    }

    /**to add the header over the statistics*/
    private fun printHeader() {
        // Swapping spaces for dashes turns the padding into a rule line. Spaces inside the header
        // labels, such as "RC KEY", become dashes too.
        val line = String.format(rowFormat, "RC KEY", "LOCAL", "REMOTE")
                .replace(" ", "-")
        appendLine(line)
    }

    /**to add the border line between groups*/
    private fun printSeparator() {
        // With empty cells, every character except the pipes becomes a dash, giving a border
        // exactly as wide as the data rows.
        val line = String.format(rowFormat, "", "", "")
                .replace(" ", "-")
        appendLine(line)
    }

    /**to add one line per key with its local and remote value*/
    private fun printRows(
            keys: List<String>,
            localValues: Map<String, Any>,
            remoteValues: Map<String, FirebaseRemoteConfigValue>
    ) {

            // A key missing from a map prints as an empty cell. Passing emptyMap() leaves that
            // whole column blank.
            keys.forEach {
            val localValue = localValues[it] ?: ""
            val remoteValue = remoteValues[it]?.asString() ?: ""

            val line = String.format(rowFormat, it, localValue, remoteValue)
            appendLine(line)
        }
    }

    /**logs all keys in a table, grouped by where their values come from*/
    fun logDifferences() {

        val rcCustom: MutableMap<String, FirebaseRemoteConfigValue> = mutableMapOf()
        // Only entries whose source is remote go into the custom group. Every other key falls into
        // the first group.
        rcAll.forEach { if (it.value.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) rcCustom[it.key] = it.value }

        val rcCustomKeys = rcCustom.keys
        val defaultKeys = defaultsMap.keys
        val rcAllKeys = rcAll.keys

        // All Keys
        val allKeys = rcAllKeys.union(defaultKeys)

        // RC non Custom
        val rcNotCustom = allKeys.subtract(rcCustomKeys).toList()
        // RC Custom without default
        val rcCustomNotDefault = rcCustomKeys.subtract(defaultKeys).toList()

        // RC Custom with default:
        val rcCustomAndDefault = allKeys.subtract(rcNotCustom).subtract(rcCustomNotDefault)
        // RC Custom with default mismatch
        val rcCustomAndDefaultMismatch = rcCustomAndDefault.filter {
            // Values are compared as strings, so a default must have a toString() form that
            // matches asString() exactly. Otherwise it is listed as a mismatch.
            rcAll[it]?.asString() != defaultsMap[it]?.toString()
        }.toList()
        // RC Custom with default match
        val rest = (rcCustomAndDefault.subtract(rcCustomAndDefaultMismatch)).toList()
        //Print Statistics in LOCAL VS REMOTE format
        printHeader()
        // The group order is fixed: non-custom keys, custom keys differing from their default,
        // custom keys with no default, then custom keys matching their default.
        printRows(rcNotCustom, defaultsMap, emptyMap())
        printSeparator()
        printRows(rcCustomAndDefaultMismatch, defaultsMap, rcAll)
        printSeparator()
        printRows(rcCustomNotDefault, emptyMap(), rcAll)
        printSeparator()
        printRows(rest, defaultsMap, rcAll)
        printSeparator()

        // The whole table goes out as one log call, so its lines are not interleaved with other
        // log output.
        Log.d("QW_RemoteConfig", output.toString())
    }
}
