/*
 * Shows a bottom popup with swipeable pages of tags, one page for each entry of
 * AppConfig.tagsList, linked to a tab row. A tag picked in the adapter is forwarded to
 * tagsWindowCallback, and any dismissal is reported to dismissCallback.
 */
package com.camera.two.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.camera.two.config.AppConfig
import com.camera.two.databinding.WindowTagsBinding
import com.camera.two.ui.identification.TagsAdapter
import com.google.android.material.tabs.TabLayoutMediator
import razerdp.basepopup.BasePopupWindow

class TagsWindow(private val context: Context) : BasePopupWindow(context) {

    var dismissCallback: (() -> Unit)? = null
    var tagsWindowCallback: ((Int) -> Unit)? = null
    private val binding by lazy { WindowTagsBinding.inflate(LayoutInflater.from(context)) }

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
        setBackground(0)
        val tagsList = AppConfig.tagsList
        binding.toTagsGroupPages.apply {
            adapter = TagsAdapter(context, tagsList).apply {
                tagsCallback = {
                    tagsWindowCallback?.invoke(it)
                }
            }
        }
        // Tab titles are read from tagsList by page position, so the adapter must hold exactly one
        // page per list entry or the lookup goes out of range.
        TabLayoutMediator(
            binding.toTagsGroupTabs,
            binding.toTagsGroupPages
        ) { tab, position ->
            tab.text = tagsList[position].name
        }.attach()


    }

    override fun onDismiss() {
        // Runs the library's own dismissal handling first, then notifies the caller.
        super.onDismiss()
        dismissCallback?.invoke()
    }

}
