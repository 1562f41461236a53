// Stand-in for quickpermissions-kotlin (not served): runs the callback once all permissions are granted, asking for the
// missing ones through a headless child fragment.
package com.livinglifetechway.quickpermissions_kotlin

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Fragment.runWithPermissions(vararg permissions: String, callback: () -> Unit): Any? {
    val context = context ?: return null
    if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
        return callback()
    }
    val checker = PermissionCheckerFragment()
    checker.permissions = arrayOf(*permissions)
    checker.callback = callback
    childFragmentManager.beginTransaction().add(checker, PermissionCheckerFragment.TAG).commitNow()
    return null
}

class PermissionCheckerFragment : Fragment() {
    internal var permissions: Array<String> = emptyArray()
    internal var callback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated checker has lost its callback: it leaves without asking.
        if (callback == null) finish() else requestPermissions(permissions, REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        val action = callback
        finish()
        // On denial the callback is simply dropped here, whereas the library by default shows
        // rationale and permanently-denied dialogs.
        if (granted) action?.invoke()
    }

    private fun finish() {
        callback = null
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        internal const val TAG = "QuickPermissionsKotlin.PermissionCheckerFragment"
        private const val REQUEST_CODE = 199
    }
}
