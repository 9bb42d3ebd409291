package com.camera.two.config

import android.graphics.Color
import com.camera.two.R
import com.camera.two.bean.TagsTabBean
import com.otaliastudios.cameraview.filter.Filters
import ja.burhanrashid52.photoeditor.PhotoFilter

object AppConfig {
    /** Never true in this build: membership comes only from the account. */
    const val isFree = false

    // Ad switches; the ad SDK is a stand-in that shows nothing and never rewards.
    fun allowADInterstitial() = true
    fun allowADReward() = true
    fun allowADSplash() = true
    fun allowADFeed() = true

    const val adInterstitialId = "YOUR_AD_INTERSTITIAL_ID"
    const val adRewardId = "YOUR_AD_REWARD_ID"
    const val adFeedId = "YOUR_AD_FEED_ID"

    /** Remote configuration; VipHelper uses vipType only when isRoutine. Nothing loads one here. */
    class Configuration(val isRoutine: Boolean, val vipType: String)

    val configuration: Configuration? = null

    const val memberServiceAgreementUrl = "https://camera.example/agreement/member.html"

    /** Camera and picture filters, in the order the filter window lists them. */
    val filters = listOf(
        Filters.NONE, Filters.AUTO_FIX, Filters.BLACK_AND_WHITE, Filters.BRIGHTNESS,
        Filters.CONTRAST, Filters.CROSS_PROCESS, Filters.DOCUMENTARY, Filters.GRAIN,
        Filters.GRAYSCALE, Filters.LOMOISH, Filters.SEPIA, Filters.SHARPNESS,
        Filters.TEMPERATURE, Filters.VIGNETTE
    )

    /** Names of the filters above, by position; the ID-photo filter window lists them. */
    val filtersTwo = listOf(
        "原图", "自动修复", "黑白", "亮度", "对比度", "交叉冲印", "纪录片", "颗粒",
        "灰度", "LOMO", "怀旧", "锐化", "色温", "暗角"
    )

    /** PhotoEditor's filters in the order of filtersTwo. */
    val photoFilter = listOf(
        PhotoFilter.NONE, PhotoFilter.AUTO_FIX, PhotoFilter.BLACK_WHITE, PhotoFilter.BRIGHTNESS,
        PhotoFilter.CONTRAST, PhotoFilter.CROSS_PROCESS, PhotoFilter.DOCUMENTARY, PhotoFilter.GRAIN,
        PhotoFilter.GRAY_SCALE, PhotoFilter.LOMISH, PhotoFilter.SEPIA, PhotoFilter.SHARPEN,
        PhotoFilter.TEMPERATURE, PhotoFilter.VIGNETTE
    )

    /** Clothing for ID photos, five per group. */
    val tagsList = listOf(
        TagsTabBean("男装", listOf(
            R.drawable.clothing_men_1, R.drawable.clothing_men_2, R.drawable.clothing_men_3,
            R.drawable.clothing_men_4, R.drawable.clothing_men_5
        ).map { TagsTabBean.Tag(it) }),
        TagsTabBean("女装", listOf(
            R.drawable.clothing_women_1, R.drawable.clothing_women_2, R.drawable.clothing_women_3,
            R.drawable.clothing_women_4, R.drawable.clothing_women_5
        ).map { TagsTabBean.Tag(it) }),
        TagsTabBean("儿童", listOf(
            R.drawable.clothing_children_1, R.drawable.clothing_children_2, R.drawable.clothing_children_3,
            R.drawable.clothing_children_4, R.drawable.clothing_children_5
        ).map { TagsTabBean.Tag(it) }),
    )

    /** Text colours offered for watermarks and notes; white first. */
    val editTextColors = listOf(
        Color.WHITE, Color.BLACK, Color.parseColor("#E53935"), Color.parseColor("#FB8C00"),
        Color.parseColor("#FDD835"), Color.parseColor("#43A047"), Color.parseColor("#1E88E5"),
        Color.parseColor("#8E24AA")
    )
}
