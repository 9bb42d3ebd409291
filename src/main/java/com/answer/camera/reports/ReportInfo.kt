package com.answer.camera.reports

/**
 * A report kind, named by tag, with its rows.
 */
class ReportInfo(val tag: String, val title: String, val parameters: MutableList<ReportParameter>)
