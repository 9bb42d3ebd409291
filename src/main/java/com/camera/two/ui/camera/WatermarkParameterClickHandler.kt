/*
 * Routes a click on a watermark parameter by its numeric type. Type 1 opens a date-time picker for
 * VIP users and otherwise starts the VIP flow. Type 2 requests location permissions. Every other
 * type opens the parameter edit window. Each path gives its callback the adapter, the clicked row
 * index and the watermark view, so the chosen value can be written back and redrawn.
 */
package com.camera.two.ui.camera

import android.Manifest
import com.answer.camera.watermarks.WatermarkInfo
import com.answer.camera.watermarks.WatermarkParameter
import com.answer.camera.watermarks.WatermarkView
import com.camera.two.config.Preferences
import com.camera.two.dialog.WatermarkParametersEditWindow
import com.loper7.date_time_picker.dialog.CardDatePickerDialog

/**
 * 参数点击回调
 */
internal class WatermarkParameterClickHandler(private val adapter: WatermarkParameterAdapter, private val watermarkInfo: WatermarkInfo, private val activity: WatermarkEditActivity, private val watermarkParametersEditWindow: WatermarkParametersEditWindow, private val watermarkView: WatermarkView) : Function2<WatermarkParameter, Int, Unit> {
    override fun invoke(parameter: WatermarkParameter, index: Int) {
        when (parameter.type) {
            // 日期时间参数
            1 -> {
                if (Preferences.isVip) {
                    CardDatePickerDialog.builder(adapter.context)
                        .setTitle("选择显示日期")
                        .setDisplayType(mutableListOf(
                            0, 1, 2, 3, 4
                        )).setBackGroundModel(2)
                        .showBackNow(false)
                        .setDefaultTime(watermarkInfo.timestamp)
                        .setWrapSelectorWheel(false)
                        .setChooseDateModel(1)
                        .showDateLabel(true)
                        .showFocusDateInfo(true)
                        .setTouchHideable(true)
                        .setLabelText("年", "月", "日", "时", "分")
                        .setOnChoose("确认修改", DateChooseCallback(watermarkInfo, adapter, index, watermarkView))
                        .setOnCancel("关闭", DateCancelCallback)
                        .build()
                        .show()
                } else {
                    activity.vipHelper.launcherVip()
                }
            }

            // 定位参数
            2 -> {
                // Both fine and coarse location are requested together, and the outcome is handled
                // by LocationResultCallback for this row.
                activity.permissionHelper.checkAndRequestPermissions(
                    listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), LocationRationale, LocationResultCallback(activity, adapter, watermarkInfo, index, watermarkView)
                )
            }

            else -> {
                // Any type other than 1 or 2, including unknown codes, falls through to this
                // generic editor.
                watermarkParametersEditWindow.show(parameter, WatermarkParameterEditCallback(parameter, adapter, index, watermarkView))
            }
        }
    }
}
