package com.answer.camera.reports

/**
 * One row of a report: its name and the text filled in for it.
 */
data class ReportParameter(val title: String, var value: String = "")
