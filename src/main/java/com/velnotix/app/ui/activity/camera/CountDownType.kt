/*
 * Countdown choices, which the camera view model caches as codes 0, 1 and 2.
 */
package com.velnotix.app.ui.activity.camera

enum class CountDownType{
    CLOSE,
    OPEN_5,
    OPEN_10
}
