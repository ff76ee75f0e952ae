/*
 * Wraps TedPermission runtime-permission requests behind callback helpers and logs each requested,
 * granted and denied permission to Firebase Analytics. Every request path leads into
 * requestPermissionList. It records which permissions were missing before the request, starts the
 * TedPermission check and forwards the outcome to a PermissionCallback. The lambda-based helpers
 * run their lambda only when the permissions are granted; a denial is logged but not passed on to
 * the lambda.
 */
package ads

import android.Manifest
import android.os.Build
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermissionUtil
import com.gun0912.tedpermission.normal.TedPermission

object PermissionHelper {

    interface PermissionCallback {
        fun onGranted()
        fun onDenied(deniedPermissions: List<String>)
    }

    // -------------------------------------------------------------------------
    // PUBLIC API CALLS
    // -------------------------------------------------------------------------

    @JvmStatic
    fun requestPermission(
            permission: String,
            messageId: Int = R.string.qw_cmn_default_permission_denied_msg,
            cb: () -> Unit,
    ) {
        requestPermissions(listOf(permission), messageId, cb)
    }

    @JvmStatic
    fun requestStoragePermission(cb: () -> Unit) {
        // On Q and later no request is made, and cb runs synchronously on the calling thread.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            requestPermissions(
                    listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    R.string.qw_cmn_msg_write_permission,
                    cb
            )
        } else {
            cb()
        }
    }

    @JvmStatic
    fun requestPermissions(permissionList: List<String>, messageId: Int, cb: () -> Unit) {
        // This path always shows the denied-message popup built from messageId.
        requestPermissionsCallback(permissionList, true, messageId, cb)
    }

    @JvmStatic
    fun requestPermissionsCallback(
            permissionList: List<String>,
            showPermissionExplainationPopup: Boolean,
            messageId: Int,
            cb: () -> Unit
    ) {
        requestPermissionList(
            permissionList,
            showPermissionExplainationPopup,
            messageId,
            object : PermissionCallback {
                override fun onGranted() {
                    cb()
                }
                // The denial is dropped here, so cb simply never runs.
                override fun onDenied(deniedPermissions: List<String>) {
                }
            }
        )
    }

    // -------------------------------------------------------------------------
    // INTERNAL (CORE) CALLS
    // -------------------------------------------------------------------------

    @JvmStatic
    fun requestPermissionList(
            permissionList: List<String>,
            showPermissionExplainationPopup: Boolean,
            messageId: Int,
            listener: PermissionCallback
    ) {
        // This snapshot is taken before the request, so the requested and granted events cover
        // only permissions that were missing. Permissions already held log nothing.
        val deniedPermissions = getDeniedPermissions(permissionList)
        logPermissionEvents("permission_requested", deniedPermissions)

        val permissionRequest = TedPermission.create().setPermissionListener(object : PermissionListener {
            override fun onPermissionGranted() {
                logPermissionEvents("permission_granted", deniedPermissions)
                listener.onGranted()
            }

            // TedPermission may pass null, which is treated as an empty list.
            override fun onPermissionDenied(list: List<String>?) {
                val deniedList = list ?: emptyList()
                logPermissionEvents("permission_denied", deniedList)
                // permissions that were denied before the request but not after it
                logPermissionEvents("permission_granted", deniedPermissions - deniedList)
                listener.onDenied(deniedList)
            }
        })

        // Without this call, messageId has no effect.
        if (showPermissionExplainationPopup) {
            permissionRequest.setDeniedMessage(messageId)
        }

        permissionRequest.setPermissions(*permissionList.toTypedArray())
            .check()
    }

    private fun logPermissionEvents(
            event: String,
            deniedPermissions: List<String>
    ) {
        deniedPermissions.forEach {
            // For example, android.permission.CAMERA becomes CAMERA, which gives the event
            // permission_granted_CAMERA. take(40) cuts names to the Analytics event-name length
            // limit.
            val permissionName = it.split(".").lastOrNull() ?: it
            val eventName = "${event}_$permissionName".take(40)
            Firebase.analytics.logEvent(
                eventName,
                null
            )
        }
    }

    fun getDeniedPermissions(permissionList: List<String>): List<String> {
        return TedPermissionUtil.getDeniedPermissions(*permissionList.toTypedArray())
    }

    fun areAllGranted(permissionList: List<String>): Boolean {
        return TedPermissionUtil.isGranted(*permissionList.toTypedArray())
    }

}
