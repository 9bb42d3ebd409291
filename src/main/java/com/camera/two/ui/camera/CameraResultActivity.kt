/*
 * Plays back a recorded video file on a loop and lets the user discard, save or share it. filePath
 * and watermarkTag arrive as ARouter extras. Save and share both go through saveVideo, which
 * copies the file into MediaStore once and caches the resulting URI. As a result, sharing after
 * saving, or sharing twice, never inserts a second copy. Videos with a member-only watermark first
 * send non-members to the VIP page. The ExoPlayer is built in onCreate and released in onDestroy.
 */
package com.camera.two.ui.camera

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.answer.sdk.component.activity.BaseActivity
import com.answer.sdk.utils.ToastUtils
import com.camera.two.config.Preferences
import com.camera.two.config.WatermarkConfig
import com.camera.two.databinding.ActivityCameraResultBinding
import com.camera.two.ui.vip.VipHelper
import java.io.File

/**
 * 录像结果页面：播放、保存、分享或重拍
 */
@Route(path = "/camera/result")
class CameraResultActivity : BaseActivity() {
    private lateinit var binding: ActivityCameraResultBinding

    /**
     * It stays empty until ARouter.inject runs in onCreate, so it must not be read earlier.
     */
    @Autowired
    @JvmField
    var filePath: String = ""

    @Autowired
    @JvmField
    var watermarkTag: String = ""

    private var player: ExoPlayer? = null
    private var savedUri: Uri? = null
    private val vipHelper = VipHelper(getContext())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the player setup below, which opens filePath.
        ARouter.getInstance().inject(this)
        binding = ActivityCameraResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This page shows only video, so the picture view stays hidden.
        binding.picture.visibility = View.GONE
        player = ExoPlayer.Builder(context).build().also {
            binding.video.player = it
            it.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(filePath))))
            // Loops the single item until the page closes.
            it.repeatMode = Player.REPEAT_MODE_ONE
            it.prepare()
            it.playWhenReady = true
        }
        binding.back.setOnClickListener { finish() }
        binding.reset.setOnClickListener {
            // Reshooting deletes the recording and closes the page without setting a result.
            File(filePath).delete()
            finish()
        }
        binding.save.setOnClickListener {
            // A null result means the VIP page opened or the copy failed; either way the page
            // stays open, and RESULT_OK is set only after a successful save.
            if (saveVideo() != null) {
                ToastUtils.makeTextShort("保存成功")
                setResult(RESULT_OK)
                finish()
            }
        }
        binding.share.setOnClickListener {
            // Sharing saves first, so what is shared is the MediaStore URI rather than the private
            // file.
            saveVideo()?.also { uri ->
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "video/mp4"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    // Lets the app that receives the share read the content URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                startActivity(Intent.createChooser(intent, "分享视频"))
            }
        }
    }

    /**
     * Copies the video into MediaStore.Video once; member-only watermarks go to the VIP page first.
     */
    private fun saveVideo(): Uri? {
        // Returns the cached URI, so repeated saves and shares reuse one entry.
        savedUri?.let { return it }
        // The member check runs on every uncached call, so a user who becomes a member and comes
        // back can then save.
        if (WatermarkConfig.isVipWatermark(watermarkTag) && !Preferences.isVip) {
            vipHelper.launcherVip()
            return null
        }
        val file = File(filePath)
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            // RELATIVE_PATH exists only from Android Q; older versions keep MediaStore's default
            // location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Video.Media.RELATIVE_PATH, "${Environment.DIRECTORY_MOVIES}/watermarkCamera")
            }
        }
        val uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
        // The result is true only when the insert returned a URI, the file still exists, the
        // output stream opened and the copy finished. A null at any step makes it false.
        val written = uri != null && file.exists() && contentResolver.openOutputStream(uri)?.use { output ->
            file.inputStream().use { it.copyTo(output) }
        } != null
        if (!written) {
            // Removes the entry inserted for a copy that did not complete.
            uri?.let { contentResolver.delete(it, null, null) }
            ToastUtils.makeTextShort("保存失败")
            return null
        }
        savedUri = uri
        return uri
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player's resources; clearing the field drops the reference to it.
        player?.release()
        player = null
    }
}
