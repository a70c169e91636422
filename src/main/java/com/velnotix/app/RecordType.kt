/*
 * Recording actions carried by the mainRecord LiveData in MainActivity.
 */
package com.velnotix.app

enum class RecordType {
    Start, Stop, Pause, Resume, CloseService
}
