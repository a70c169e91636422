/*
 * Three orientation constants with no fields or behaviour of their own.
 */
package com.velnotix.app.ui.activity.camera

enum class CurrentOrientation(){
    LEFT,
    RIGHT,
    BOTTOM,
}
