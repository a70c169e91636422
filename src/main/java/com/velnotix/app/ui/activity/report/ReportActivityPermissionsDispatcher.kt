/*
 * Gates ReportActivity's two picture-upload actions behind a runtime permission. Each
 * WithPermissionCheck function runs its action at once if the permission is held, and otherwise
 * requests it under its own code. onRequestPermissionsResult routes the reply by that code and
 * reruns the action only when the grants verify, so the activity must forward its permission
 * results here.
 */
@file:JvmName("ReportActivityPermissionsDispatcher")

package com.velnotix.app.ui.activity.report

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Codes 20 and 21 must stay distinct, because the result handler tells the two flows apart only by
 * them.
 */
private const val REQUEST_ONCLICKUPLOADPICTUREHIGH = 20

private val PERMISSION_ONCLICKUPLOADPICTUREHIGH = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)

private const val REQUEST_ONCLICKUPLOADPICTURELOW = 21

private val PERMISSION_ONCLICKUPLOADPICTURELOW = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

fun ReportActivity.onClickUpLoadPictureHighWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ONCLICKUPLOADPICTUREHIGH)) {
        onClickUpLoadPictureHigh()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_ONCLICKUPLOADPICTUREHIGH, REQUEST_ONCLICKUPLOADPICTUREHIGH)
    }
}

fun ReportActivity.onClickUpLoadPictureLowWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ONCLICKUPLOADPICTURELOW)) {
        onClickUpLoadPictureLow()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_ONCLICKUPLOADPICTURELOW, REQUEST_ONCLICKUPLOADPICTURELOW)
    }
}

fun ReportActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        // A denial, or any other request code, ends here with no action and no message.
        REQUEST_ONCLICKUPLOADPICTUREHIGH -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onClickUpLoadPictureHigh()
            }
        }
        REQUEST_ONCLICKUPLOADPICTURELOW -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onClickUpLoadPictureLow()
            }
        }
    }
}
