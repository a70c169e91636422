/*
 * Exposes two top-level integer constants to Java callers through a class named CameraActivityKt.
 */
@file:JvmName("CameraActivityKt")

package com.velnotix.app.ui.activity.camera

val WAVE_FRAM_SIZE = 640

val SAMPLE_RATE = 16000
