/*
 * Shows a full-width bottom popup for picking a place and choosing how the address is displayed.
 * It has two modes, which setSelectPlaceFormat swaps: a search box with a place list, and a list
 * of address formats. Typing, an IME search action or building the window runs toSearch, whose
 * results refill the place list adapter. Tapping a place makes it current in LocationHelper and
 * then forwards it to poiItemV2Callback, while picking a format writes it to Preferences and
 * redraws the location label.
 */
package com.camera.two.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.answer.camera.location.LocationHelper
import com.answer.sdk.helper.OptionError
import com.answer.sdk.helper.OptionSuccess
import com.answer.sdk.utils.ToastUtils
import com.camera.two.config.Preferences
import com.camera.two.databinding.WindowLocationBinding
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class LocationWindow(private val context: Context) : OptionWindow(context) {
    private val locationHelper = LocationHelper()

    private val binding: WindowLocationBinding by lazy {
        WindowLocationBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * Starts from the stored format; initViews applies it again so the label text matches when the
     * window opens.
     */
    private var locationFormat: Int = Preferences.locationFormat

    /**
     * True while the format list is shown in place of the search box and place list.
     */
    private var selectPlaceFormat = false

    /**
     * Called only after the tapped place has been made current in LocationHelper.
     */
    var poiItemV2Callback: ((PoiItemV2) -> Unit)? = null

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupGravity = Gravity.BOTTOM
        contentView = binding.root
        // The window always starts in search mode.
        setSelectPlaceFormat(false)
        initViews()
    }

    /**
     * Each of the four views is visible in exactly one mode, so the two groups never show
     * together.
     */
    private fun setSelectPlaceFormat(value: Boolean) {
        selectPlaceFormat = value
        binding.cancelLocationFormat.visibility = if (value) View.VISIBLE else View.GONE
        binding.search.visibility = if (value) View.GONE else View.VISIBLE
        binding.addressList.visibility = if (value) View.GONE else View.VISIBLE
        binding.addressFormatList.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Keeps the field, the stored preference and the label in step; every format change made in
     * this window goes through here.
     */
    private fun setLocationFormat(value: Int) {
        this.locationFormat = value
        Preferences.locationFormat = value
        binding.locationText.text = LocationHelper.getFormatAddressByPoiItemV2(value)
    }

    private fun initViews() {
        setLocationFormat(Preferences.locationFormat)
        // Tapping the location label toggles between the modes, while the cancel button can only
        // return to search mode.
        binding.locationContainer.setOnClickListener {
            setSelectPlaceFormat(!selectPlaceFormat)
        }
        binding.cancelLocationFormat.setOnClickListener {
            setSelectPlaceFormat(false)
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.addressList.apply {
            adapter = LocationAddressAdapter(this@LocationWindow.context).apply {
                // The place is made current before the outer callback runs, so that callback can
                // already read it through LocationHelper.
                poiItemV2Callback = {
                    LocationHelper.setCurrentPoiItemV2(it)
                    this@LocationWindow.poiItemV2Callback?.invoke(it)
                }
            }
        }

        val defaultLocationFormats = LocationHelper.getDefaultLocationFormats()
        binding.addressFormatList.apply {
            adapter = LocationFormatAdapter(this@LocationWindow.context, defaultLocationFormats).apply {
                formatCallback = {
                    setLocationFormat(it)
                }
            }
        }
        binding.search.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Runs a new search on every edit, including deleting down to an empty string.
                    toSearch(s.toString())
                }
            })
            // The search key drops focus from the box and then searches the full current text.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.search.clearFocus()
                    toSearch(binding.search.text.toString())
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                false
            }
        }
        // An empty keyword fills the place list before the user types anything.
        toSearch("")
    }

    private fun toSearch(keyWords: String) {
        // On success the result's POI list replaces the adapter's data; on error a toast shows the
        // message, or a fixed text when the message is null.
        locationHelper.searchLocation(keyWords, null, 200) {
            when (it) {
                is OptionSuccess -> {
                    (binding.addressList.adapter as? LocationAddressAdapter)?.apply {
                        val poiResult = it.data as PoiResultV2
                        refreshData(poiResult.pois)
                    }
                }
                is OptionError -> {
                    ToastUtils.makeTextShort(it.message ?: "搜索错误")
                }
            }
        }
    }

    /**
     * Slides in from the bottom edge to the popup's resting position.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE)).toShow()
    }

    /**
     * Slides from the resting position back down past the bottom edge.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM)).toShow()
    }
}
