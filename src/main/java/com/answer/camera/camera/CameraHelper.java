/*
 * Wraps one CameraView so screens set camera options, gestures and captures through a single
 * object. The constructor registers an internal listener that reapplies brightness once the camera
 * opens and hands picture and video results to the one-shot callbacks stored by
 * takePictureSnapshot and stopVideo; setCameraListener can add a second, replaceable listener. It
 * also installs a touch listener that routes gestures starting on the watermark overlay to that
 * overlay instead of the camera. Brightness and filter are kept here as well as on the view so
 * they can be read back and reapplied.
 */
package com.answer.camera.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.answer.camera.watermarks.WatermarkView;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.otaliastudios.cameraview.overlay.OverlayLayout;

import java.io.File;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Drives a CameraView: its controls, gestures, snapshots and the watermark shown over the preview.
 */
public class CameraHelper {

    /**
     * The view every setter writes through to; it owns the camera, its gestures and its overlays.
     */
    private final CameraView cameraView;
    /**
     * Bound to the main looper, so delayed snapshots run on the UI thread where the view is used.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Kept as the chosen enum value; the view only receives the instance built from it, so
     * getFilters reads this field.
     */
    private Filters filters = Filters.NONE;
    // The slider's 0..100, mapped onto the camera's exposure correction range
    private float brightness = 50f;
    private boolean allowZoom;
    private boolean allowPlaySounds;
    private boolean allowVibration;
    private boolean confirmPhotograph;

    /**
     * The overlay now attached to cameraView, or null; setCustomWatermarkView removes it before
     * adding another.
     */
    private WatermarkView customWatermarkView;
    /**
     * Remembered so that a watermark set later starts with the last visibility asked for.
     */
    private boolean showCustomWatermarkView = true;
    // CameraView takes every touch for its gestures; one that starts on the watermark goes to the watermark
    private boolean touchingWatermark;

    /**
     * The caller's extra listener, kept so it can be removed when replaced.
     */
    private CameraListener cameraListener;
    /**
     * One-shot: stored when a delayed snapshot fires and cleared in onPictureTaken before
     * invoking, so each result reaches only the callback set for it.
     */
    private Function1<? super PictureResult, Unit> pictureCallback;
    private Function1<? super VideoResult, Unit> videoCallback;

