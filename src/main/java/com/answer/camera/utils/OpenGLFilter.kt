/*
 * Renders a bitmap through the shaders of a CameraView filter and returns the result as a new
 * bitmap. applyFilter sets up an EGL display, an 8-bit RGBA ES2 config, a context and a pbuffer
 * the size of the bitmap, and makes them current. It then hands off to draw, which relies on that
 * current context. Every early return and any RuntimeException yields the input bitmap, and the
 * finally block unbinds and destroys whatever was created.
 */
package com.answer.camera.utils

import android.graphics.Bitmap
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLSurface
import android.opengl.GLES20
import android.opengl.GLUtils
import android.opengl.Matrix
import com.otaliastudios.cameraview.filter.Filters
import com.otaliastudios.opengl.program.GlProgram
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Runs a CameraView filter's shaders over a bitmap in an offscreen EGL pbuffer. Without a working
 * EGL/GLES the picture comes back unchanged.
 */
class OpenGLFilter(private val filters: Filters) {

    /**
     * The result is the same bitmap object for NONE or any failure, and a new ARGB_8888 bitmap
     * otherwise.
     */
    fun applyFilter(bitmap: Bitmap): Bitmap {
        if (filters == Filters.NONE) return bitmap
        val width = bitmap.width
        val height = bitmap.height
        val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        // The version arrays are written at offsets 0 and 1 and never read. Returning before the
        // try means a failed initialize is never terminated.
        if (display == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(display, IntArray(2), 0, IntArray(2), 1)) return bitmap
        // These start as the NO_ values so the finally block can tell which objects were really
        // created.
        var context: EGLContext? = EGL14.EGL_NO_CONTEXT
        var surface: EGLSurface? = EGL14.EGL_NO_SURFACE
        try {
            val configs = arrayOfNulls<EGLConfig>(1)
            val attributes = intArrayOf(
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
                EGL14.EGL_NONE
            )
            val count = IntArray(1)
            // Asks for at most one config; a count of 0 means none supports 8-bit RGBA, ES2 and
            // pbuffers.
            if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) return bitmap
            val config = configs[0] ?: return bitmap
            context = EGL14.eglCreateContext(
                display, config, EGL14.EGL_NO_CONTEXT, intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0
            )
            surface = EGL14.eglCreatePbufferSurface(
                display, config, intArrayOf(EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE), 0
            )
            // Returning here still runs finally, which destroys whichever of the two was created.
            if (context == null || context == EGL14.EGL_NO_CONTEXT || surface == null || surface == EGL14.EGL_NO_SURFACE ||
                !EGL14.eglMakeCurrent(display, surface, surface, context)
            ) return bitmap
            return draw(bitmap, width, height)
        } catch (e: RuntimeException) {
            // Shaders that don't compile or link here
            return bitmap
        } finally {
            // Releases the context from this thread first, so the surface and context can then be
            // destroyed; the display is terminated last.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            if (surface != null && surface != EGL14.EGL_NO_SURFACE) EGL14.eglDestroySurface(display, surface)
            if (context != null && context != EGL14.EGL_NO_CONTEXT) EGL14.eglDestroyContext(display, context)
            EGL14.eglTerminate(display)
        }
    }

    private fun draw(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        val filter = filters.newInstance()
        // The camera's shaders read an external OES texture; the bitmap is a plain 2D texture.
        val fragmentShader = filter.fragmentShader
            .replace("#extension GL_OES_EGL_image_external : require", "")
            .replace("samplerExternalOES", "sampler2D")
        val program = GlProgram.create(filter.vertexShader, fragmentShader)
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        // Unit 0 is active and the filter's sampler uniform defaults to 0, so the shader reads
        // this texture.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0])
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        // In ES 2.0, a non-power-of-two texture needs clamp wrapping and a min filter without
        // mipmaps, or it samples as black.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        try {
            GLES20.glViewport(0, 0, width, height)
            filter.onCreate(program)
            filter.setSize(width, height)
            GLES20.glUseProgram(program)
            val identity = FloatArray(16).also { Matrix.setIdentityM(it, 0) }
            // The bitmap's first row is uploaded at t=0 and drawn at the bottom, where
            // glReadPixels starts, so the pixels come back the right way up.
            filter.draw(0L, identity)
            // Four bytes per RGBA pixel; 1080×1920 needs 8,294,400 bytes.
            val pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder())
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels)
            pixels.rewind()
            // ARGB_8888 stores bytes in RGBA order, matching glReadPixels; the rewind above resets
            // the position copyPixelsFromBuffer reads from.
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { copyPixelsFromBuffer(pixels) }
        } finally {
            // This runs on return or throw while the context is still current, so the deletes
            // reach it.
            GLES20.glUseProgram(0)
            filter.onDestroy()
            GLES20.glDeleteProgram(program)
            GLES20.glDeleteTextures(1, textures, 0)
        }
    }
}
