/*
 * Gives the report kinds for watermark reports, each with rows loaded from prefs when saved for
 * its tag, else its default row titles with empty values. Rows are stored as a JSON array of title
 * and value objects under a key made from a prefix and the tag.
 */
package com.answer.camera.reports

import com.answer.sdk.config.BasePreferences
import org.json.JSONArray
import org.json.JSONObject

/**
 * The report kinds, with the rows last saved for each (their default rows until then).
 */
class ReportHelper : BasePreferences() {

    val allReportInfo: List<ReportInfo> by lazy {
        // Built once on first access; save writes prefs but does not rebuild this list, so callers
        // edit a ReportInfo taken from here and pass it back to save.
        defaults.map { (tag, title, rows) -> ReportInfo(tag, title, load(tag) ?: rows.map { ReportParameter(it) }.toMutableList()) }
    }

    /**
     * An unknown tag falls back to the first kind.
     */
    fun getReportInfo(tag: String): ReportInfo = allReportInfo.firstOrNull { it.tag == tag } ?: allReportInfo.first()

    fun save(reportInfo: ReportInfo) {
        val array = JSONArray()
        reportInfo.parameters.forEach { array.put(JSONObject().put(KEY_TITLE, it.title).put(KEY_VALUE, it.value)) }
        // The tag "inspection", for example, is stored under report_parameters_inspection.
        prefs.encode(KEY_REPORT_PARAMETERS + reportInfo.tag, array.toString())
    }

    private fun load(tag: String): MutableList<ReportParameter>? {
        val string = prefs.decodeString(KEY_REPORT_PARAMETERS + tag, null) ?: return null
        val array = JSONArray(string)
        return MutableList(array.length()) {
            val item = array.getJSONObject(it)
            ReportParameter(item.getString(KEY_TITLE), item.getString(KEY_VALUE))
        }
    }

    companion object {
        private const val KEY_REPORT_PARAMETERS = "report_parameters_"
        private const val KEY_TITLE = "title"
        private const val KEY_VALUE = "value"

        private val defaults = listOf(
            Triple("construction", "工程记录", listOf("工程名称", "施工区域", "施工内容", "施工单位", "负责人")),
            Triple("inspection", "巡检记录", listOf("巡检项目", "巡检区域", "巡检结果", "巡检人")),
            Triple("attendance", "考勤打卡", listOf("姓名", "部门", "事由")),
        )

        val allReportInfoTag: List<String> = defaults.map { it.first }
    }
}
