/*
 * Persists camera and watermark settings as properties whose getters and setters read and write
 * the prefs store from BasePreferences on every access, with nothing cached here. Enum settings
 * are stored by constant name and turned back with valueOf, so a renamed constant makes an already
 * stored name fail to parse. Each getter supplies its own default while its key has never been
 * written.
 */
package com.answer.camera.config

import android.graphics.Color
import android.os.Environment
import com.answer.camera.camera.CameraAspectRatio
import com.answer.sdk.config.BasePreferences
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Grid

/**
 * The camera settings that the app persists.
 */
object CameraPreferences : BasePreferences() {

    var isSaveTwoPicture: Boolean
        get() = prefs.decodeBool(KEY_IS_SAVE_TWO_PICTURE, false)
        set(value) {
            prefs.encode(KEY_IS_SAVE_TWO_PICTURE, value)
        }

    var savePath: String
        get() = prefs.decodeString(KEY_SAVE_PATH, null) ?: "${Environment.DIRECTORY_PICTURES}/watermarkCamera"
        set(value) {
            prefs.encode(KEY_SAVE_PATH, value)
        }

    // Colour of the watermark text
    var textColor: Int
        get() = prefs.decodeInt(KEY_TEXT_COLOR, Color.WHITE)
        set(value) {
            prefs.encode(KEY_TEXT_COLOR, value)
        }

    // Colour of the text note in the picture editor
    var editTextColor: Int
        get() = prefs.decodeInt(KEY_EDIT_TEXT_COLOR, Color.WHITE)
        set(value) {
            prefs.encode(KEY_EDIT_TEXT_COLOR, value)
        }

    var grid: Grid
        get() = Grid.valueOf(prefs.decodeString(KEY_GRID, null) ?: Grid.OFF.name)
        set(value) {
            prefs.encode(KEY_GRID, value.name)
        }

    var isAllowPlaySounds: Boolean
        get() = prefs.decodeBool(KEY_IS_ALLOW_PLAY_SOUNDS, true)
        set(value) {
            prefs.encode(KEY_IS_ALLOW_PLAY_SOUNDS, value)
        }

    // One of LocationHelper's address formats
    var locationFormat: Int
        get() = prefs.decodeInt(KEY_LOCATION_FORMAT, 0)
        set(value) {
            prefs.encode(KEY_LOCATION_FORMAT, value)
        }

    var isAntiCounterfeiting: Boolean
        get() = prefs.decodeBool(KEY_IS_ANTI_COUNTERFEITING, false)
        set(value) {
            prefs.encode(KEY_IS_ANTI_COUNTERFEITING, value)
        }

    var flash: Flash
        get() = Flash.valueOf(prefs.decodeString(KEY_FLASH, null) ?: Flash.OFF.name)
        set(value) {
            prefs.encode(KEY_FLASH, value.name)
        }

    var aspectRatio: CameraAspectRatio
        get() = CameraAspectRatio.valueOf(prefs.decodeString(KEY_ASPECT_RATIO, null) ?: CameraAspectRatio.ASPECT_RATIO_3_4.name)
        set(value) {
            prefs.encode(KEY_ASPECT_RATIO, value.name)
        }

    var isAllowVibration: Boolean
        get() = prefs.decodeBool(KEY_IS_ALLOW_VIBRATION, false)
        set(value) {
            prefs.encode(KEY_IS_ALLOW_VIBRATION, value)
        }

    var isConfirmPhotograph: Boolean
        get() = prefs.decodeBool(KEY_IS_CONFIRM_PHOTOGRAPH, false)
        set(value) {
            prefs.encode(KEY_IS_CONFIRM_PHOTOGRAPH, value)
        }

    /**
     * Changing any of these key strings leaves the value already stored under the old key unread,
     * and the default comes back.
     */
    private const val KEY_IS_SAVE_TWO_PICTURE = "is_save_two_picture"
    private const val KEY_SAVE_PATH = "save_path"
    private const val KEY_TEXT_COLOR = "text_color"
    private const val KEY_EDIT_TEXT_COLOR = "edit_text_color"
    private const val KEY_GRID = "grid"
    private const val KEY_IS_ALLOW_PLAY_SOUNDS = "is_allow_play_sounds"
    private const val KEY_LOCATION_FORMAT = "location_format"
    private const val KEY_IS_ANTI_COUNTERFEITING = "is_anti_counterfeiting"
    private const val KEY_FLASH = "flash"
    private const val KEY_ASPECT_RATIO = "aspect_ratio"
    private const val KEY_IS_ALLOW_VIBRATION = "is_allow_vibration"
    private const val KEY_IS_CONFIRM_PHOTOGRAPH = "is_confirm_photograph"
}
