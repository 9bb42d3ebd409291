package com.answer.camera.watermarks

import com.amap.api.services.core.PoiItemV2
import com.answer.camera.config.CameraPreferences
import com.answer.camera.location.LocationHelper
import com.answer.sdk.utils.DateUtils

/**
 * A watermark: its title and rows. The templates hand out one instance per tag for the whole
 * process (see watermark()), so an edit made to it shows on every view of that watermark.
 */
class WatermarkInfo(val tag: String, val title: String, val parameters: List<WatermarkParameter>) {
    // The time shown; 0 = now
    var timestamp: Long = 0

    // A place picked for this watermark; null = LocationHelper's current place
    var customLocation: PoiItemV2? = null

    val dateTime: String
        get() = DateUtils.formatDate("yyyy-MM-dd HH:mm", if (timestamp == 0L) System.currentTimeMillis() else timestamp)

    val location: String
        get() = LocationHelper.getFormatAddressByPoiItemV2(CameraPreferences.locationFormat, customLocation ?: LocationHelper.getCurrentPoiItemV2())

    // The views that show this watermark while they are attached
    internal val views = mutableSetOf<WatermarkView>()

    fun refreshViews() = views.toList().forEach { it.refreshInfo() }
}

/**
 * A row of a watermark. type: 1 time, 2 place, 3 coordinates (empty value = the current ones),
 * anything else free text.
 */
class WatermarkParameter(
    val type: Int,
    val title: String,
    var value: String = "",
    var visible: Boolean = true,
    val visibleEditable: Boolean = true,
    val valueEditable: Boolean = true
)

class WatermarkGroup(val name: String, val watermarkInfoList: List<WatermarkInfo>)

private val watermarks = HashMap<String, WatermarkInfo>()

internal fun watermark(tag: String, title: String, vararg parameters: WatermarkParameter): WatermarkInfo =
    watermarks.getOrPut(tag) { WatermarkInfo(tag, title, parameters.toList()) }
