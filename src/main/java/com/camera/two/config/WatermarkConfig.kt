/*
 * Defines the watermark catalogue as ordered groups and decides which watermark needs VIP.
 * watermarkGroups is a getter, so each access builds a new list. defaultWatermark is the first
 * entry of the first group, which is Work3 here. isVipWatermark treats every tag except that one
 * as VIP. Reordering the first group therefore changes which watermark is free.
 */
package com.camera.two.config

import com.answer.camera.watermarks.General1
import com.answer.camera.watermarks.General2
import com.answer.camera.watermarks.General3
import com.answer.camera.watermarks.Hotel1
import com.answer.camera.watermarks.Hotel3
import com.answer.camera.watermarks.Hotel4
import com.answer.camera.watermarks.Project1
import com.answer.camera.watermarks.Project2
import com.answer.camera.watermarks.Project7
import com.answer.camera.watermarks.Project9
import com.answer.camera.watermarks.Vehicle1
import com.answer.camera.watermarks.Vehicle3
import com.answer.camera.watermarks.WatermarkGroup
import com.answer.camera.watermarks.WatermarkInfo
import com.answer.camera.watermarks.Work2
import com.answer.camera.watermarks.Work3
import com.answer.camera.watermarks.Work6

object WatermarkConfig {

    val watermarkGroups: List<WatermarkGroup>
        get() = listOf(
            WatermarkGroup("考勤打卡", listOf(Work3.watermarkInfo, Work6.watermarkInfo, Work2.watermarkInfo)),
            WatermarkGroup("通用", listOf(General1.watermarkInfo, General2.watermarkInfo, General3.watermarkInfo)),
            WatermarkGroup("汽车保养", listOf(Vehicle1.watermarkInfo, Vehicle3.watermarkInfo)),
            WatermarkGroup("酒店管理", listOf(Hotel1.watermarkInfo, Hotel3.watermarkInfo, Hotel4.watermarkInfo)),
            WatermarkGroup("工程记录", listOf(Project1.watermarkInfo, Project2.watermarkInfo, Project7.watermarkInfo, Project9.watermarkInfo))
        )

    /**
     * Compares only against the default tag. For example, General1's tag returns true unless it
     * equals Work3's tag.
     */
    fun isVipWatermark(watermarkTag: String): Boolean = watermarkTag != defaultWatermark.tag

    val defaultWatermark: WatermarkInfo
        get() = watermarkGroups.first().watermarkInfoList.first()
}
