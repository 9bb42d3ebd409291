/*
 * Saves a captured photo to the gallery album, and also saves its unwatermarked copy when that
 * file exists. It then shows a success toast, and non-VIP users see an interstitial ad.
 */
package com.camera.two.ui.camera

import com.answer.sdk.utils.GalleryUtils
import com.answer.sdk.utils.ToastUtils
import com.camera.two.config.Preferences
import java.io.File

/**
 * @Description  保存图片
 */
internal class SavePictureAction(
    private val activity: CameraActivity,
    private val filePath: String
): () -> Unit {
    override fun invoke() {
        GalleryUtils.saveImageToGallery(
            activity.context,
            "watermarkCamera",
            File(filePath)
        )

        // Finds the copy by file name, e.g. a_with_watermark.jpg becomes a_without_watermark.jpg.
        // Without that marker the path stays the same.
        val origin = filePath.replace("_with_watermark","_without_watermark")
        val originFile = File(origin)
        if (originFile.exists()){
            GalleryUtils.saveImageToGallery(
                activity.context,
                "watermarkCamera",
                originFile
            )
        }
        
        ToastUtils.makeTextShort("保存成功")
        
        if (!Preferences.isVip){
            activity.adSimpleHelper.loadAndShowInterstitialFullAdSimple()
        }
    }
}
