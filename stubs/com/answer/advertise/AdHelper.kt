// Stand-in for the ad SDK's AdHelper (ads are not rebuilt): loads and shows nothing, and a reward
// video always reports no reward.
package com.answer.advertise

import android.app.Activity
import android.view.ViewGroup

open class AdHelper {
    fun loadAndShowInterstitialFullAd(id: String, activity: Activity) {}

    fun loadAndShowRewardVideoAd(id: String, activity: Activity, usedCallback: ((Boolean) -> Unit)?) {
        usedCallback?.invoke(false)
    }

    fun loadAndShowInformationFlowAd(id: String, activity: Activity, width: Int, height: Int, container: ViewGroup) {}
}
