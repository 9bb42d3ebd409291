package com.camera.two.bean

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes

/** A page of the ID-photo tip banner: a whole layout or a single image. */
sealed class BannerItem {
    data class LayoutItem(@LayoutRes val layoutId: Int) : BannerItem()
    data class ImageItem(@DrawableRes val imageRes: Int) : BannerItem()
}
