/*
 * Lets the rationale step resume the RECORD_AUDIO request later by calling `proceed()`.
 */
package com.velnotix.app.ui.activity.floatsetting

import permissions.dispatcher.PermissionRequest
import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference

internal class FloatSettingActivityStartServicePermissionRequest(target: FloatSettingActivity) : PermissionRequest {
  /**
   * The weak reference lets a pending request outlive the activity without holding it.
   */
  private val weakTarget: WeakReference<FloatSettingActivity> = WeakReference(target)

  override fun proceed() {
    // If the activity is already gone, nothing is requested.
    val target = weakTarget.get() ?: return
    ActivityCompat.requestPermissions(target, PERMISSION_STARTSERVICE, REQUEST_STARTSERVICE)
  }

  override fun cancel() {
  }
}
