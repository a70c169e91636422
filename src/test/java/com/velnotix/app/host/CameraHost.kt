package com.velnotix.app.host

import android.content.Context
import android.graphics.PixelFormat
import android.hardware.Camera
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.view.SurfaceView
import backend.VideoMaker
import com.otaliastudios.cameraview.CameraView
import java.io.File
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowSensor

/**
 * The phone's camera hardware, which Robolectric has not got, for the camera library: a back and a
 * front camera with a recording profile, an accelerometer, and the preview surface once the
 * preview is on screen. What the video encoder would write, [ShadowRecorder] writes.
 */
object CameraHost {
    private val sensors get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager)
    private lateinit var accelerometer: Sensor

    fun install() {
        for ((id, facing) in listOf(0 to Camera.CameraInfo.CAMERA_FACING_BACK, 1 to Camera.CameraInfo.CAMERA_FACING_FRONT)) {
            ShadowCamera.addCameraInfo(id, Camera.CameraInfo().also { it.facing = facing; it.orientation = 90 })
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_LOW, ShadowCamcorderProfile.createProfile(
                30, CamcorderProfile.QUALITY_LOW, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264,
                1_000_000, 30, 640, 480, MediaRecorder.AudioEncoder.AAC, 64_000, 44_100, 1))
        }
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accelerometer)
    }

    /** The preview's surface comes up, the size of the camera view. */
    fun showPreview(camera: CameraView) =
        shadowOf(Host.find(camera, SurfaceView::class.java)!!).fakeSurfaceHolder.emitSurfaceChanged(PixelFormat.RGBA_8888, camera.width, camera.height)

    /** The phone is held with gravity along its x axis: negative turns its left side up. */
    fun tilt(x: Float) = sensors.sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(x, 0f, 0f)).setTimestamp(System.nanoTime()).build())
}

/** The recorder: when a recording stops, its output file holds a short video (the backend's own maker's), as the encoder would leave it. */
@Implements(MediaRecorder::class)
class ShadowRecorder : ShadowMediaRecorder() {
    @Implementation
    override fun stop() {
        super.stop()
        File(outputPath).writeBytes(VideoMaker.mp4(outputPath))
    }
}
