// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written from this app's callers.
package com.shuyu.gsyvideoplayer.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.OrientationEventListener
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * Turns [activity] between portrait and landscape for a player's fullscreen button. While the
 * activity is held in landscape by [resolveByClick], a sensor listener flips it between the two
 * landscape sides to match how the device is held; [releaseListener] stops that listener.
 * The player itself needs no changes: it is passed only to name what is being rotated.
 */
class OrientationUtils(
    private val activity: Activity,
    @Suppress("unused") private val videoPlayer: StandardGSYVideoPlayer?
) {
    /** Last device angle from the sensor (0 natural, 90 left side up, 270 right side up), -1 if none yet. */
    private var deviceDegrees = -1

    private val listener = object : OrientationEventListener(activity.applicationContext) {
        override fun onOrientationChanged(orientation: Int) {
            if (orientation == ORIENTATION_UNKNOWN) return
            deviceDegrees = orientation
            val requested = activity.requestedOrientation
            val landscapeSide = landscapeFor(orientation) ?: return
            if ((requested == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                    requested == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) &&
                requested != landscapeSide
            ) {
                activity.requestedOrientation = landscapeSide
            }
        }
    }

    init {
        if (listener.canDetectOrientation()) listener.enable()
    }

    /** Landscape side for a device angle, or null when the device is not held sideways. */
    private fun landscapeFor(degrees: Int): Int? = when (degrees) {
        in 60..120 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        in 240..300 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        else -> null
    }

    /**
     * From landscape goes to portrait; otherwise goes to landscape, on the side the device is
     * tilted towards (plain landscape when it is upright).
     */
    fun resolveByClick() {
        val isLandscape =
            activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        activity.requestedOrientation = if (isLandscape) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            landscapeFor(deviceDegrees) ?: ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /** Stops the sensor listener; call when the activity is destroyed. */
    fun releaseListener() {
        listener.disable()
    }
}
