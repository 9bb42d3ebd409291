/*
 * Shows a picture for editing. It decodes the image at the routed pictureUri, shows it with a
 * chosen OpenGL filter, and overlays a draggable text annotation and watermarks. It then captures
 * saveContainer as a PNG to save or share. A watermark picked in WatermarkWindow goes to
 * WatermarkViewModel, whose currentWatermarkInfo stream redraws the watermark on the container.
 * Saving and editing vip-tagged watermarks pass a gate: permission, then account, then vip status
 * or a one-shot isObtain grant from RewardWindow, else a vip screen whose result returns through
 * one of two launchers.
 */
package com.camera.two.ui.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.answer.camera.location.LocationHelper
import com.answer.camera.utils.BitmapUtils
import com.answer.camera.utils.OpenGLFilter
import com.answer.camera.watermarks.WatermarkHelper
import com.answer.camera.watermarks.WatermarkInfo
import com.answer.sdk.component.activity.BaseActivity
import com.answer.sdk.helper.LogHelper
import com.answer.sdk.helper.OptionSuccess
import com.answer.sdk.helper.PermissionHelper
import com.answer.sdk.utils.GalleryUtils
import com.answer.sdk.utils.ShareUtils
import com.answer.sdk.utils.ToastUtils
import com.camera.two.account.LoginHelper
import com.camera.two.config.AppConfig
import com.camera.two.config.FileConfig
import com.camera.two.config.Preferences
import com.camera.two.config.WatermarkConfig
import com.camera.two.databinding.ActivityPictureBinding
import com.camera.two.dialog.FilterSelectWindow
import com.camera.two.dialog.LocationWindow
import com.camera.two.dialog.RewardWindow
import com.camera.two.dialog.TextAnnotationWindow
import com.camera.two.dialog.WatermarkWindow
import com.camera.two.ui.vip.VipHelper
import com.camera.two.utils.AdSimpleHelper
import com.otaliastudios.cameraview.filter.Filters
import java.io.File
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow

@Route(path = "/picture/edit")
class PictureActivity : BaseActivity() {

  lateinit var binding: ActivityPictureBinding

  /**
   * Filled by ARouter.inject in onCreate; it stays Uri.EMPTY when the route supplies no
   * picture_uri.
   */
  @Autowired(name = "picture_uri")
  @JvmField
  var pictureUri: Uri = Uri.EMPTY

  /**
   * originalBitmap is the decoded source, filterBitmap is the filtered copy shown in the
   * container, and saveBitmap is the view capture taken when save or share is tapped.
   */
  private var originalBitmap: Bitmap? = null
  private var saveBitmap: Bitmap? = null
  private var filterBitmap: Bitmap? = null

  private val watermarkViewModel by viewModels<WatermarkViewModel>()
  private lateinit var textAnnotationWindow: TextAnnotationWindow
  private var watermarkHelper: WatermarkHelper? = null
  private val adSimpleHelper = AdSimpleHelper(getContext())

  private var permissionHelper = PermissionHelper(getContext())
  private val locationHelper = LocationHelper()

  private val logHelper = LogHelper("PictureActivity")
  private val loginHelper = LoginHelper(getContext())
  /**
   * One-shot grant set by a RewardWindow reward callback and reset by the next gated save or vip
   * watermark edit that uses it.
   */
  private var isObtain = false

  private val vipHelper = VipHelper(getContext())

  private var watermarkWindow: WatermarkWindow? = null

  /**
   * dX and dY hold the offset between the annotation's position and the finger at ACTION_DOWN, so
   * dragging keeps the grab point. isMoved tells a tap from a drag.
   */
  private var dX = 0f
  private var dY = 0f
  private var isMoved = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must run before pictureUri is read below, or the picture is never loaded.
    ARouter.getInstance().inject(this)
    // Block screenshots and screen recording of this screen
    window.setFlags(
      WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
    )
    enableEdgeToEdge()
    binding = ActivityPictureBinding.inflate(layoutInflater)
    setContentView(binding.root)
    watermarkHelper = WatermarkHelper(getContext())

