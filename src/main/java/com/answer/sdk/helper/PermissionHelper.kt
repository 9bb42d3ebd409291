/*
 * Requests runtime permissions for one activity and reports the outcome through a callback.
 * checkAndRequestPermissions stores the list and callbacks, then asks through the permission
 * launcher. onRequestResult either finishes or shows a dialog that retries, opens the app's
 * settings page, or cancels. Every path ends in complete(), which clears the callbacks and reports
 * the grant state at that moment.
 */
package com.answer.sdk.helper

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

/**
 * Runtime permissions for one activity. Must be constructed before the activity is started (in a
 * property initializer or onCreate), since it registers its result launchers then.
 */
class PermissionHelper(private val activity: ComponentActivity) {

    /**
     * These are shared by all steps of the current request. A new call replaces them, and an
     * earlier callback still waiting is dropped without being invoked.
     */
    private var pending: List<String> = emptyList()
    private var rationale: ((List<String>, Boolean) -> String)? = null
    private var onComplete: ((Boolean, List<String>, List<String>) -> Unit)? = null

    private val requestLauncher =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { onRequestResult() }

    private val settingsLauncher =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { complete() }

    fun checkPermissions(permissions: List<String>): Boolean = permissions.all { isGranted(it) }

    /**
     * Requests the permissions not yet held. When some stay denied, the text from [rationale]
     * (denied permissions, whether they are denied for good) is shown with a retry, or a way to
     * the app's settings page; an empty text shows nothing. [onComplete] gets (all granted,
     * granted, denied).
     */
    fun checkAndRequestPermissions(
        neededPermissions: List<String>,
        rationale: (List<String>, Boolean) -> String,
        onComplete: (Boolean, List<String>, List<String>) -> Unit
    ) {
        pending = neededPermissions
        this.rationale = rationale
        this.onComplete = onComplete
        // When everything is already held, no system dialog appears and the callback runs at once.
        if (checkPermissions(neededPermissions)) complete() else request()
    }

    fun defaultPermissionTip(permissions: List<String>): String =
        "为了正常使用该功能，需要您授予${getPermissionString(permissions)}权限，请允许后继续使用。"

    /**
     * Uses display names, or the text after the last dot for unknown permissions, and drops
     * repeats, so FINE and COARSE location appear once.
     */
    fun getPermissionString(permissions: List<String>): String =
        permissions.map { permissionNames[it] ?: it.substringAfterLast('.') }.distinct().joinToString("、")

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    private fun request() = requestLauncher.launch(pending.toTypedArray())

    private fun onRequestResult() {
        val denied = pending.filterNot { isGranted(it) }
        if (denied.isEmpty()) return complete()
        // True when no denied permission would still show a rationale, as after the user declined
        // further asks. One that still allows asking makes it false, and the button retries.
        val permanently = denied.none { activity.shouldShowRequestPermissionRationale(it) }
        val text = rationale?.invoke(denied, permanently).orEmpty()
        if (text.isEmpty()) return complete()
        AlertDialog.Builder(activity)
            .setTitle("权限说明")
            .setMessage(text)
            .setCancelable(false)
            .setNegativeButton("取消") { _, _ -> complete() }
            .setPositiveButton(if (permanently) "去设置" else "重新授权") { _, _ ->
                if (permanently) {
                    // The settings result is ignored; complete() re-reads every permission when
                    // the user returns.
                    settingsLauncher.launch(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                    )
                } else {
                    request()
                }
            }
            .show()
    }

    private fun complete() {
        // Clearing the callback first makes a second complete() a no-op, so a request reports at
        // most once.
        val callback = onComplete ?: return
        onComplete = null
        rationale = null
        // For example, pending [CAMERA, RECORD_AUDIO] with only CAMERA held reports (false,
        // [CAMERA], [RECORD_AUDIO]).
        val (granted, denied) = pending.partition { isGranted(it) }
        callback(denied.isEmpty(), granted, denied)
    }

    private companion object {
        val permissionNames = mapOf(
            Manifest.permission.CAMERA to "相机",
            Manifest.permission.RECORD_AUDIO to "录音",
            Manifest.permission.ACCESS_FINE_LOCATION to "定位",
            Manifest.permission.ACCESS_COARSE_LOCATION to "定位",
            Manifest.permission.READ_EXTERNAL_STORAGE to "存储",
            Manifest.permission.WRITE_EXTERNAL_STORAGE to "存储",
            Manifest.permission.MANAGE_EXTERNAL_STORAGE to "存储",
            Manifest.permission.READ_MEDIA_IMAGES to "相册",
            Manifest.permission.READ_MEDIA_VIDEO to "相册",
        )
    }
}
