/*
 * Shows a camera preview for ID photos, takes a snapshot once camera permission is granted, and
 * hands the image to the preview screen. onCreate builds the binding and helpers, then initView
 * wires the buttons and initObserve copies each CameraViewModel flow (facing, flash, sounds,
 * vibration, grid, grid color, audio) into CameraHelper. A shutter tap runs through the permission
 * check, an optional torch warm-up, takePicture, and then toBitmap. The bitmap is stored in
 * BitmapCache under a fresh UUID and only that key is sent through ARouter, so the preview screen
 * must read the image back from the cache.
 */
package com.camera.two.ui.identification

import android.Manifest
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.answer.camera.camera.CameraHelper
import com.answer.camera.camera.CameraViewModel
import com.answer.camera.utils.AudioPlayUtils
import com.answer.camera.utils.VibrationUtils
import com.answer.sdk.component.activity.BaseActivity
import com.answer.sdk.helper.LogHelper
import com.answer.sdk.helper.PermissionHelper
import com.answer.sdk.utils.ToastUtils
import com.camera.two.R
import com.camera.two.account.LoginHelper
import com.camera.two.databinding.ActivityIdentificationPhotoBinding
import com.camera.two.dialog.OptionFlashWindow
import com.camera.two.utils.AdSimpleHelper
import com.camera.two.utils.BitmapCache
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import java.util.UUID
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Other screens open this activity through ARouter by this route path.
 */
@Route(path = "/idPhoto/photo")
class IDPhotoActivity : BaseActivity() {

