/*
 * Wraps `startService` and `startServiceHigh` in runtime-permission checks, in the style of the
 * PermissionsDispatcher library. Each `...WithPermissionCheck` runs its target at once when every
 * permission in its set is held. Otherwise it asks the system with its own request code, and
 * `onRequestPermissionsResult` later uses that code to route the answer to the matching target.
 * Only the pre-API-34 path offers a rationale step.
 */
package com.velnotix.app.ui.activity.floatsetting

import permissions.dispatcher.PermissionUtils
import androidx.core.app.ActivityCompat

/**
 * The request codes 8 and 9 are the only link between a permission request and its result, so they
 * must stay distinct.
 */
internal const val REQUEST_STARTSERVICE = 8

private const val REQUEST_STARTSERVICEHIGH = 9

internal val PERMISSION_STARTSERVICE = arrayOf("android.permission.RECORD_AUDIO")

/**
 * This set is for API 34+ and adds the microphone foreground-service type permission to
 * RECORD_AUDIO.
 */
private val PERMISSION_STARTSERVICEHIGH = arrayOf("android.permission.RECORD_AUDIO",
    "android.permission.FOREGROUND_SERVICE_MICROPHONE")

/**
 * A target runs only when every requested permission was granted. A denial, or an unknown request
 * code, does nothing.
 */
fun FloatSettingActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    REQUEST_STARTSERVICE -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        startService()
      }
    }
    REQUEST_STARTSERVICEHIGH -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        startServiceHigh()
      }
    }
  }
}

/**
 * There is no rationale step here, so a missing permission always triggers the system request.
 */
fun FloatSettingActivity.startServiceHighWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTSERVICEHIGH)) {
    startServiceHigh()
  } else {
    ActivityCompat.requestPermissions(this, PERMISSION_STARTSERVICEHIGH, REQUEST_STARTSERVICEHIGH)
  }
}

fun FloatSettingActivity.startServiceWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTSERVICE)) {
    startService()
  } else {
    // If the system suggests explaining the request first, the activity gets a request object
    // instead of an immediate prompt.
    if (PERMISSION_STARTSERVICE.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }) {
      showRationaleForCamera(FloatSettingActivityStartServicePermissionRequest(this))
    } else {
      ActivityCompat.requestPermissions(this, PERMISSION_STARTSERVICE, REQUEST_STARTSERVICE)
    }
  }
}