    private final CameraListener listener = new CameraListener() {
        @Override
        public void onCameraOpened(@NonNull CameraOptions options) {
            // The exposure range is only known once options exist, so a brightness set before the
            // camera opened takes effect here.
            applyBrightness();
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            Function1<? super PictureResult, Unit> callback = pictureCallback;
            // Cleared before invoking, so a callback that starts another capture can store its own
            // callback without having it wiped afterwards.
            pictureCallback = null;
            if (callback != null) callback.invoke(result);
        }

        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            Function1<? super VideoResult, Unit> callback = videoCallback;
            videoCallback = null;
            if (callback != null) callback.invoke(result);
        }
    };

    public CameraHelper(Context context, CameraView cameraView) {
        this.cameraView = cameraView;
        // The app asks for the permissions itself; the view opens and closes with the screen.
        cameraView.setRequestPermissions(false);
        // Only a LifecycleOwner context, such as an activity, ties opening and closing to the
        // screen; with any other context the view gets no lifecycle owner here.
        if (context instanceof LifecycleOwner) cameraView.setLifecycleOwner((LifecycleOwner) context);
        cameraView.addCameraListener(listener);
        // Returning true for watermark touches consumes them, so the camera's own gestures never
        // see them.
        cameraView.setOnTouchListener((v, event) -> forwardToWatermark(event));
    }

    public void setCameraListener(CameraListener cameraListener) {
        // The previous extra listener is removed first so listeners never pile up; passing null
        // just removes it.
        if (this.cameraListener != null) cameraView.removeCameraListener(this.cameraListener);
        this.cameraListener = cameraListener;
        if (cameraListener != null) cameraView.addCameraListener(cameraListener);
    }

    public Facing getFacing() {
        return cameraView.getFacing();
    }

    public void setFacing(Facing facing) {
        cameraView.setFacing(facing);
    }

    public Flash getFlash() {
        return cameraView.getFlash();
    }

    public void setFlash(Flash flash) {
        cameraView.setFlash(flash);
    }

    public void setGrid(Grid grid) {
        cameraView.setGrid(grid);
    }

    public void setGridColor(int color) {
        cameraView.setGridColor(color);
    }

    public void setMode(Mode mode) {
        cameraView.setMode(mode);
    }

    public void setAudio(Audio audio) {
        cameraView.setAudio(audio);
    }

    public Filters getFilters() {
        return filters;
    }

    public void setFilters(Filters filters) {
        this.filters = filters;
        // Each change gives the view a new filter instance built from the chosen value.
        cameraView.setFilter(filters.newInstance());
    }

    public float getBrightness() {
        return brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
        // Takes effect at once if the camera is open; otherwise onCameraOpened applies the stored
        // value.
        applyBrightness();
    }

    private void applyBrightness() {
        CameraOptions options = cameraView.getCameraOptions();
        // Before the camera opens, or on a device without exposure correction, nothing happens and
        // the value stays stored.
        if (options == null || !options.isExposureCorrectionSupported()) return;
        float min = options.getExposureCorrectionMinValue();
        float max = options.getExposureCorrectionMaxValue();
        // Linear map of 0..100 onto min..max: with a range of -2 to 2, brightness 50 gives 0 and
        // 75 gives 1.
        cameraView.setExposureCorrection(min + (max - min) * brightness / 100f);
    }

    public boolean getAllowZoom() {
        return allowZoom;
    }

    public void setAllowZoom(boolean allowZoom) {
        this.allowZoom = allowZoom;
        // Pinch either zooms or does nothing; the flag is kept only so getAllowZoom can report it.
        cameraView.mapGesture(Gesture.PINCH, allowZoom ? GestureAction.ZOOM : GestureAction.NONE);
    }

    public void setAllowFocus(boolean allowFocus) {
        cameraView.mapGesture(Gesture.TAP, allowFocus ? GestureAction.AUTO_FOCUS : GestureAction.NONE);
    }

    public void setAllowHdr(boolean allowHdr) {
        cameraView.setHdr(allowHdr ? Hdr.ON : Hdr.OFF);
    }

    public boolean getAllowPlaySounds() {
        return allowPlaySounds;
    }

    public void setAllowPlaySounds(boolean allowPlaySounds) {
        this.allowPlaySounds = allowPlaySounds;
    }

    public boolean getAllowVibration() {
        return allowVibration;
    }

    public void setAllowVibration(boolean allowVibration) {
        this.allowVibration = allowVibration;
    }

    public boolean getConfirmPhotograph() {
        return confirmPhotograph;
    }

    public void setConfirmPhotograph(boolean confirmPhotograph) {
        this.confirmPhotograph = confirmPhotograph;
    }

    @Nullable
    public WatermarkView getCustomWatermarkView() {
        return customWatermarkView;
    }

    /**
     * Puts the view at the bottom of the preview, full width, replacing the previous one; null
     * removes it. It is an overlay of the camera view, drawn on the preview and into recorded
     * videos; photos draw it over the frame themselves, so picture snapshots leave it out.
     */
    public void setCustomWatermarkView(@Nullable WatermarkView view) {
        // The old overlay is detached before the field is replaced, or it would stay on the
        // preview.
        if (customWatermarkView != null) cameraView.removeView(customWatermarkView);
        customWatermarkView = view;
        if (view == null) return;
        // A view can have only one parent, so it is taken out of any other layout before addView.
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        OverlayLayout.LayoutParams params = new OverlayLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        params.drawOnPreview = true;
        params.drawOnVideoSnapshot = true;
        cameraView.addView(view, params);
        // Applies the remembered visibility; INVISIBLE keeps the overlay's space in the layout.
        view.setVisibility(showCustomWatermarkView ? View.VISIBLE : View.INVISIBLE);
    }

    public void setShowCustomWatermarkView(boolean show) {
        showCustomWatermarkView = show;
        if (customWatermarkView != null) customWatermarkView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    private boolean forwardToWatermark(MotionEvent event) {
        View view = customWatermarkView;
        // The choice is made only on ACTION_DOWN and held in touchingWatermark for the rest of the
        // gesture, so a drag that leaves the watermark still goes to it.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Hit test in cameraView coordinates against the overlay's bounds; a watermark that is
            // not shown never captures touches.
            touchingWatermark = view != null && view.isShown()
                    && event.getX() >= view.getLeft() && event.getX() < view.getRight()
                    && event.getY() >= view.getTop() && event.getY() < view.getBottom();
        }
        // Returning false leaves the event to the camera's gestures.
        if (!touchingWatermark || view == null) return false;
        // Moves the event into the watermark's own coordinates, e.g. top 900 turns a touch at y
        // 950 into y 50, then moves it back because the caller still holds the same event object.
        event.offsetLocation(-view.getLeft(), -view.getTop());
        view.dispatchTouchEvent(event);
        event.offsetLocation(view.getLeft(), view.getTop());
        return true;
    }

    /**
     * Takes a snapshot of the preview after the delay (ms); the result goes to onPictureTaken.
     */
    public void takePictureSnapshot(long delay, Function1<? super PictureResult, Unit> onPictureTaken) {
        // The callback is stored only when the delay ends, so a picture result arriving during the
        // wait does not reach it.
        handler.postDelayed(() -> {
            pictureCallback = onPictureTaken;
            cameraView.takePictureSnapshot();
        }, delay);
    }

    public void takeVideoSnapshot(File file) {
        cameraView.takeVideoSnapshot(file);
    }

    public void stopVideo(Function1<? super VideoResult, Unit> callback) {
        videoCallback = callback;
        // Stored before stopping so the result of this recording goes to this callback.
        cameraView.stopVideo();
    }

    /**
     * 5 gives "00:05", 125 gives "02:05".
     */
    public String formatSeconds(long seconds) {
        // Minutes are not folded into hours: 3700 gives "61:40".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
