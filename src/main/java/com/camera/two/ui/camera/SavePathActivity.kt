/*
 * Shows and changes the folder stored in CameraPreferences.savePath. onCreate registers the folder
 * picker's result launcher and then wires the button in intView. The button first asks for media
 * read permissions. Once they are granted it opens an ACTION_OPEN_DOCUMENT_TREE picker. Its result
 * writes the returned URI's path both to the label and to the preference.
 */
package com.camera.two.ui.camera

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.answer.camera.config.CameraPreferences
import com.answer.sdk.helper.PermissionHelper
import com.answer.sdk.utils.ToastUtils
import com.camera.two.databinding.ActivitySavePathBinding

/**
 * 保存路径设置页面
 */
@Route(path = "/activity/savePath")
class SavePathActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySavePathBinding
    /**
     * This helper is built as a field initializer, bound to this activity from construction.
     */
    val permissionHelper = PermissionHelper(this)
    lateinit var directoryPickerLauncher: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivitySavePathBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // registerForActivityResult has to be called before the activity is started, so it happens
        // here and not in the click handler.
        directoryPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A cancelled pick, or an OK result that carries no intent, leaves the label and
                // the preference unchanged.
                result.data?.let { data ->
                    ToastUtils.makeTextShort("保存路径设置成功: $data")
                    binding.savePathText.text = data.data?.path
                    // The stored value is the path part of the returned tree URI, the same string
                    // shown in the label.
                    CameraPreferences.savePath = data.data?.path.toString()
                }
            }
        }
        intView()
    }
    private fun intView(){
        // When the page opens, it shows the currently stored path.
        binding.savePathText.text = CameraPreferences.savePath
        binding.setSavePath.setOnClickListener {
            // The directory picker opens only after both media read permissions (below Android 13,
            // storage) are granted. The first lambda shows the rationale tip, and a refusal ends in
            // a toast.
            permissionHelper.checkAndRequestPermissions(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(
                READ_MEDIA_IMAGES,
                READ_MEDIA_VIDEO
            ) else listOf(READ_EXTERNAL_STORAGE),{ permissions, _ ->
                permissionHelper.defaultPermissionTip(permissions)
            }, { granted, _, _ ->
                if(granted){
                    // 启动目录选择器
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                    // The launcher was registered in onCreate, so it is initialized before any
                    // click can reach this line.
                    directoryPickerLauncher.launch(intent)
                }else{
                    ToastUtils.makeTextShort("获取权限失败")
                }

            })

        }
    }

}
