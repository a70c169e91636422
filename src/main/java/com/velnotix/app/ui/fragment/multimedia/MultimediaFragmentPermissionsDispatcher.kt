/*
 * Gates six upload actions of MultimediaFragment behind Android runtime permissions. Each
 * WithPermissionCheck extension runs its action at once when the activity already holds every
 * permission in its array; otherwise it asks the fragment to request them under that action's own
 * request code. The fragment's permission callback must pass the code and grant results to
 * onRequestPermissionsResult here, which maps the code back to the action and runs it once
 * everything is granted. High variants ask for per-media-type read permissions and Low variants
 * for external storage ones; which variant to call is not decided here.
 */
package com.velnotix.app.ui.fragment.multimedia

import android.Manifest
import permissions.dispatcher.PermissionUtils

/**
 * Request codes 12 to 17 are all distinct because onRequestPermissionsResult tells requests apart
 * only by code, so any new request needs an unused value.
 */
private const val REQUEST_ONCLICKUPLOADAUDIOHIGH = 12

private val PERMISSION_ONCLICKUPLOADAUDIOHIGH = arrayOf(Manifest.permission.READ_MEDIA_AUDIO)

private const val REQUEST_ONCLICKUPLOADAUDIOLOW = 13

private val PERMISSION_ONCLICKUPLOADAUDIOLOW = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

private const val REQUEST_ONCLICKUPLOADPICTUREHIGH = 14

private val PERMISSION_ONCLICKUPLOADPICTUREHIGH = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)

private const val REQUEST_ONCLICKUPLOADPICTURELOW = 15

private val PERMISSION_ONCLICKUPLOADPICTURELOW = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

private const val REQUEST_ONCLICKUPLOADVIDEOHIGH = 16

private val PERMISSION_ONCLICKUPLOADVIDEOHIGH = arrayOf(Manifest.permission.READ_MEDIA_VIDEO)

private const val REQUEST_ONCLICKUPLOADVIDEOLOW = 17

/**
 * Video Low is the only request with two permissions; verifyPermissions needs every grant result
 * to pass, so refusing either one blocks the upload.
 */
private val PERMISSION_ONCLICKUPLOADVIDEOLOW = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun MultimediaFragment.onClickUpLoadAudioHighWithPermissionCheck() {
    // requireActivity throws IllegalStateException if the fragment is not attached, so this should
    // only be called while it is attached.
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_ONCLICKUPLOADAUDIOHIGH)) {
        onClickUpLoadAudioHigh()
    } else {
        // The outcome arrives later through the fragment's permission callback, which must forward
        // it to onRequestPermissionsResult below.
        requestPermissions(PERMISSION_ONCLICKUPLOADAUDIOHIGH, REQUEST_ONCLICKUPLOADAUDIOHIGH)
    }
}

fun MultimediaFragment.onClickUpLoadAudioLowWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_ONCLICKUPLOADAUDIOLOW)) {
        onClickUpLoadAudioLow()
    } else {
        requestPermissions(PERMISSION_ONCLICKUPLOADAUDIOLOW, REQUEST_ONCLICKUPLOADAUDIOLOW)
    }
}

fun MultimediaFragment.onClickUpLoadPictureHighWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_ONCLICKUPLOADPICTUREHIGH)) {
        onClickUpLoadPictureHigh()
    } else {
        requestPermissions(PERMISSION_ONCLICKUPLOADPICTUREHIGH, REQUEST_ONCLICKUPLOADPICTUREHIGH)
    }
}

fun MultimediaFragment.onClickUpLoadPictureLowWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_ONCLICKUPLOADPICTURELOW)) {
        onClickUpLoadPictureLow()
    } else {
        requestPermissions(PERMISSION_ONCLICKUPLOADPICTURELOW, REQUEST_ONCLICKUPLOADPICTURELOW)
    }
}

fun MultimediaFragment.onClickUpLoadVideoHighWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_ONCLICKUPLOADVIDEOHIGH)) {
        onClickUpLoadVideoHigh()
    } else {
        requestPermissions(PERMISSION_ONCLICKUPLOADVIDEOHIGH, REQUEST_ONCLICKUPLOADVIDEOHIGH)
    }
}

fun MultimediaFragment.onClickUpLoadVideoLowWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_ONCLICKUPLOADVIDEOLOW)) {
        onClickUpLoadVideoLow()
    } else {
        requestPermissions(PERMISSION_ONCLICKUPLOADVIDEOLOW, REQUEST_ONCLICKUPLOADVIDEOLOW)
    }
}

/**
 * Codes outside 12 to 17 match no branch and are ignored.
 */
fun MultimediaFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_ONCLICKUPLOADAUDIOHIGH -> {
            // When audio High is refused, nothing further runs for this code.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onClickUpLoadAudioHigh()
            }
        }
        REQUEST_ONCLICKUPLOADAUDIOLOW -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onClickUpLoadAudioLow()
            } else {
                // Audio Low and picture Low both report refusal through onStorageDenied.
                onStorageDenied()
            }
        }
        REQUEST_ONCLICKUPLOADPICTUREHIGH -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onClickUpLoadPictureHigh()
            }
        }
        REQUEST_ONCLICKUPLOADPICTURELOW -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onClickUpLoadPictureLow()
            } else {
                onStorageDenied()
            }
        }
        REQUEST_ONCLICKUPLOADVIDEOHIGH -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onClickUpLoadVideoHigh()
            } else {
                // Only video High has a refusal handler; a refused video Low request runs nothing.
                onVideoDenied()
            }
        }
        REQUEST_ONCLICKUPLOADVIDEOLOW -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onClickUpLoadVideoLow()
            }
        }
    }
}
