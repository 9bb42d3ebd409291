package com.camera.two.bean

import androidx.annotation.DrawableRes

/** A tab of clothing tags: its title and the tags it shows. */
data class TagsTabBean(val name: String, val list: List<Tag>) {
    data class Tag(@DrawableRes val icon: Int)
}
