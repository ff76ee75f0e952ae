/*
 * Sends one remote-control key press to a Roku device over ECP. send does the blocking POST, and
 * subscribe runs it on the IO dispatcher and reports success or the caught exception on the main
 * thread.
 */
package request

import callback.Callback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/**
 * ECP `POST http://<host>/keypress/<code>` with an empty body.
 */
class KeySender(private val host: String, private val code: String) {

    /**
     * Blocking; call it off the main thread.
     */
    fun send() {
        val connection = URL("http://$host/keypress/$code").openConnection() as HttpURLConnection
        connection.connectTimeout = TIMEOUT_MS
        connection.readTimeout = TIMEOUT_MS
        connection.requestMethod = "POST"
        // doOutput with an output stream that is closed at once sends the POST with an empty body.
        // responseCode then completes the request, and anything but 200 becomes an IOException.
        connection.doOutput = true
        try {
            connection.outputStream.close()
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw java.io.IOException("keypress $code: HTTP ${connection.responseCode}")
            }
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Sends on the IO dispatcher and reports on the main thread.
     */
    fun subscribe(scope: CoroutineScope, callback: Callback<Void?>) {
        scope.launch(Dispatchers.IO) {
            val error = try {
                send()
                null
            } catch (e: Exception) {
                e
            }
            withContext(Dispatchers.Main) {
                // Success passes null, since there is no result value.
                if (error == null) callback.onSuccess(null) else callback.onError(error)
            }
        }
    }

    companion object {
        private const val TIMEOUT_MS = 5000
    }
}
