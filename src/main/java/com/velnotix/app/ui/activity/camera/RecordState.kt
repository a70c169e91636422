/*
 * Recording states; the view model shows a different button for each and counts time only while
 * RECORDING.
 */
package com.velnotix.app.ui.activity.camera

enum class RecordState(){
    NOT_START,
    RECORDING,
    PAUSE
}
