/*
 * Holds the camera screen's state as StateFlows that the UI collects, each read-only over a
 * private MutableStateFlow. Persisted settings are read from CameraPreferences when the model is
 * created, and each of their setters writes the preference first and then the flow, so what is
 * shown and what is stored change together. Tab, mode, record status and audio are session-only
 * and start at fixed values.
 */
package com.answer.camera.camera

import android.graphics.Color
import androidx.lifecycle.ViewModel
import com.answer.camera.config.CameraPreferences
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Grid
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.filter.Filters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The camera screen's state. Settings start from CameraPreferences and their setters store them.
 */
class CameraViewModel : ViewModel() {

    /**
     * Starts on pictures, matching the initial camera mode and record status below.
     */
    private val _currentTab = MutableStateFlow(CameraTab.PICTURE)
    val currentTab = _currentTab.asStateFlow()

    private val _currentCameraMode = MutableStateFlow(Mode.PICTURE)
    val currentCameraMode = _currentCameraMode.asStateFlow()

    /**
     * PreparePicture fits the picture tab the screen opens on.
     */
    private val _recordStatus = MutableStateFlow<RecordStatus>(PreparePicture)
    val recordStatus = _recordStatus.asStateFlow()

    // Audio stays off until the screen holds the record audio permission
    private val _currentAudioStatus = MutableStateFlow(Audio.OFF)
    val currentAudioStatus = _currentAudioStatus.asStateFlow()

    /**
     * No setter in this class changes these, so they keep their start values for the model's
     * lifetime.
     */
    val currentFacing: StateFlow<Facing> = MutableStateFlow(Facing.BACK)

    val currentFilters: StateFlow<Filters> = MutableStateFlow(Filters.NONE)

    /**
     * White at alpha 160 of 255, a partly transparent grid.
     */
    val currentGridColor: StateFlow<Int> = MutableStateFlow(Color.argb(160, 255, 255, 255))

    val allowZoom: StateFlow<Boolean> = MutableStateFlow(true)

    val allowFocus: StateFlow<Boolean> = MutableStateFlow(true)

    val allowHdr: StateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Read once at creation; a change made to CameraPreferences elsewhere does not reach this
     * flow.
     */
    private val _flashStatus = MutableStateFlow(CameraPreferences.flash)
    val flashStatus = _flashStatus.asStateFlow()

    private val _aspectRatio = MutableStateFlow(CameraPreferences.aspectRatio)
    val aspectRatio = _aspectRatio.asStateFlow()

    private val _currentGrid = MutableStateFlow(CameraPreferences.grid)
    val currentGrid = _currentGrid.asStateFlow()

    private val _allowPlaySounds = MutableStateFlow(CameraPreferences.isAllowPlaySounds)
    val allowPlaySounds = _allowPlaySounds.asStateFlow()

    private val _allowVibration = MutableStateFlow(CameraPreferences.isAllowVibration)
    val allowVibration = _allowVibration.asStateFlow()

    private val _currentConfirmPicture = MutableStateFlow(CameraPreferences.isConfirmPhotograph)
    val currentConfirmPicture = _currentConfirmPicture.asStateFlow()

    private val _isSaveTwoPicture = MutableStateFlow(CameraPreferences.isSaveTwoPicture)
    val isSaveTwoPicture = _isSaveTwoPicture.asStateFlow()

    // The tab decides the camera mode
    fun setCurrentCameraTab(tab: CameraTab) {
        _currentTab.value = tab
        // The video tab selects Mode.VIDEO and the other tab Mode.PICTURE; record status is not
        // changed here, so callers set it separately.
        _currentCameraMode.value = if (tab == CameraTab.VIDEO) Mode.VIDEO else Mode.PICTURE
    }

    fun setRecordStatus(status: RecordStatus) {
        _recordStatus.value = status
    }

    fun setCurrentAudioStatus(audio: Audio) {
        _currentAudioStatus.value = audio
    }

    fun setFlashStatus(flash: Flash) {
        // The preference is written before the flow changes, so a collector that reads
        // CameraPreferences sees the new value.
        CameraPreferences.flash = flash
        _flashStatus.value = flash
    }

    fun setAspectRatio(aspectRatio: CameraAspectRatio) {
        CameraPreferences.aspectRatio = aspectRatio
        _aspectRatio.value = aspectRatio
    }

    fun setCurrentGrid(grid: Grid) {
        CameraPreferences.grid = grid
        _currentGrid.value = grid
    }

    fun setAllowPlaySounds(allow: Boolean) {
        CameraPreferences.isAllowPlaySounds = allow
        _allowPlaySounds.value = allow
    }

    fun setAllowVibration(allow: Boolean) {
        CameraPreferences.isAllowVibration = allow
        _allowVibration.value = allow
    }

    fun setCurrentConfirmPicture(confirm: Boolean) {
        CameraPreferences.isConfirmPhotograph = confirm
        _currentConfirmPicture.value = confirm
    }

    fun setIsSaveTwoPicture(save: Boolean) {
        CameraPreferences.isSaveTwoPicture = save
        _isSaveTwoPicture.value = save
    }
}
