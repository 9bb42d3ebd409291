/*
 * Defines the built-in watermark templates as objects, each building a WatermarkInfo from a tag, a
 * title and rows made by the helpers here. Every getter goes through watermark(), which keeps the
 * first instance per tag. Repeated reads therefore return the same object, edits to its rows
 * persist, and rows built on later calls are discarded. templates gathers them in a fixed order.
 */
package com.answer.camera.watermarks

/**
 * This is the type 1 row; its visibility is marked as not editable.
 */
private fun time() = WatermarkParameter(1, "时间", visibleEditable = false)
private fun place() = WatermarkParameter(2, "地点")
/**
 * Only Work3 passes false, hiding the coordinates row by default.
 */
private fun coordinates(visible: Boolean = true) = WatermarkParameter(3, "经纬度", visible = visible)
/**
 * Type 0 is free text shown as "title：value"; an empty value shows the title and colon alone.
 */
private fun text(title: String, value: String = "") = WatermarkParameter(0, title, value)

object Work2 {
    val watermarkInfo: WatermarkInfo get() = watermark("work2", "下班打卡", time(), place(), text("姓名"), text("备注"))
}

object Work3 {
    val watermarkInfo: WatermarkInfo get() = watermark("work3", "考勤打卡", time(), place(), coordinates(false), text("备注"))
}

object Work6 {
    val watermarkInfo: WatermarkInfo get() = watermark("work6", "上班打卡", time(), place(), text("姓名"), text("部门"))
}

object General1 {
    val watermarkInfo: WatermarkInfo get() = watermark("general1", "工作记录", time(), place(), text("备注"))
}

object General2 {
    val watermarkInfo: WatermarkInfo get() = watermark("general2", "现场拍照", time(), place(), coordinates(), text("备注"))
}

object General3 {
    val watermarkInfo: WatermarkInfo get() = watermark("general3", "随手记", time(), place(), text("天气"), text("心情"))
}

object Vehicle1 {
    val watermarkInfo: WatermarkInfo get() = watermark("vehicle1", "汽车保养", time(), place(), text("车牌号"), text("保养项目"))
}

object Vehicle3 {
    val watermarkInfo: WatermarkInfo get() = watermark("vehicle3", "车辆检查", time(), place(), text("车牌号"), text("里程"), text("检查人"))
}

object Hotel1 {
    val watermarkInfo: WatermarkInfo get() = watermark("hotel1", "客房清洁", time(), place(), text("房间号"), text("清洁人"))
}

object Hotel3 {
    val watermarkInfo: WatermarkInfo get() = watermark("hotel3", "酒店巡查", time(), place(), text("巡查人"), text("备注"))
}

object Hotel4 {
    val watermarkInfo: WatermarkInfo get() = watermark("hotel4", "查房记录", time(), place(), text("房间号"), text("查房人"), text("备注"))
}

object Project1 {
    val watermarkInfo: WatermarkInfo get() = watermark("project1", "工程记录", time(), place(), coordinates(), text("施工单位"), text("施工内容"))
}

object Project2 {
    val watermarkInfo: WatermarkInfo get() = watermark("project2", "施工日志", time(), place(), text("工程名称"), text("施工单位"))
}

object Project7 {
    val watermarkInfo: WatermarkInfo get() = watermark("project7", "隐蔽工程验收", time(), place(), coordinates(), text("验收部位"), text("监理单位"))
}

object Project9 {
    val watermarkInfo: WatermarkInfo get() = watermark("project9", "安全巡检", time(), place(), text("巡检人"), text("备注"))
}

/**
 * This is a getter, so each read builds a new list, but its elements are the cached per-tag
 * instances.
 */
internal val templates: List<WatermarkInfo>
    get() = listOf(
        Work2.watermarkInfo, Work3.watermarkInfo, Work6.watermarkInfo, General1.watermarkInfo, General2.watermarkInfo,
        General3.watermarkInfo, Vehicle1.watermarkInfo, Vehicle3.watermarkInfo, Hotel1.watermarkInfo, Hotel3.watermarkInfo,
        Hotel4.watermarkInfo, Project1.watermarkInfo, Project2.watermarkInfo, Project7.watermarkInfo, Project9.watermarkInfo
    )
