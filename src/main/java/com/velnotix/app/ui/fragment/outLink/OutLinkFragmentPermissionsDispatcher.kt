/*
 * Gates the two service start methods behind runtime permissions. Each check function calls its
 * start method at once if every listed permission is held. Otherwise it requests them under its
 * own code: 18 for the plain path, 19 for the API 34 path. The result handler maps that code back
 * and starts the service only when verifyPermissions accepts the grant results; a denial does
 * nothing.
 */
@file:JvmName("OutLinkFragmentPermissionsDispatcher")

package com.velnotix.app.ui.fragment.outLink

import android.Manifest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_STARTSERVICE: Int = 18
private const val REQUEST_STARTSERVICEHIGH: Int = 19

private val PERMISSION_STARTSERVICE = arrayOf(
    Manifest.permission.RECORD_AUDIO
)

/**
 * Both permissions must be granted before startServiceHigh runs.
 */
private val PERMISSION_STARTSERVICEHIGH = arrayOf(
    Manifest.permission.RECORD_AUDIO,
    Manifest.permission.FOREGROUND_SERVICE_MICROPHONE
)

fun OutLinkFragment.startServiceWithPermissionCheck() {
    if ((PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_STARTSERVICE))) {
        startService()
    } else {
        requestPermissions(PERMISSION_STARTSERVICE, REQUEST_STARTSERVICE)
    }
}

fun OutLinkFragment.startServiceHighWithPermissionCheck() {
    if ((PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_STARTSERVICEHIGH))) {
        startServiceHigh()
    } else {
        requestPermissions(PERMISSION_STARTSERVICEHIGH, REQUEST_STARTSERVICEHIGH)
    }
}

fun OutLinkFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Unknown request codes fall through and are ignored.
    when (requestCode) {
        REQUEST_STARTSERVICE -> {
            when {
                (PermissionUtils.verifyPermissions(*grantResults)) -> startService()
            }
        }
        REQUEST_STARTSERVICEHIGH -> {
            when {
                (PermissionUtils.verifyPermissions(*grantResults)) -> startServiceHigh()
            }
        }
    }
}
