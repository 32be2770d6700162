// Stand-in for the runtime-permission library's RuntimePermission (not served by any registry): asks the system through the activity's result registry and calls the callbacks the caller passed.
package com.github.florent37.runtimepermission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RuntimePermission private constructor(
    private val activity: FragmentActivity?,
    private val permissions: List<String>
) {
    private val acceptedCallbacks = mutableListOf<(PermissionResult) -> Unit>()
    private val deniedCallbacks = mutableListOf<(PermissionResult) -> Unit>()
    private val foreverDeniedCallbacks = mutableListOf<(PermissionResult) -> Unit>()
    private val responseCallbacks = mutableListOf<(PermissionResult) -> Unit>()

    fun onAccepted(callback: (PermissionResult) -> Unit) = apply { acceptedCallbacks += callback }

    fun onDenied(callback: (PermissionResult) -> Unit) = apply { deniedCallbacks += callback }

    fun onForeverDenied(callback: (PermissionResult) -> Unit) = apply { foreverDeniedCallbacks += callback }

    /**
     * Asks for the permissions not yet granted; when all are granted already, answers at once.
     * The callback passed here gets every answer; then onAccepted, onForeverDenied or onDenied.
     */
    fun ask(callback: ((PermissionResult) -> Unit)? = null) {
        callback?.let { responseCallbacks += it }
        val activity = activity ?: return
        val missing = permissions.distinct().filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            deliver(activity, emptyMap())
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "RuntimePermission#" + nextKey++,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { grants ->
            launcher?.unregister()
            deliver(activity, grants)
        }
        launcher.launch(missing.toTypedArray())
    }

    private fun deliver(activity: FragmentActivity, grants: Map<String, Boolean>) {
        val refused = permissions.distinct().filter {
            !(grants[it] ?: (ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED))
        }
        // A refusal the system will no longer ask about is a forever denial.
        val (denied, foreverDenied) = refused.partition {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }
        val result = PermissionResult(permissions.distinct() - refused, denied, foreverDenied)
        responseCallbacks.forEach { it(result) }
        when {
            result.isAccepted -> acceptedCallbacks
            foreverDenied.isNotEmpty() -> foreverDeniedCallbacks
            else -> deniedCallbacks
        }.forEach { it(result) }
    }

    companion object {
        private var nextKey = 0

        @JvmStatic
        fun askPermission(activity: FragmentActivity?, vararg permissions: String) =
            RuntimePermission(activity, permissions.toList())

        @JvmStatic
        fun askPermission(fragment: Fragment?, vararg permissions: String) =
            RuntimePermission(fragment?.activity, permissions.toList())
    }
}
