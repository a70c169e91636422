/*
 * Gates the feedback image picker behind a permission. Each WithPermissionCheck function opens the
 * picker at once if the permission is held, and otherwise requests it with its own code.
 * onRequestPermissionsResult maps that code back and opens the picker only when the grant
 * succeeds. @file:JvmName fixes the generated class name for Java callers.
 */
@file:JvmName("FeedBackActivityPermissionsDispatcher")

package com.velnotix.app.ui.activity.feedbak

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private val PERMISSION_ONCLICKUPLOADPICTUREHIGH = arrayOf<String>("android.permission.READ_MEDIA_IMAGES")

/**
 * Codes 6 and 7 are how onRequestPermissionsResult tells the two requests apart.
 */
private const val REQUEST_ONCLICKUPLOADPICTUREHIGH = 6

private val PERMISSION_ONCLICKUPLOADPICTURELOW = arrayOf<String>("android.permission.READ_EXTERNAL_STORAGE")

private const val REQUEST_ONCLICKUPLOADPICTURELOW = 7

fun FeedBackActivity.onClickUpLoadPictureHighWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ONCLICKUPLOADPICTUREHIGH)) {
    onClickUpLoadPictureHigh()
  } else {
    ActivityCompat.requestPermissions(this, PERMISSION_ONCLICKUPLOADPICTUREHIGH, REQUEST_ONCLICKUPLOADPICTUREHIGH)
  }
}

fun FeedBackActivity.onClickUpLoadPictureLowWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ONCLICKUPLOADPICTURELOW)) {
    onClickUpLoadPictureLow()
  } else {
    ActivityCompat.requestPermissions(this, PERMISSION_ONCLICKUPLOADPICTURELOW, REQUEST_ONCLICKUPLOADPICTURELOW)
  }
}

/**
 * Denials and unknown request codes are ignored, leaving the screen unchanged.
 */
fun FeedBackActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    // The picker opens only when verifyPermissions accepts every grant result.
    REQUEST_ONCLICKUPLOADPICTUREHIGH -> if (PermissionUtils.verifyPermissions(*grantResults)) {
      onClickUpLoadPictureHigh()
    }
    REQUEST_ONCLICKUPLOADPICTURELOW -> if (PermissionUtils.verifyPermissions(*grantResults)) {
      onClickUpLoadPictureLow()
    }
    else -> {
    }
  }
}