    // If no stream opens or decoding fails, originalBitmap stays null and changeFilter returns
    // without drawing anything.
    getContext().contentResolver.openInputStream(pictureUri)?.use { inputStream ->
      originalBitmap = BitmapFactory.decodeStream(inputStream)
    }

    textAnnotationWindow = TextAnnotationWindow(getContext())
    textAnnotationWindow.inputTextCallback = {
      binding.editText.setText(it)
    }
    textAnnotationWindow.selectColorCallback = {
      binding.editText.setTextColor(it)
    }

    binding.location.setOnClickListener {
      refreshLocation()
    }

    initViews()
    initObserves()

    adSimpleHelper.loadAndShowInterstitialFullAdSimple()

  }

  private fun initViews() {

    binding.back.setOnClickListener {
      onBackPressed()
    }

    binding.save.setOnClickListener {
      // Captured at tap time, so the file holds whatever saveContainer shows at that moment.
      saveBitmap = BitmapUtils.captureView(binding.saveContainer)
      saveViewAsImage()
    }
    val filterWindow = FilterSelectWindow(getContext(), AppConfig.filters)
    // Filters are always applied to originalBitmap, so choosing a new filter replaces the old one
    // instead of stacking on it.
    filterWindow.filterCallback = { filter ->
      filterWindow.dismiss()
      changeFilter(filter)
    }
    binding.filter.setOnClickListener {
      filterWindow.showPopupWindow()
    }
    // Draws the unfiltered picture on first show.
    changeFilter(Filters.NONE)

    // The first callback sends a picked watermark to the view model. The second routes an edit
    // request through the vip gate in optionEditWatermark.
    watermarkWindow = WatermarkWindow(getContext(),
      { watermarkViewModel.setWaterMark(it) },
      { optionEditWatermark(it) })
    binding.watermark.setOnClickListener {
      watermarkWindow?.showPopupWindow()
    }

    binding.textAnnotation.setOnClickListener {
      // Toggles the annotation's visibility, but the editor window opens in both cases.
      if (binding.editText.visibility == View.VISIBLE) {
        binding.editText.visibility = View.GONE
      } else {
        binding.editText.visibility = View.VISIBLE
      }
      textAnnotationWindow.showPopupWindow()
    }

    // Drags the annotation inside the picture bounds; a tap without moving opens the editor
    binding.editText.setOnTouchListener(object : View.OnTouchListener {

      @SuppressLint("ClickableViewAccessibility")
      override fun onTouch(view: View, event: MotionEvent) = when (event.action) {

        MotionEvent.ACTION_DOWN -> {
          // Example: view.x 100 with the finger at rawX 300 gives dX -200. Moving to rawX 350 then
          // gives newX 150.
          dX = view.x - event.rawX
          dY = view.y - event.rawY
          true
        }

        // A gesture that never reached ACTION_MOVE counts as a tap and opens the editor. isMoved
        // is reset for the next gesture.
        MotionEvent.ACTION_UP -> {
          if (!isMoved) {
            textAnnotationWindow.showPopupWindow()
          }
          isMoved = false
          true
        }

        MotionEvent.ACTION_MOVE -> {
          isMoved = true

          val newX = event.rawX + dX
          val newY = event.rawY + dY

          // Bounds come from the container's edges in parent coordinates, minus the annotation's
          // size, so the whole view stays inside. With left 0, right 1080 and width 200, x is kept
          // within 0..880.
          val minX = binding.container.left.toFloat()
          val maxX = binding.container.right.toFloat() - view.width
          val minY = binding.container.top.toFloat()
          val maxY = binding.container.bottom.toFloat() - view.height

          val clampedX = newX.coerceIn(minX, maxX)
          val clampedY = newY.coerceIn(minY, maxY)

          // A zero duration moves the view at once on every move event.
          view.animate().x(clampedX).y(clampedY).setDuration(0).start()
          true
        }

        else -> false
      }

    })

    binding.share.setOnClickListener {
      saveBitmap = BitmapUtils.captureView(binding.saveContainer)
      saveViewAsImage(true)
    }

  }

  @SuppressLint("MissingPermission")
  private fun saveViewAsImage(isShare: Boolean = false) = trySave {
    // Nothing is written when no capture was taken.
    if (saveBitmap == null) {
      return@trySave
    }
    val currentTimeMillis = System.currentTimeMillis()
    // The file name is the current time in milliseconds, in FileConfig.picturesDir.
    val imageFile = File(FileConfig.picturesDir, "$currentTimeMillis.png")
    val file = BitmapUtils.saveBitmap(saveBitmap!!, imageFile)
    if (file == null || !file.exists()) {
      ToastUtils.makeTextShort("保存失败")
      return@trySave
    }
    // Sharing happens only when the gallery callback reports success and isShare was requested.
    GalleryUtils.saveImageToGallery(getContext(),
      "watermarkCamera",
      file) {
      if (it && isShare) {
        ShareUtils.openImage(this, file)
      }
    }
    // The success toast, RESULT_OK and closing run right after the gallery save starts, without
    // waiting for its callback.
    ToastUtils.makeTextShort("保存成功")
    setResult(RESULT_OK)
    onBackPressed()
  }

  /**
   * Checked in order: storage permission, then login (a missing account starts login and skips the
   * action), then vip, then the one-shot isObtain grant. Otherwise the vip screen opens and its
   * result arrives in launcherVipForSave.
   */
  private fun trySave(option: () -> Unit) = permissionHelper.checkAndRequestPermissions(
    listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), { permissions, _ ->
      permissionHelper.defaultPermissionTip(permissions)
    }, { isGrant, _, _ ->
      if (isGrant) {
        when {
          Preferences.account == null -> {
            loginHelper.loginByDefaultWechat()
          }

          Preferences.isVip -> {
            option()
          }

          isObtain -> {
            option()
            isObtain = false
          }

          else -> {
            vipHelper.launcherVip(launcher = launcherVipForSave)
          }
        }
      } else {
        ToastUtils.makeTextShort("获取权限失败")
      }
    })

  /**
   * Registered during construction, as the Activity Result API requires registration before the
   * activity starts. A vip user saves again without sharing. Otherwise, when reward quota remains,
   * a RewardWindow opens and one quota unit is spent as soon as it shows. Its reward only sets
   * isObtain, so the user must tap save again.
   */
  private val launcherVipForSave: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      if (Preferences.isVip) {
        saveViewAsImage()
      } else if (Preferences.hasRewardVideoQuota()) {
        val rewardWindow = RewardWindow(getContext())
        rewardWindow.rewardCallback = {
          isObtain = true
        }
        rewardWindow.vipCallback = {
          rewardWindow.dismiss()
          vipHelper.launcherVip(launcher = launcherVipForSave)
        }
        rewardWindow.showPopupWindow()
        Preferences.useRewardVideoQuota()
      }
    }

  /**
   * Works the same way as launcherVipForSave but opens the editor for toEditWatermarkInfo, which
   * optionEditWatermark stored before launching.
   */
  private val launcherVipForWatermarkEdit: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      if (Preferences.isVip) {
        toEditWatermarkInfo?.let {
          ARouter.getInstance().build("/watermark/edit").withString("watermarkTag", it.tag).navigation(getContext())
        }
      } else if (Preferences.hasRewardVideoQuota()) {
        val rewardWindow = RewardWindow(getContext())
        rewardWindow.rewardCallback = {
          isObtain = true
        }
        rewardWindow.vipCallback = {
          rewardWindow.dismiss()
          vipHelper.launcherVip(launcher = launcherVipForWatermarkEdit)
        }
        rewardWindow.showPopupWindow()
        Preferences.useRewardVideoQuota()
      }
    }

  private fun changeFilter(filters: Filters) {
    originalBitmap ?: return
    val applyFilter = OpenGLFilter(filters)
    filterBitmap = applyFilter.applyFilter(Bitmap.createBitmap(originalBitmap!!))
    binding.container.setImageBitmap(filterBitmap)
  }

  /**
   * The rationale lambda only evaluates a string, and a denial is only logged.
   */
  private fun refreshLocation() = permissionHelper.checkAndRequestPermissions(
    listOf(
      Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    ), { _, _ ->
      "短视频需要获取您的地理位置，用于生成水印信息，该权限不会获取您的敏感信息，仅会在您使用时获取位置信息。"
    }, { isGrant, _, denyPermissions ->
      if (isGrant) {
        // Turned back off when the location window is dismissed.
        LocationHelper.allowLocation = true
        ToastUtils.makeTextShort("正在定位中")
        // With no cached location, this branch only locates and reports the result in a toast. The
        // location window opens only when currentAMapLocation is already non-null.
        if (LocationHelper.currentAMapLocation == null) {
          locationHelper.tryLocation { result ->
            if (result !is OptionSuccess) {
              ToastUtils.makeTextShort("定位失败")
              return@tryLocation
            }
            ToastUtils.makeTextShort("定位成功: ${result.data.locationDetail}")
          }
        } else {
          showLocationWindow()
        }
      } else {
        logHelper.d("${permissionHelper.getPermissionString(denyPermissions)}权限未获取")
      }
    })

  @SuppressLint("MissingPermission")
  private fun showLocationWindow() {
    val locationWindow = LocationWindow(getContext())
    // Changes the shared currentAMapLocation in place with the chosen point's title and city, then
    // pushes it to the view model so the watermark is redrawn.
    locationWindow.poiItemV2Callback = { poiItem ->
      val aMapLocation = LocationHelper.currentAMapLocation
      if (aMapLocation != null) {
        aMapLocation.locationDetail = poiItem.title
        aMapLocation.description = poiItem.cityName
        watermarkViewModel.updateCurrentWatermarkAMapLocation(aMapLocation)
      }
      locationWindow.dismiss()
    }
    // Dismissing by any route turns location back off and reopens the watermark window.
    locationWindow.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
      override fun onDismiss() {
        LocationHelper.allowLocation = false
        watermarkWindow?.showPopupWindow()
      }
    })
    locationWindow.showPopupWindow()

  }

  /**
   * Kept so launcherVipForWatermarkEdit knows which watermark to open after the vip screen
   * returns.
   */
  private var toEditWatermarkInfo: WatermarkInfo? = null

  private fun optionEditWatermark(watermarkInfo: WatermarkInfo) {
    toEditWatermarkInfo = watermarkInfo
    // Only vip-tagged watermarks pass the login, vip and isObtain gate. Any other tag goes
    // straight to the editor.
    if (WatermarkConfig.isVipWatermark(watermarkInfo.tag)) {
      when {
        Preferences.account == null -> {
          loginHelper.loginByDefaultWechat()
        }

        Preferences.isVip -> {
          ARouter.getInstance().build("/watermark/edit").withString("watermarkTag", watermarkInfo.tag).navigation(getContext())
        }

        isObtain -> {
          ARouter.getInstance().build("/watermark/edit").withString("watermarkTag", watermarkInfo.tag).navigation(getContext())
          isObtain = false
        }

        else -> {
          vipHelper.launcherVip(launcher = launcherVipForWatermarkEdit)
        }
      }
    } else {
      ARouter.getInstance().build("/watermark/edit").withString("watermarkTag", watermarkInfo.tag).navigation(getContext())
    }
  }

  private fun initObserves() {
    // Runs in lifecycleScope, so collection stops when the activity is destroyed. Each emitted
    // WatermarkInfo is redrawn on the container with the given center flags.
    lifecycleScope.launch {
      watermarkViewModel.currentWatermarkInfo.collect {
        watermarkHelper?.addWatermark(
          getContext(),
          it,
          binding.container,
          topCenter = true,
          bottomCenter = true,
          leftCenter = false,
          rightCenter = true
        )
        logHelper.d("binding.container: ${binding.container.measuredWidth}, ${binding.container.measuredHeight}")
      }
    }
  }

}
