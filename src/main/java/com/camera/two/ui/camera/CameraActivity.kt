/*
 * Runs a camera screen. onCreate wraps the layout's camera view in a CameraHelper, wires every
 * button to option popups, permission checks or routed screens, and initObserves turns each
 * view-model flow into UI through collector objects. A photo goes from the record button through a
 * permission handler to pictureTaken, which starts a countdown, takes a delayed snapshot, writes
 * the plain and watermarked files, and hands saving to trySaveOrShare. trySaveOrShare checks
 * login, VIP, isObtain and quota in that order. Handler and collector objects receive the activity
 * itself, so its internal fields such as delayPicture, isObtain and timerTask are state they can
 * reach.
 */
package com.camera.two.ui.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.WindowManager

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.answer.camera.camera.CameraHelper
import com.answer.camera.camera.CameraTab
import com.answer.camera.camera.CameraViewModel
import com.answer.camera.camera.DelayPicture
import com.answer.camera.camera.PreparePicture
import com.answer.camera.camera.PrepareVideo
import com.answer.camera.config.CameraPreferences
import com.answer.camera.location.LocationHelper
import com.answer.camera.utils.AudioPlayUtils
import com.answer.camera.utils.BitmapUtils
import com.answer.camera.utils.VibrationUtils
import com.answer.camera.watermarks.WatermarkHelper
import com.answer.camera.watermarks.WatermarkInfo
import com.answer.sdk.component.activity.BaseActivity
import com.answer.sdk.helper.LogHelper
import com.answer.sdk.helper.PermissionHelper
import com.answer.sdk.utils.ToastUtils
import com.camera.two.R
import com.camera.two.account.LoginHelper
import com.camera.two.config.AppConfig
import com.camera.two.config.FileConfig
import com.camera.two.config.Preferences
import com.camera.two.config.WatermarkConfig
import com.camera.two.databinding.ActivityCameraBinding
import com.camera.two.dialog.FilterSelectWindow
import com.camera.two.dialog.LocationWindow
import com.camera.two.dialog.MineWindow
import com.camera.two.dialog.OptionDelayWindow
import com.camera.two.dialog.OptionFlashWindow
import com.camera.two.dialog.OptionRatioWindow
import com.camera.two.dialog.RewardWindow
import com.camera.two.dialog.WatermarkWindow
import com.camera.two.ui.vip.VipHelper
import com.camera.two.utils.AdSimpleHelper
import com.camera.two.viewmod.VMScope
import com.camera.two.viewmod.injectViewModel
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.lxj.xpopup.XPopup
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.markers.DefaultAutoFocusMarker

import java.io.File
import java.util.Timer
import java.util.TimerTask

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.launch

import razerdp.basepopup.BasePopupWindow

class CameraActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any view is touched; hideRunnable and all click lambdas read it,
     * so none of them may run before setContentView.
     */
    internal lateinit var binding: ActivityCameraBinding

    /**
     * No assignment to this field appears in this class. It must be ready before onResume,
     * onPause, the click handlers and initObserves read it, and injectViewModel, called early in
     * onCreate, is the only step here placed to supply it.
     */
    @VMScope("camera")
    lateinit var cameraViewModel: CameraViewModel

    /**
     * Wraps binding.camera, so it can only be built after the binding is inflated; initViews reads
     * its brightness, so it must also exist before initViews runs.
     */
    internal lateinit var cameraHelper: CameraHelper

    internal lateinit var watermarkHelper: WatermarkHelper

    /**
     * Nullable because it is created in initViews, and its own edit callback dismisses it through
     * this field.
     */
    internal var watermarkWindow: WatermarkWindow? = null

    private lateinit var vibrationUtils: VibrationUtils

    private lateinit var audioPlayUtils: AudioPlayUtils

    internal lateinit var permissionHelper: PermissionHelper

    private var countDown: CountDownTimer? = null

    /**
     * Snapshot delay in milliseconds, also used as the countdown length; 0 takes the picture with
     * no visible count.
     */
    internal var delayPicture: Long = 0

    /**
     * Reset to 0 whenever a running video is stopped from the record button.
     */
    var recordDuration: Long = 0

    private var mineWindow: MineWindow? = null

    /**
     * One-shot pass: optionEditWatermark and trySaveOrShare each clear it the moment it lets a
     * non-VIP user through, so it covers a single action.
     */
    internal var isObtain = false

    /**
     * Cancelled both in onPause and when a recording is stopped; the Timer it belongs to is only
     * cancelled in onDestroy.
     */
    internal var timerTask: TimerTask? = null

    //需要编辑的水印信息，在成功前提登录或是成为会员的情况下会使用到
    internal var toEditWatermarkInfo: WatermarkInfo? = null

    /**
     * Used whenever Preferences.account is null, both before editing a VIP watermark and before
     * saving.
     */
    private val loginHelper = LoginHelper(context)

    /**
     * Always launches through launcherVip, so every return from the VIP screen ends in that
     * launcher's callback.
     */
    internal val vipHelper = VipHelper(context)

    internal val adSimpleHelper = AdSimpleHelper(context)

    private val locationHelper = LocationHelper()

    internal val logHelper = LogHelper("CameraActivity")

    /**
     * Activity-scoped; its currentWatermarkInfo decides in trySaveOrShare whether a save counts as
     * a VIP watermark.
     */
    internal val watermarkViewModel: WatermarkViewModel by viewModels()

    /**
     * Passed to ARouter navigation for the puzzle and picture-edit routes, and matched in
     * onActivityResult when they return.
     */
    internal val REQUEST_CODE = 100

    /**
     * Only results of the REQUEST_CODE routes with RESULT_OK arrive here; the two
     * registerForActivityResult launchers deliver to their own callbacks instead. Non-VIP users
     * then get an interstitial.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (!Preferences.isVip) {
                adSimpleHelper.loadAndShowInterstitialFullAdSimple()
            }
        }
    }

    /**
     * The order matters: FLAG_SECURE and edge-to-edge are set before content, the view model is
     * injected before anything reads it, the binding exists before CameraHelper wraps
     * binding.camera, and views are wired before flows start emitting into them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置防止截屏录屏
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        enableEdgeToEdge()
        injectViewModel()
        binding = ActivityCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        vibrationUtils = VibrationUtils(context)
        audioPlayUtils = AudioPlayUtils()
        // Each autofocus start shows the brightness bar and restarts its hide timer, the same as
        // touching the bar.
        cameraHelper = CameraHelper(context, binding.camera).apply {
            setCameraListener(object : CameraListener() {
                override fun onAutoFocusStart(point: PointF) {
                    binding.brightness.visibility = View.VISIBLE
                    resetHideTimer()
                }
            })
        }
        watermarkHelper = WatermarkHelper(context)
        permissionHelper = PermissionHelper(context)
        mineWindow = MineWindow(context)
        initViews()

        initObserves()
        // Non-VIP users see an interstitial on every creation, including recreation after a
        // configuration change.
        if (!Preferences.isVip) {
            adSimpleHelper.loadAndShowInterstitialFullAdSimple()
        }
    }

    /**
     * Re-checked on every resume because permissions can change in system settings while the
     * screen is away. The camera opens only when CAMERA is granted and it is not already open.
     * Once that happens the controllers overlay stops taking clicks; before then its click
     * requests the permission.
     */
    override fun onResume() {
        super.onResume()
        if (permissionHelper.checkPermissions(listOf(Manifest.permission.CAMERA))) {
            if (binding.camera.isOpened) {
                logHelper.d("相机已打开")
            } else {
                logHelper.d("去打开相机")
                binding.camera.open()
            }
            binding.controllers.isClickable = false
        } else {
            logHelper.d("还未取得相机权限")
        }
        // Audio is switched ON only here; without RECORD_AUDIO the current audio status is left as
        // it is.
        if (permissionHelper.checkPermissions(listOf(Manifest.permission.RECORD_AUDIO))) {
            cameraViewModel.setCurrentAudioStatus(Audio.ON)
        } else {
            logHelper.d("还未取得录音权限")
        }
        // The location prompt stays visible until the location check passes; tapping it runs
        // refreshLocation.
        permissionHelper.checkPermissions(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
            .let {
                binding.locationPrompt.visibility = if (it) View.GONE else View.VISIBLE
            }

        // Refreshes the overlay's content after returning, for example from the watermark editor
        // or settings.
        cameraHelper.customWatermarkView?.refreshInfo()

        mineWindow?.dismiss()
    }

    /**
     * Any pending timerTask stops, and the record status falls back to the idle state of the
     * current mode, so a countdown or recording state does not outlive the pause. Other modes
     * leave the status unchanged.
     */
    override fun onPause() {
        super.onPause()
        timerTask?.cancel()
        when (cameraViewModel.currentCameraMode.value) {
            Mode.PICTURE -> {
                cameraViewModel.setRecordStatus(PreparePicture)
            }

            Mode.VIDEO -> {
                cameraViewModel.setRecordStatus(PrepareVideo)
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A cancelled Timer cannot schedule again, which is fine here because each activity
        // instance creates its own.
        timer.cancel()
    }

    /**
     * Single Timer for this activity's lifetime; only cancelled in onDestroy.
     */
    internal val timer = Timer()

    /**
     * Bound to the main looper, so hideRunnable changes the view on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val hideRunnable = Runnable {
        // 3 秒后无操作，隐藏亮度条
        binding.brightness.visibility = View.INVISIBLE
    }

    /**
     * Removing before posting keeps only one pending hide. Touches at 0 s and 2 s hide the bar at
     * 5 s, not 3 s.
     */
    private fun resetHideTimer() {
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, 3000) // 每次触摸/聚焦重置计时
    }

    private fun initViews() {
        //刷新定位信息
        binding.location.setOnClickListener { refreshLocation() }

        binding.locationPrompt.setOnClickListener { refreshLocation() }

        // Started with REQUEST_CODE, so a RESULT_OK return reaches onActivityResult and may show
        // an ad.
        binding.puzzle.setOnClickListener {
            ARouter.getInstance().build("/activity/puzzle").navigation(context, REQUEST_CODE)
        }

        binding.report.setOnClickListener {
            ARouter.getInstance().build("/activity/report").navigation(context)
        }

        binding.addWatermark.setOnClickListener { toPicture() }

        //延迟选项
        val optionDelayWindow = OptionDelayWindow(context, binding.topBar)
        // The popup opens on the current record status; a choice goes to
        // RecordStatusSelectedHandler, which receives this activity.
        binding.btTimeLapsePicture.setOnClickListener {
            optionDelayWindow.show(
                cameraViewModel.recordStatus.value,
                RecordStatusSelectedHandler(this)
            )
        }

        // The overlay only takes clicks until onResume finds CAMERA granted; a click re-runs the
        // camera permission request.
        binding.controllers.setOnClickListener {
            //点击的时候检查相机权限
            permissionHelper.checkAndRequestPermissions(
                neededPermissions = listOf(Manifest.permission.CAMERA),
                rationale = PermissionTipProvider(this),
                onComplete = PermissionDeniedHandler(this)
            )
        }

        // PICTURE requests CAMERA and lets PhotoPermissionResultHandler continue. In VIDEO, a
        // running recording is stopped right away with no permission check: the timer task is
        // cancelled, the duration reset and the status set to PrepareVideo before the result
        // reaches VideoResultHandler. Starting a recording needs both CAMERA and RECORD_AUDIO.
        binding.record.setOnClickListener {
            when (cameraViewModel.currentCameraMode.value) {
                Mode.PICTURE -> {
                    permissionHelper.checkAndRequestPermissions(
                        neededPermissions = listOf(Manifest.permission.CAMERA),
                        rationale = PermissionTipProvider(this),
                        onComplete = PhotoPermissionResultHandler(this)
                    )
                }

                Mode.VIDEO -> {
                    if (binding.camera.isTakingVideo) {
                        timerTask?.cancel()
                        recordDuration = 0L
                        cameraViewModel.setRecordStatus(PrepareVideo)
                        cameraHelper.stopVideo(VideoResultHandler(this))
                    } else {
                        permissionHelper.checkAndRequestPermissions(
                            neededPermissions = listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                            rationale = PermissionTipProvider(this),
                            onComplete = VideoPermissionResultHandler(this)
                        )
                    }
                }

                else -> {}
            }
        }

        // Any facing other than FRONT switches to FRONT; only FRONT switches to BACK.
        binding.btnSwitch.setOnClickListener {
            if (cameraHelper.facing == Facing.FRONT) {
                cameraHelper.facing = Facing.BACK
            } else {
                cameraHelper.facing = Facing.FRONT
            }
        }

        // 亮度调节条，触摸时显示
        binding.brightness.apply {
            // The indicator shows one decimal place, e.g. 0.5.
            setIndicatorTextDecimalFormat("0.0")
            // Starts at the helper's current brightness, and every range change writes the left
            // value back, whether or not the user made it.
            setProgress(cameraHelper.brightness)
            setOnRangeChangedListener(
                object : OnRangeChangedListener {
                    override fun onRangeChanged(
                        view: RangeSeekBar,
                        leftValue: Float,
                        rightValue: Float,
                        isFromUser: Boolean
                    ) {
                        cameraHelper.brightness = leftValue
                    }

                    override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                    }

                    override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                    }
                })
            // Returns false so the touch is not consumed and the seek bar still handles the drag.
            setOnTouchListener { _, _ ->
                binding.brightness.visibility = View.VISIBLE
                resetHideTimer()
                false
            }
        }

        //闪光灯
        val optionFlashWindow = OptionFlashWindow(context, binding.btnFlash)
        // The popup opens on the current flash status from the view model; the choice goes to
        // FlashSelectedHandler.
        binding.btnFlash.setOnClickListener {
            optionFlashWindow.show(
                cameraViewModel.flashStatus.value,
                FlashSelectedHandler(this)
            )
        }

        val optionRatioWindow = OptionRatioWindow(context, binding.btnRatio)
        //选择画幅
        binding.btnRatio.setOnClickListener {
            // The popup opens on the current aspect ratio from the view model; the choice goes to
            // AspectRatioSelectedHandler.
            optionRatioWindow.show(
                cameraViewModel.aspectRatio.value,
                AspectRatioSelectedHandler(this)
            )
        }
        //选择 AF 标记
        binding.camera.setAutoFocusMarker(DefaultAutoFocusMarker())
        //选择 证件照清单
        binding.IDPhotoIcon.setOnClickListener {
            ARouter.getInstance().build("/idPhoto/tip").navigation()
        }

        //选择 拍照
        binding.picture.setOnClickListener {
            // Switching to the photo tab is blocked while a video records; the video tab below has
            // no such check.
            if (binding.camera.isTakingVideo) {
                ToastUtils.makeTextShort("请先停止录制")
                return@setOnClickListener
            }
            cameraViewModel.setCurrentCameraTab(CameraTab.PICTURE)

            if (!Preferences.isVip) {
                adSimpleHelper.loadAndShowInterstitialFullAdSimple()
            }
        }

        //选择 视频
        binding.video.setOnClickListener {
            cameraViewModel.setCurrentCameraTab(CameraTab.VIDEO)

            if (!Preferences.isVip) {
                adSimpleHelper.loadAndShowInterstitialFullAdSimple()
            }
        }

        //水印选择窗口
        watermarkWindow = WatermarkWindow(context, { watermarkInfo ->
            watermarkViewModel.setWaterMark(watermarkInfo)
        }, { watermarkInfo ->
            watermarkWindow?.dismiss()
            // Second callback: the popup is dismissed first, then optionEditWatermark decides
            // between login, the VIP screen and the editor.
            optionEditWatermark(watermarkInfo)
        })

        // The live custom watermark overlay is hidden while the picker is open and shown again on
        // any dismiss.
        watermarkWindow?.setOnPopupWindowShowListener { cameraHelper.setShowCustomWatermarkView(false) }
        watermarkWindow?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                cameraHelper.setShowCustomWatermarkView(true)
            }
        })

        //水印管理
        binding.watermark.setOnClickListener {
            watermarkWindow?.showPopupWindow()
        }

        //开启本地相册
        binding.album.setOnClickListener {
            toPicture()
        }

        // The filter popup is built from AppConfig.filters, and its callback holds both the popup
        // and this activity.
        val filterSelectWindow = FilterSelectWindow(context, AppConfig.filters)
        //滤镜选择
        filterSelectWindow.filterCallback = FilterSelectedHandler(filterSelectWindow, this)

        //开启设置
        binding.setting.setOnClickListener {
            ARouter.getInstance().build("/activity/setting").navigation(context)
        }

        // Shows the popup and then refreshes its account data; onResume dismisses it again.
        binding.btnToMine.setOnClickListener {
            mineWindow?.showPopupWindow()
            mineWindow?.refreshAccount()
        }
    }

    //拍照
    internal fun pictureTaken() {
        // Vibration lasts 0.5 s, which is 500 ms, and the shutter sound plays before the delay, so
        // both mark the press rather than the actual capture.
        if (cameraHelper.allowVibration) {
            vibrationUtils.vibrateOnce(0.5.toDuration(DurationUnit.SECONDS).inWholeMilliseconds)
        }
        if (cameraHelper.allowPlaySounds) {
            audioPlayUtils.startPlay(R.raw.shutter, context)
        }
        // Started before the snapshot so the record button counts down the same delayPicture that
        // takePictureSnapshot waits.
        countDownStart()
        cameraHelper.takePictureSnapshot(delayPicture, { result ->
            if (cameraViewModel.flashStatus.value == Flash.AUTO) {
                cameraHelper.setFlash(Flash.AUTO)
            }
            cameraViewModel.setRecordStatus(DelayPicture(0))
            // One timestamp T names both files, T_with_watermark.jpg and T_without_watermark.jpg,
            // so the pair can be matched.
            val currentTimeMillis = System.currentTimeMillis()
            result.toBitmap {
                if (it == null) {
                    ToastUtils.makeTextShort("拍照失败")
                    return@toBitmap
                }
                val watermarkImageFile = File(FileConfig.picturesDir, "${currentTimeMillis}_with_watermark.jpg")
                val orginalImageFile = File(FileConfig.picturesDir, "${currentTimeMillis}_without_watermark.jpg")

                //原图
                val originaBitmap = Bitmap.createBitmap(it)
                // The watermark-free copy is written only when the two-picture preference is on;
                // the watermarked file is always attempted.
                if (CameraPreferences.isSaveTwoPicture) {
                    BitmapUtils.saveBitmap(
                        it,
                        orginalImageFile
                    )
                }
                // Null when the helper has no custom watermark view; otherwise the overlay is
                // rendered to a bitmap and laid over the photo.
                val cacheBitmap = cameraHelper.customWatermarkView?.let { view -> BitmapUtils.captureView(view) }

                BitmapUtils.saveBitmap(
                    BitmapUtils.overlayBitmaps(
                        originaBitmap,
                        cacheBitmap
                    ),
                    watermarkImageFile
                )

                val cropPath = watermarkImageFile.path
                // Success is judged by whether the file exists. Saving to the album is then passed
                // through trySaveOrShare's login, VIP and quota checks.
                if (watermarkImageFile.exists()) {
                    trySaveOrShare {
                        SavePictureAction(this, cropPath)()
                    }
                } else {
                    ToastUtils.makeTextShort("拍照失败")
                }
            }
        })
    }

    private fun toPicture() {
        // Below Android 11 a runtime READ_EXTERNAL_STORAGE grant is enough. From Android 11 on,
        // the app needs all-files access, which can only be granted in system settings.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permissionHelper.checkAndRequestPermissions(
                neededPermissions = listOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                rationale = { _, _ -> "" },
                onComplete = { granted, _, deniedPermissions ->
                    if (granted) {
                        val selectImageIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        selectImageToFilter.launch(selectImageIntent)
                    } else {
                        logHelper.d("${permissionHelper.getPermissionString(deniedPermissions)}权限未获取")
                    }
                }
            )
        } else {
            if (!Environment.isExternalStorageManager()) {
                // The flag flips as soon as the first text is chosen, so even after a cancel the
                // next prompt shows the manual-settings path.
                val string = if (Preferences.isFirstRequestStoragePermission) {
                    Preferences.isFirstRequestStoragePermission = false
                    "需要您同意允许访问文件权限，以提供导入文件及图片的相关功能"
                } else {
                    "获取存储权限失败，若需使用该功能，请在【设置】-【应用】-【特殊应用权限】-【所有文件访问权限】中手动开启所有文件管理权限"
                }
                XPopup.Builder(context).asConfirm(
                    "权限说明", string,
                    "取消", "去设置",
                    {
                        val settingIntent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                        ContextCompat.startActivity(context, settingIntent, null)
                    }, {
                        logHelper.d("存储权限未获取")
                    }, false
                ).show()
            } else {
                // Both branches end in the system picker, whose result reaches
                // selectImageToFilter.
                val selectImageIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                selectImageToFilter.launch(selectImageIntent)
            }
        }
    }

    internal fun optionEditWatermark(watermarkInfo: WatermarkInfo) {
        // Stored first so that launcherVip can open the editor for this watermark after a VIP
        // purchase. Non-VIP watermarks go straight to the editor. VIP ones need an account, then
        // either VIP status or an unused isObtain pass; otherwise the VIP screen opens.
        toEditWatermarkInfo = watermarkInfo
        if (WatermarkConfig.isVipWatermark(watermarkInfo.tag)) {
            if (Preferences.account == null) {
                //用户点击了仅限会员的水印样式
                loginHelper.loginByDefaultWechat()
            } else {
                if (Preferences.isVip) {
                    ARouter.getInstance().build("/watermark/edit").withString("watermarkTag", watermarkInfo.tag).navigation(context)
                } else {
                    if (isObtain) {
                        ARouter.getInstance().build("/watermark/edit").withString("watermarkTag", watermarkInfo.tag).navigation(context)
                        isObtain = false
                    } else {
                        vipHelper.launcherVip(
                            launcher = launcherVip
                        )
                    }
                }
            }
        } else {
            ARouter.getInstance().build("/watermark/edit").withString("watermarkTag", watermarkInfo.tag).navigation(context)
        }
    }

    fun countDownStart() {
        // A new timer replaces the field on each photo, with ticks every second.
        countDown = object : CountDownTimer(delayPicture, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so a tick at 2999 ms shows 2 and one at 999 ms shows
                // 0.
                val s = (millisUntilFinished / 1000).toInt()
                binding.record.text = s.toString()
            }

            override fun onFinish() {
                // Clearing the text restores the button's normal look once the countdown ends.
                binding.record.text = null
                countDown?.cancel()
            }
        }

        countDown?.start()
    }

    private fun refreshLocation() {
        // With permission granted, location is marked allowed. The window opens at once if a
        // location is already cached; otherwise LocationResultHandler receives a fresh result. The
        // toast shows in both cases.
        permissionHelper.checkAndRequestPermissions(
            neededPermissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            rationale = { _, _ -> "" },
            onComplete = { granted, _, deniedPermissions ->
                if (granted) {
                    LocationHelper.allowLocation = true
                    ToastUtils.makeTextShort("正在定位中")
                    if (LocationHelper.currentAMapLocation == null) {
                        locationHelper.tryLocation(callback = LocationResultHandler(this))
                    } else {
                        showLocationWindow(this)
                    }
                } else {
                    logHelper.d("${permissionHelper.getPermissionString(deniedPermissions)}权限未获取")
                }
            }
        )
    }

    /**
     * Works on the activity passed in, not on this. Point selection goes to PoiSelectHandler, and
     * dismissal to ShowLocationDismissListener.
     */
    internal fun showLocationWindow(activity: CameraActivity) {
        activity.run {
            LocationWindow(context).also {
                it.poiItemV2Callback = PoiSelectHandler(it, this)
                it.setOnDismissListener(ShowLocationDismissListener(this))
            }.showPopupWindow()
        }
    }

    private fun initObserves() {
        // collect suspends for as long as its flow keeps emitting, so each flow needs its own
        // launch. All of them are cancelled with lifecycleScope when the activity is destroyed.
        lifecycleScope.launch {
            cameraViewModel.currentCameraMode.collect(ModeCollector(this@CameraActivity))
        }
        lifecycleScope.launch {
            cameraViewModel.currentFacing.collect(FacingCollector(this@CameraActivity))
        }
        lifecycleScope.launch {
            // Unlike the others, this creates a new AllowZoomUpdate for each value and invokes it
            // right away.
            cameraViewModel.allowZoom.collect { AllowZoomUpdate(this@CameraActivity, it)() }
        }
        lifecycleScope.launch {
            cameraViewModel.allowFocus.collect(AllowFocusCollector(this@CameraActivity))
        }
        lifecycleScope.launch {
            cameraViewModel.allowHdr.collect(AllowHdrCollector(this@CameraActivity))
        }
        lifecycleScope.launch {
            cameraViewModel.flashStatus.collect(FlashStatusCollector(this@CameraActivity))
        }
        lifecycleScope.launch {
            cameraViewModel.aspectRatio.collect(AspectRatioCollector(this@CameraActivity))
        }
        lifecycleScope.launch {
            cameraViewModel.allowPlaySounds.collect(AllowPlaySoundsCollector(this@CameraActivity))
        }
        lifecycleScope.launch {
            cameraViewModel.allowVibration.collect(AllowVibrationCollector(this@CameraActivity))
        }
        lifecycleScope.launch {
            cameraViewModel.currentConfirmPicture.collect(ConfirmPhotographCollector(this@CameraActivity))
        }
        lifecycleScope.launch {
            cameraViewModel.currentFilters.collect(FiltersCollector(this@CameraActivity))
        }
        lifecycleScope.launch {
            cameraViewModel.currentGrid.collect(GridCollector(this@CameraActivity))
        }
        lifecycleScope.launch {
            cameraViewModel.currentGridColor.collect(GridColorCollector(this@CameraActivity))
        }
        lifecycleScope.launch {
            cameraViewModel.currentAudioStatus.collect(AudioCollector(this@CameraActivity))
        }
        lifecycleScope.launch {
            watermarkViewModel.currentWatermarkInfo.collect(WatermarkInfoCollector(this@CameraActivity))
        }
        lifecycleScope.launch {
            cameraViewModel.recordStatus.collect(RecordStatusCollector(this@CameraActivity))
        }
        lifecycleScope.launch {
            cameraViewModel.currentTab.collect(CameraTabCollector(this@CameraActivity))
        }
    }

    private val selectImageToFilter =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res: ActivityResult ->
            res.data?.data?.also { imageUri ->
                ARouter.getInstance().build("/picture/edit").withParcelable("picture_uri", imageUri).navigation(context, REQUEST_CODE)
            }
        }

    private fun trySaveOrShare(
        option: () -> Unit,
    ) {
        // Without the write grant nothing runs. Next come login, then VIP, then a pending isObtain
        // pass. A VIP watermark, with a missing tag read as "", sends the user to the VIP screen.
        // Otherwise the free quota decides: for example a logged-in non-VIP with a free watermark
        // and quota left runs option, then uses one unit.
        permissionHelper.checkAndRequestPermissions(
            neededPermissions = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            rationale = { permissions, _ ->
                permissionHelper.defaultPermissionTip(permissions)
            },
            onComplete = { granted, _, _ ->
                if (granted) {
                    if (Preferences.account == null) {
                        loginHelper.loginByDefaultWechat()
                    } else {
                        if (Preferences.isVip) {
                            option()
                        } else {
                            if (isObtain) {
                                isObtain = false
                                option()
                            } else {
                                if (WatermarkConfig.isVipWatermark(watermarkViewModel.currentWatermarkInfo.value?.tag ?: "")) {
                                    vipHelper.launcherVip(
                                        launcher = launcherVip
                                    )
                                } else {
                                    // Quota is used only after option has run, and only on this
                                    // free-watermark path.
                                    if (Preferences.hasFreeWatermarkQuota()) {
                                        option()
                                        Preferences.useFreeWatermarkQuota()
                                    } else {
                                        vipHelper.launcherVip(
                                            launcher = launcherVip
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else {
                    ToastUtils.makeTextShort("获取权限失败")
                }
            }
        )
    }

    //会员页返回后，成为会员则进入水印编辑，否则在有激励视频次数时弹出奖励窗口
    private val launcherVip =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // toEditWatermarkInfo is set only by optionEditWatermark, so after a purchase started
            // from a save, the editor opens for the last watermark chosen for editing, if there
            // was one.
            if (Preferences.isVip) {
                toEditWatermarkInfo?.also { watermarkInfo ->
                    ARouter.getInstance().build("/watermark/edit").withString("watermarkTag", watermarkInfo.tag).navigation(context)
                }
            } else {
                if (Preferences.hasRewardVideoQuota()) {
                    RewardWindow(context).run {
                        rewardCallback = RewardAdShower(this@CameraActivity)
                        vipCallback = VipLaunchAction(this@CameraActivity)
                        showPopupWindow()
                    }
                    // One reward-video unit is used as soon as the window is shown, whichever
                    // choice the user then makes.
                    Preferences.useRewardVideoQuota()
                }
            }
        }
}
