/*
 * Shows a bitmap taken from BitmapCache in a PhotoEditor view, where the user can apply filters or
 * overlay clothing images from two popup windows, then saves the result as a 300x400 JPEG.
 * onCreate builds both popups, whose callbacks act on photoEditor and reset currentTab when
 * dismissed, then initView loads the bitmap, builds the editor and wires the buttons. A save runs
 * only when a bitmap exists and the user is VIP, and it passes through trySaveOrShare's permission
 * and account checks before the save coroutine starts.
 */
package com.camera.two.ui.identification

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.answer.camera.utils.BitmapUtils
import com.answer.sdk.component.activity.BaseActivity
import com.answer.sdk.helper.PermissionHelper
import com.answer.sdk.utils.GalleryUtils
import com.answer.sdk.utils.ToastUtils
import com.camera.two.account.LoginHelper
import com.camera.two.config.FileConfig
import com.camera.two.config.Preferences
import com.camera.two.databinding.ActivityIdPhotoPreviewBinding
import com.camera.two.dialog.IDPhotoFilterWindow
import com.camera.two.dialog.TagsWindow
import com.camera.two.ui.vip.VipHelper
import com.camera.two.utils.BitmapCache
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder
import java.io.File
import kotlinx.coroutines.launch

@Route(path = "/idPhoto/preview")
class IDPhotoPreviewActivity : BaseActivity() {

    lateinit var photoEditor: PhotoEditor
    private lateinit var binding: ActivityIdPhotoPreviewBinding
    private var isObtain: Boolean = false
    private lateinit var shapeBuilder: ShapeBuilder
    /**
     * The setter keeps the filter and clothing buttons' selected state in step with the open
     * popup; UNSELECT (-1) matches neither, so both are cleared.
     */
    private var currentTab: Int? = null
        set(value) {
            field = value
            binding.filter.isSelected = value == FILTER
            binding.clothing.isSelected = value == CLOTHING
        }
    private lateinit var idPhotoFilterWindow: IDPhotoFilterWindow
    private lateinit var tagsWindow: TagsWindow
    private var bitmap: Bitmap? = null
    private val loginHelper = LoginHelper(this)
    private val vipHelper = VipHelper(context)
    private lateinit var permissionHelper: PermissionHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityIdPhotoPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        idPhotoFilterWindow =
            IDPhotoFilterWindow(this, binding.bottomNavigation).also {
                // photoEditor is lateinit and is only assigned in initView, which runs at the end
                // of onCreate, before any popup can be opened.
                it.filterCallback = { photoFilter ->
                    photoEditor.setFilterEffect(photoFilter)
                }
                it.dismissCallback = {
                    currentTab = UNSELECT
                }
            }
        tagsWindow =
            TagsWindow(this).also {
                // Clearing all added views first means only one clothing overlay is present at a
                // time.
                it.tagsWindowCallback = { resId ->
                    photoEditor.clearAllViews()
                    val tagsBitmap = BitmapFactory.decodeResource(resources, resId)
                    photoEditor.addImage(tagsBitmap)
                }
                it.dismissCallback = {
                    currentTab = UNSELECT
                }
            }

        permissionHelper = PermissionHelper(context)
        initView()
    }

    private fun initView() {
        val uniqueKey = intent.getStringExtra("uniqueKey")
        // finish() does not return from this method, so the editor and listeners are still set up
        // when the key is missing.
        if (uniqueKey != null) {
            bitmap = BitmapCache.getBitmap(uniqueKey)
            binding.photoEditorView.source.setImageBitmap(bitmap)
        } else {
            ToastUtils.makeTextShort("获取图片失败")
            finish()
        }

        photoEditor =
            PhotoEditor.Builder(this, binding.photoEditorView)
                .setClipSourceImage(true)
                .build()
        shapeBuilder =
            ShapeBuilder()
                .withShapeOpacity(255)
        photoEditor.setShape(shapeBuilder)

        binding.back.setOnClickListener {
            finish()
        }

        binding.filter.setOnClickListener {
            currentTab = FILTER
            idPhotoFilterWindow.showPopupWindow()
        }
        binding.clothing.setOnClickListener {
            currentTab = CLOTHING
            tagsWindow.showPopupWindow()
        }

        binding.save.setOnClickListener {
            // bitmap stays null if the intent had no key or BitmapCache returned null for it.
            if (bitmap != null) {
                // Because isVip is already true here, a logged-in user reaches option() through
                // trySaveOrShare's isVip branch, so the isObtain and free-quota branches are not
                // taken from this button.
                if (Preferences.isVip) {
                    trySaveOrShare {
                        // lifecycleScope cancels this save if the activity is destroyed before it
                        // finishes.
                        lifecycleScope.launch {
                            // The millisecond timestamp gives each save its own file name.
                            val editFile = File(FileConfig.picturesDir, "${System.currentTimeMillis()}.jpg")
                            val saveBitmap = resizeAndCropImage(photoEditor.saveAsBitmap())
                            BitmapUtils.saveBitmap(
                                saveBitmap,
                                editFile,
                            )
                            GalleryUtils.saveImageToGallery(context, "watermarkCamera", File(editFile.path))
                            ToastUtils.makeTextShort("保存成功")
                        }
                    }
                } else {
                    vipHelper.launcherVip()
                }
            } else {
                ToastUtils.makeTextShort("获取图片失败")
            }
        }
    }

    // Runs the option once storage permission is granted and the user is logged in and entitled to it.
    private fun trySaveOrShare(option: () -> Unit) {
        permissionHelper.checkAndRequestPermissions(
            listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ),
            rationale = { permissions, dontAskAgain ->
                permissionHelper.defaultPermissionTip(permissions)
            },
            onComplete = { allGranted, grantedPermissions, deniedPermissions ->
                if (allGranted) {
                    // Checks run in order: login, VIP, the one-time isObtain pass, then free
                    // quota. For example, a logged-in non-VIP user with quota left gets option()
                    // run first and one quota unit used afterwards.
                    if (Preferences.account == null) {
                        loginHelper.loginByDefaultWechat()
                    } else if (Preferences.isVip) {
                        option()
                    } else if (isObtain) {
                        // Resetting before running makes isObtain a single-use pass.
                        isObtain = false
                        option()
                    } else {
                        if (Preferences.hasFreeWatermarkQuota()) {
                            option()
                            // option() only launches a coroutine, so the quota is used before the
                            // save itself completes.
                            Preferences.useFreeWatermarkQuota()
                        } else {
                            vipHelper.launcherVip()
                        }
                    }
                } else {
                    ToastUtils.makeTextShort("获取权限失败")
                }
            },
        )
    }

    /**
     * Scales to exactly 300x400 without keeping the aspect ratio, so a 600x600 edit is stretched
     * vertically; the crop then takes the whole 300x400 area.
     */
    fun resizeAndCropImage(originalBitmap: Bitmap): Bitmap {
        val resizedBitmap =
            Bitmap.createScaledBitmap(originalBitmap, 300, 400, true)
        return Bitmap.createBitmap(resizedBitmap, 0, 0, 300, 400)
    }

    companion object {
        /**
         * These values are stored in currentTab; UNSELECT is set whenever either popup closes.
         */
        const val FILTER = 0
        const val CLOTHING = 1
        const val UNSELECT = -1
    }
}
