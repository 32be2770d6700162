// Stand-in for the runtime-permission library's PermissionResult (not served by any registry): which of the asked permissions were granted or refused.
package com.github.florent37.runtimepermission

class PermissionResult(
    val accepted: List<String>,
    val denied: List<String>,
    val foreverDenied: List<String>
) {
    val isAccepted: Boolean get() = denied.isEmpty() && foreverDenied.isEmpty()
}
