/*
 * Shows a rewarded video ad and, on success while a watermark is pending edit, marks it obtained.
 */
package com.camera.two.ui.camera

internal class RewardAdShower(private val activity: CameraActivity) : () -> Unit {
    override fun invoke() {
        activity.adSimpleHelper.loadAndShowRewardVideoAdSimple {
            if (it && activity.toEditWatermarkInfo != null) {
                activity.isObtain = true
            }
        }
    }
}
