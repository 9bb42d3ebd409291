/*
 * Test stand-in for the camera device on Robolectric:
 * - ShadowCameraDevice (android.hardware.Camera): a back (id 0) and a front (id 1) camera, mounted
 *   as on phones (90 and 270 degrees), whose preview frames show [ShadowCameraDevice.frame] upright,
 *   handed over as NV21 at the preview size;
 * - ShadowYuvImage: YuvImage.compressToJpeg (native on Android) for NV21;
 * - ShadowCameraPreview: CameraView's preview, a TextureView whose surface exists once laid out,
 *   in place of its OpenGL preview (Robolectric has no GL); both crop the frames to the view.
 * CameraTest (beside it) runs tests with them and gives the cameras their infos and camcorder profiles.
 */
package com.camera.two.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.YuvImage
import android.graphics.drawable.BitmapDrawable
import android.hardware.Camera
import android.view.TextureView
import android.view.ViewGroup
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Preview
import com.otaliastudios.cameraview.preview.CameraPreview
import com.otaliastudios.cameraview.preview.TextureCameraPreview
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowViewGroup
import java.io.OutputStream

@Implements(Camera::class)
class ShadowCameraDevice : ShadowCamera() {

    @RealObject
    private lateinit var camera: Camera

    // Phone cameras also have a torch
    @Implementation
    override fun getParameters(): Camera.Parameters = super.getParameters().apply { set("flash-mode-values", "off,on,auto,torch") }

    @Implementation
    override fun setOneShotPreviewCallback(callback: Camera.PreviewCallback?) {
        val size = parameters.previewSize
        val info = Camera.CameraInfo().also { Camera.getCameraInfo(getLastOpenedCameraId(), it) }
        val sensor = Matrix().apply { postRotate(-info.orientation.toFloat()) }
        val seen = Bitmap.createBitmap(frame, 0, 0, frame.width, frame.height, sensor, true)
        // On a phone the JPEG takes longer to encode than the rest of this callback, which CameraView
        // counts on: ShadowYuvImage waits for the callback to return
        synchronized(ShadowCameraDevice) { callback?.onPreviewFrame(nv21(Bitmap.createScaledBitmap(seen, size.width, size.height, true)), camera) }
    }

    companion object {
        /** The settings of the camera opened last, as the app left them. */
        fun settings(): Camera.Parameters = Camera.open(getLastOpenedCameraId()).parameters

        /** What the lens sees. */
        lateinit var frame: Bitmap

        private fun nv21(bitmap: Bitmap): ByteArray {
            val w = bitmap.width
            val h = bitmap.height
            val argb = IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
            val out = ByteArray(w * h * 3 / 2)
            for (j in 0 until h) for (i in 0 until w) {
                val c = argb[j * w + i]
                val r = Color.red(c)
                val g = Color.green(c)
                val b = Color.blue(c)
                out[j * w + i] = (((66 * r + 129 * g + 25 * b + 128) shr 8) + 16).toByte()
                if (j % 2 == 0 && i % 2 == 0) {
                    val k = w * h + j / 2 * w + i
                    out[k] = (((112 * r - 94 * g - 18 * b + 128) shr 8) + 128).toByte()
                    out[k + 1] = (((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128).toByte()
                }
            }
            return out
        }
    }
}

@Implements(YuvImage::class)
class ShadowYuvImage {

    @RealObject
    private lateinit var image: YuvImage

    @Implementation
    fun compressToJpeg(rect: Rect, quality: Int, stream: OutputStream): Boolean {
        synchronized(ShadowCameraDevice) {}
        val w = image.width
        val yuv = image.yuvData
        val pixels = IntArray(w * image.height) { p ->
            val k = w * image.height + p / w / 2 * w + (p % w and 1.inv())
            val y = 298 * ((yuv[p].toInt() and 255) - 16) + 128
            val v = (yuv[k].toInt() and 255) - 128
            val u = (yuv[k + 1].toInt() and 255) - 128
            Color.rgb(((y + 409 * v) shr 8).coerceIn(0, 255), ((y - 100 * u - 208 * v) shr 8).coerceIn(0, 255), ((y + 516 * u) shr 8).coerceIn(0, 255))
        }
        val bitmap = Bitmap.createBitmap(pixels, w, image.height, Bitmap.Config.ARGB_8888)
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height())
            .compress(Bitmap.CompressFormat.JPEG, quality, stream)
    }
}

@Implements(CameraView::class)
class ShadowCameraPreview : ShadowViewGroup() {

    @Implementation
    protected fun instantiatePreview(preview: Preview, context: Context, container: ViewGroup): CameraPreview<*, *> =
        TextureCameraPreview(context, container).apply {
            // Software drawing shows no texture: the view shows the lens's picture behind it instead
            view.isOpaque = false
            container.background = BitmapDrawable(context.resources, ShadowCameraDevice.frame)
            view.addOnLayoutChangeListener { v, l, t, r, b, ol, ot, or, ob ->
                val texture = (v as TextureView).surfaceTexture
                if (texture == null) {
                    v.setSurfaceTexture(SurfaceTexture(false))
                    v.surfaceTextureListener!!.onSurfaceTextureAvailable(v.surfaceTexture!!, v.width, v.height)
                } else if (r - l != or - ol || b - t != ob - ot) {
                    v.surfaceTextureListener!!.onSurfaceTextureSizeChanged(texture, v.width, v.height)
                }
            }
        }
}
