/*
 * Wraps the inherited ad loaders so callers pass only an activity or a container. Each method
 * checks its AppConfig switch and supplies the configured ad id. The feed methods post their load
 * to the container, so its measured width (and height, for self-render) is read after layout.
 */
package com.camera.two.utils

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.answer.advertise.AdHelper
import com.camera.two.config.AppConfig

class AdSimpleHelper(val context: AppCompatActivity) : AdHelper() {
    fun loadAndShowInterstitialFullAdSimple() {
        if (AppConfig.allowADInterstitial()) loadAndShowInterstitialFullAd(AppConfig.adInterstitialId, context)
    }
    /**
     * When reward ads are disallowed the call does nothing and usedCallback is never invoked, so
     * callers must not wait on it.
     */
    fun loadAndShowRewardVideoAdSimple(usedCallback: ((Boolean)->Unit)?=null) {
        if (AppConfig.allowADReward()) loadAndShowRewardVideoAd(AppConfig.adRewardId, context, usedCallback)
    }
    fun loadAndShowSelfRenderFeedAdSimple(container: ViewGroup) {
        // The container's laid-out size is already in pixels.
        if (AppConfig.allowADFeed()) container.post {
            loadAndShowInformationFlowAd(
                AppConfig.adFeedId, context,
                container.width,
                container.height, container
            )
        }
    }
    fun loadAndShowTemplateFeedAdSimple(container: ViewGroup) {
        if (AppConfig.allowADFeed()) {
            // Wait for layout so the container width is known
            container.post {
                // Passes height 0, unlike the self-render variant, which passes the measured
                // height.
                loadAndShowInformationFlowAd(
                    AppConfig.adFeedId, context,
                    container.width, 0, container
                )
            }
        }
    }
}
