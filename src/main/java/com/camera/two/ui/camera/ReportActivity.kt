/*
 * Shows one report's parameters in a list, with a tab per report. The tab saved in
 * Preferences.reportTag opens first, and picking another tab saves its tag and shows that report.
 * Tapping a row opens an edit window and tapping add opens a title window. Each change is written
 * to reportInfo, saved through reportHelper and redrawn for that row only. showReport is the only
 * place that sets reportInfo, so both windows act on the report on screen.
 */
package com.camera.two.ui.camera

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.answer.camera.reports.ReportHelper
import com.answer.camera.reports.ReportInfo
import com.answer.camera.reports.ReportParameter
import com.answer.sdk.component.activity.BaseActivity
import com.answer.sdk.utils.ToastUtils
import com.camera.two.config.Preferences
import com.camera.two.databinding.ActivityReportBinding
import com.camera.two.dialog.ReportParametersAddWindow
import com.camera.two.dialog.ReportParametersEditWindow
import com.google.android.material.tabs.TabLayout

/**
 * 报告页面：当前报告的参数，可编辑、添加，切换报告类型
 */
@Route(path = "/activity/report")
class ReportActivity : BaseActivity() {
    private lateinit var binding: ActivityReportBinding
    private val reportHelper = ReportHelper()
    private lateinit var reportInfo: ReportInfo
    private val editWindow by lazy { ReportParametersEditWindow(context) }
    private val addWindow by lazy { ReportParametersAddWindow(context) }

    /**
     * The callback reads reportInfo when it runs, so an edit goes to the report shown at that
     * moment, not the one shown at startup.
     */
    private val adapter = ReportParameterAdapter { parameter, position ->
        editWindow.show(parameter) { value ->
            parameter.value = value
            reportHelper.save(reportInfo)
            binding.parameters.adapter?.notifyItemChanged(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.parameters.layoutManager = LinearLayoutManager(context)
        binding.parameters.adapter = adapter
        // Must come before the tab loop, which reads reportInfo.tag; the lateinit field is unset
        // until here.
        showReport(reportHelper.getReportInfo(Preferences.reportTag))

        reportHelper.allReportInfo.forEach {
            // The current report's tab is selected as it is added, before the listener exists, so
            // the start does not load the report a second time.
            binding.tabs.addTab(binding.tabs.newTab().setText(it.title).setTag(it.tag), it.tag == reportInfo.tag)
        }
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tag = tab.tag as String
                Preferences.reportTag = tag
                showReport(reportHelper.getReportInfo(tag))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.back.setOnClickListener { finish() }
        binding.add.setOnClickListener {
            addWindow.show { title ->
                if (title.isBlank()) {
                    ToastUtils.makeTextShort("请输入参数名称")
                } else {
                    reportInfo.parameters.add(ReportParameter(title))
                    reportHelper.save(reportInfo)
                    // The new parameter is appended at the end of the list, so its position is
                    // size minus one.
                    adapter.notifyItemInserted(reportInfo.parameters.size - 1)
                }
            }
        }
    }

    private fun showReport(reportInfo: ReportInfo) {
        this.reportInfo = reportInfo
        binding.title.text = reportInfo.title
        adapter.parameters = reportInfo.parameters
    }
}
