/*
 * Gates six CameraActivity actions behind Android runtime permissions. Each WithPermissionCheck
 * extension runs its action at once when every permission in its array is held. Otherwise it asks
 * for the permissions under a distinct request code and returns. onRequestPermissionsResult maps
 * that code back to the action and runs it only when the grant results verify. The activity has to
 * pass its results to onRequestPermissionsResult, because no other path here resumes a requested
 * action.
 */
package com.velnotix.app.ui.activity.camera

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Request codes 0 to 5 each name one action, so they must stay distinct; the result handler picks
 * what to resume from the code alone.
 */
private const val REQUEST_INITALIYUNHIGH = 0

private const val REQUEST_INITALIYUNLOW = 1

private const val REQUEST_INITCAMERAHIGH = 2

private const val REQUEST_INITCAMERALOW = 3

private const val REQUEST_STARTRECORDHIGH = 4

private const val REQUEST_STARTRECORDLOW = 5

/**
 * Each HIGH array asks for READ_MEDIA_VIDEO where its LOW twin asks for WRITE_EXTERNAL_STORAGE,
 * and all entries in an array must be granted.
 */
private val PERMISSION_INITALIYUNHIGH = arrayOf("android.permission.READ_MEDIA_VIDEO", "android.permission.RECORD_AUDIO")

private val PERMISSION_INITALIYUNLOW = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")

private val PERMISSION_INITCAMERAHIGH = arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_VIDEO")

private val PERMISSION_INITCAMERALOW = arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

private val PERMISSION_STARTRECORDHIGH = arrayOf("android.permission.READ_MEDIA_VIDEO")

private val PERMISSION_STARTRECORDLOW = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

/**
 * When the permissions are already held, the action runs synchronously. Otherwise the action is
 * deferred until the user answers the permission request.
 */
fun CameraActivity.initAliYunHighWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_INITALIYUNHIGH)) {
        initAliYunHigh()
    } else {
            ActivityCompat.requestPermissions(this, PERMISSION_INITALIYUNHIGH, REQUEST_INITALIYUNHIGH)
    }
}

fun CameraActivity.initAliYunLowWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_INITALIYUNLOW)) {
        initAliYunLow()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_INITALIYUNLOW, REQUEST_INITALIYUNLOW)
    }
}

fun CameraActivity.initCameraHighWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_INITCAMERAHIGH)) {
        initCameraHigh()
    } else {
            ActivityCompat.requestPermissions(this, PERMISSION_INITCAMERAHIGH, REQUEST_INITCAMERAHIGH)
    }
}

fun CameraActivity.initCameraLowWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_INITCAMERALOW)) {
        initCameraLow()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_INITCAMERALOW, REQUEST_INITCAMERALOW)
    }
}

/**
 * If a code is not listed, nothing happens. For every code except REQUEST_STARTRECORDHIGH, a
 * denial is silently ignored.
 */
fun CameraActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
    REQUEST_INITALIYUNHIGH -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    initAliYunHigh()
                }
        }
    REQUEST_INITALIYUNLOW -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    initAliYunLow()
                }
        }
    REQUEST_INITCAMERAHIGH -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    initCameraHigh()
                }
        }
    REQUEST_INITCAMERALOW -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    initCameraLow()
                }
        }
    // This is the only branch that reports a denial back to the activity, through one of two
    // callbacks.
    REQUEST_STARTRECORDHIGH -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    startRecordHigh()
                } else {
                    // Denied: a rationale for any permission means "denied", otherwise "never ask again"
                    if (arrayOf(*PERMISSION_STARTRECORDHIGH).any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }) {
                        onVideoDenied()
                    } else {
                        onCameraNeverAskAgain()
                    }
                }
        }
    REQUEST_STARTRECORDLOW -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    startRecordLow()
                }
        }
    }
}

/**
 * This follows the same check-or-request pattern; a denial here reaches onVideoDenied or
 * onCameraNeverAskAgain.
 */
fun CameraActivity.startRecordHighWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTRECORDHIGH)) {
        startRecordHigh()
    } else {
            ActivityCompat.requestPermissions(this, PERMISSION_STARTRECORDHIGH, REQUEST_STARTRECORDHIGH)
    }
}

/**
 * This follows the same check-or-request pattern; a denial here leaves startRecordLow unrun with
 * no callback.
 */
fun CameraActivity.startRecordLowWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTRECORDLOW)) {
        startRecordLow()
    } else {
            ActivityCompat.requestPermissions(this, PERMISSION_STARTRECORDLOW, REQUEST_STARTRECORDLOW)
    }
}
