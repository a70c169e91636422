/*
 * Gates two setup paths of InscriptionBoardActivity behind runtime permissions. Each
 * WithPermissionCheck extension runs its init method at once when every permission in its array is
 * already held; otherwise it asks the system under its own request code. The activity has to pass
 * the system's result to the onRequestPermissionsResult extension here, which routes the code back
 * to the matching init. A denied request runs nothing and is not retried.
 */
@file:JvmName("InscriptionBoardActivityPermissionsDispatcher")

package com.velnotix.app.ui.activity.inscriptionBoard

import android.Manifest

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

private val PERMISSION_INITALIYUNHIGH = arrayOf(
        Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.RECORD_AUDIO)

/**
 * Request codes must differ so a result can be matched to the init that asked for it.
 */
private const val REQUEST_INITALIYUNHIGH = 10

/**
 * Runs initAliYunHigh() when the video and audio permissions are already granted,
 * otherwise requests them.
 */
fun InscriptionBoardActivity.initAliYunHighWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_INITALIYUNHIGH)) {
        initAliYunHigh()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_INITALIYUNHIGH, REQUEST_INITALIYUNHIGH)
    }
}


private const val REQUEST_INITALIYUNLOW = 11

private val PERMISSION_INITALIYUNLOW = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO)

/**
 * Runs initAliYunLow() when the storage and audio permissions are already granted,
 * otherwise requests them.
 */
fun InscriptionBoardActivity.initAliYunLowWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_INITALIYUNLOW)) {
        initAliYunLow()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_INITALIYUNLOW, REQUEST_INITALIYUNLOW)
    }
}




// 把这个方法放到onRequestPermissionsResult方法
fun InscriptionBoardActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Request codes not listed here are ignored.
    when (requestCode) {
        REQUEST_INITALIYUNHIGH -> {
            // The init runs only when verifyPermissions reports every entry in grantResults as
            // granted.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                initAliYunHigh()
            }
        }
        REQUEST_INITALIYUNLOW -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                initAliYunLow()
            }
        }
    }
}
