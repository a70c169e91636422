/*
 * Wraps the two UserInfoActivity picker entry points in permission checks. Each
 * WithPermissionCheck function runs its entry point at once if its permission is held, and
 * otherwise requests it under its own request code. The two-argument onRequestPermissionsResult
 * maps a returned code back to its entry point and ignores unknown codes.
 */
@file:JvmName("UserInfoActivityPermissionsDispatcher")

package com.velnotix.app.ui.activity.user

import permissions.dispatcher.PermissionUtils
import android.Manifest
import androidx.core.app.ActivityCompat

/**
 * Must differ from 22 so that results route to the right entry point.
 */
private const val REQUEST_ONCLICKUPLOADPICTURELOW = 23
private val PERMISSION_ONCLICKUPLOADPICTURELOW = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

fun UserInfoActivity.onClickUpLoadPictureLowWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ONCLICKUPLOADPICTURELOW)) {
        onClickUpLoadPictureLow()
    } else {
        // The request is asynchronous; the answer returns through the activity's
        // onRequestPermissionsResult override.
        ActivityCompat.requestPermissions(this, PERMISSION_ONCLICKUPLOADPICTURELOW, REQUEST_ONCLICKUPLOADPICTURELOW)
    }
}

private const val REQUEST_ONCLICKUPLOADPICTUREHIGH = 22
private val PERMISSION_ONCLICKUPLOADPICTUREHIGH = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)

fun UserInfoActivity.onClickUpLoadPictureHighWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ONCLICKUPLOADPICTUREHIGH)) {
        onClickUpLoadPictureHigh()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_ONCLICKUPLOADPICTUREHIGH, REQUEST_ONCLICKUPLOADPICTUREHIGH)
    }
}

fun UserInfoActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_ONCLICKUPLOADPICTUREHIGH -> {
            // The picker runs only when the grant results verify as granted; a denial does nothing
            // and does not ask again.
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