    private val loginHelper =  LoginHelper(getContext())
    private val adSimpleHelper =  AdSimpleHelper(getContext())
    lateinit var binding: ActivityIdentificationPhotoBinding
    /**
     * cameraHelper wraps binding.camera, so it can only be built after the binding is inflated in
     * onCreate.
     */
    lateinit var cameraHelper: CameraHelper
    lateinit var permissionHelper: PermissionHelper
    lateinit var vibrationUtils: VibrationUtils
    lateinit var audioPlayUtils: AudioPlayUtils
    val logHelper = LogHelper("IDPhotoActivity")
    val cameraViewModel: CameraViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The binding must exist before CameraHelper is constructed below. initView and
        // initObserve run last because both use the lateinit helpers, which would throw if read
        // before assignment.
        binding = ActivityIdentificationPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        vibrationUtils = VibrationUtils(getContext())
        audioPlayUtils = AudioPlayUtils()
        cameraHelper = CameraHelper(getContext(), binding.camera)
        permissionHelper = PermissionHelper(getContext())
        initView()
        initObserve()
    }


    private fun initView() {
        binding.back.setOnClickListener {
            onBackPressed()
        }
        // Toggles between the two cameras; any facing other than FRONT switches to FRONT.
        binding.btnSwitch.setOnClickListener {
            if (cameraHelper.getFacing() == Facing.FRONT) {
                cameraHelper.setFacing(Facing.BACK)
            } else {
                cameraHelper.setFacing(Facing.FRONT)
            }
        }
        // One popup instance is created and reused for every tap. Choosing an option writes it to
        // the view model, and the flashStatus collector in initObserve then updates both the icon
        // and the camera.
        val window = OptionFlashWindow(getContext(), binding.btnFlash)
        binding.btnFlash.setOnClickListener {
            window.show(cameraViewModel.flashStatus.value) {
                cameraViewModel.setFlashStatus(it)
                return@show true
            }
        }
        binding.record.setBackgroundResource(R.drawable.camera_play)
        binding.record.text = null
        binding.record.setOnClickListener {
            permissionHelper.checkAndRequestPermissions(
                listOf(Manifest.permission.CAMERA),
                rationale = { permissionDesc, _ ->
                    permissionHelper.defaultPermissionTip(permissionDesc)
                },
                onComplete = { success, _, permissionsDesc ->
                    if (success) {
                        // In AUTO mode the torch is forced on and the shot waits 500 ms, so the
                        // scene is lit before the snapshot. takePicture restores AUTO in its
                        // callback afterwards.
                        if (cameraViewModel.flashStatus.value == Flash.AUTO) {
                            cameraHelper.setFlash(Flash.TORCH)
                            lifecycleScope.launch {
                                delay(500)
                                takePicture()
                            }
                        } else {
                            takePicture()
                        }
                    } else {
                        // On denial nothing is captured; only a debug log is written.
                        logHelper.d(permissionHelper.getPermissionString(permissionsDesc) + "权限未获取")
                    }
                })
        }
    }


    // 使用快照拍照
    private fun takePicture() {
        // 0.5 seconds converts to 500 milliseconds of vibration.
        if (cameraHelper.getAllowVibration()) {
            vibrationUtils.vibrateOnce(0.5.toDuration(DurationUnit.SECONDS).inWholeMilliseconds)
        }
        if (cameraHelper.getAllowPlaySounds()) {
            audioPlayUtils.startPlay(R.raw.shutter, getContext())
        }
        // Vibration and the shutter sound fire before the snapshot is requested, so they happen
        // even if the capture later fails.
        cameraHelper.takePictureSnapshot(
            0, {
                // Undoes the TORCH override set by the record button, but only when the user's
                // chosen mode is AUTO.
                if (cameraViewModel.flashStatus.value == Flash.AUTO) {
                    cameraHelper.setFlash(Flash.AUTO)
                }
                it.toBitmap {
                    // A null bitmap means the conversion failed; the user sees a short toast and
                    // stays on this screen.
                    if(it==null){
                        ToastUtils.makeTextShort("拍照失败")
                    }else{
                        // A random UUID gives each capture its own cache key, so a later shot does
                        // not overwrite one the preview screen may still read.
                        val uniqueKey = UUID.randomUUID().toString()
                        BitmapCache.putBitmap(uniqueKey, it)
                        ARouter.getInstance()
                            .build("/idPhoto/preview")
                            .withString("uniqueKey",uniqueKey)
                            .navigation()
                    }
                }
            })
    }


    private fun initObserve() {
        // Each collector runs in lifecycleScope and stops when the activity is destroyed. The new
        // value is switched onto the main thread before it touches the camera view.
        lifecycleScope.launch {
            cameraViewModel.currentFacing.collect {
                withContext(Dispatchers.Main) {
                    cameraHelper.setFacing(it)
                }
            }
        }

        // 闪光灯
        lifecycleScope.launch {
            cameraViewModel.flashStatus.collect {
                withContext(Dispatchers.Main) {
                    binding.btnFlash.setImageResource(
                        when (it) {
                            // ON and TORCH share the same icon.
                            Flash.ON -> R.drawable.flash_torch
                            Flash.OFF -> R.drawable.flash_off
                            Flash.AUTO -> R.drawable.flash_auto
                            Flash.TORCH -> R.drawable.flash_torch
                        }
                    )
                    // Applying the flash here means a selection from the popup takes effect at
                    // once, not only at capture.
                    cameraHelper.setFlash(it)
                }
            }
        }

        // 声音
        lifecycleScope.launch {
            cameraViewModel.allowPlaySounds.collect {
                withContext(Dispatchers.Main) {
                    cameraHelper.setAllowPlaySounds(it)
                }
            }
        }

        // 震动
        lifecycleScope.launch {
            cameraViewModel.allowVibration.collect {
                withContext(Dispatchers.Main) {
                    cameraHelper.setAllowVibration(it)
                }
            }
        }

        // 网格
        lifecycleScope.launch {
            cameraViewModel.currentGrid.collect {
                withContext(Dispatchers.Main) {
                    cameraHelper.setGrid(it)
                }
            }
        }

        // 网格颜色
        lifecycleScope.launch {
            cameraViewModel.currentGridColor.collect {
                withContext(Dispatchers.Main) {
                    cameraHelper.setGridColor(it)
                }
            }
        }

        // 音频
        lifecycleScope.launch {
            cameraViewModel.currentAudioStatus.collect { audio ->
                withContext(Dispatchers.Main) {
                    cameraHelper.setAudio(audio)
                }
            }
        }
    }
}
