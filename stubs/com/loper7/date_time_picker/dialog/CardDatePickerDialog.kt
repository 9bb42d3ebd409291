// Stand-in for com.loper7:date_time_picker's CardDatePickerDialog (not served here): a dialog with
// a title, a date picker and a time picker, opening at the default time; its choose button hands
// the chosen time in millis to the listener. Setters that only style the library's card are
// accepted and have no effect here.
package com.loper7.date_time_picker.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import java.util.Calendar

class CardDatePickerDialog private constructor(private val dialog: Dialog) {

    fun show() = dialog.show()

    companion object {
        // Display types of the library: year, month, day, hour, minute.
        private const val YEAR = 0
        private const val MONTH = 1
        private const val DAY = 2
        private const val HOUR = 3
        private const val MIN = 4

        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }

    class Builder(private val context: Context) {
        private var title: String? = null
        private var displayType: List<Int> = listOf(YEAR, MONTH, DAY, HOUR, MIN)
        private var defaultTime = 0L
        private var touchHideable = true
        private var chooseText = "确定"
        private var chooseListener: ((Long) -> Unit)? = null
        private var cancelText = "取消"
        private var cancelListener: (() -> Unit)? = null

        fun setTitle(value: String) = apply { title = value }
        fun setDisplayType(types: MutableList<Int>) = apply { displayType = types }
        fun setDefaultTime(millis: Long) = apply { defaultTime = millis }
        fun setTouchHideable(value: Boolean) = apply { touchHideable = value }
        fun setBackGroundModel(model: Int) = this
        /**
         * In the library this adds a button that returns the picker to the current time; here no
         * such button is added.
         */
        fun showBackNow(show: Boolean) = this
        fun setWrapSelectorWheel(wrap: Boolean) = this
        fun setChooseDateModel(model: Int) = this
        fun showDateLabel(show: Boolean) = this
        fun showFocusDateInfo(show: Boolean) = this
        fun setLabelText(vararg labels: String) = this

        fun setOnChoose(text: String, listener: (Long) -> Unit) = apply {
            chooseText = text
            chooseListener = listener
        }

        fun setOnCancel(text: String, listener: () -> Unit) = apply {
            cancelText = text
            cancelListener = listener
        }

        fun build(): CardDatePickerDialog {
            val calendar = Calendar.getInstance()
            if (defaultTime > 0) calendar.timeInMillis = defaultTime
            val datePicker = DatePicker(context).apply {
                init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null)
                // Any of year, month or day in displayType shows the whole system DatePicker, and
                // any of hour or minute shows the whole TimePicker. The library shows only the
                // listed columns, so year and month alone still show days here.
                visibility = if (displayType.any { it in YEAR..DAY }) View.VISIBLE else View.GONE
            }
            val timePicker = TimePicker(context).apply {
                setIs24HourView(true)
                hour = calendar.get(Calendar.HOUR_OF_DAY)
                minute = calendar.get(Calendar.MINUTE)
                visibility = if (displayType.any { it in HOUR..MIN }) View.VISIBLE else View.GONE
            }
            val content = ScrollView(context).apply {
                addView(LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(datePicker)
                    addView(timePicker)
                })
            }
            val dialog = AlertDialog.Builder(context)
                .setTitle(title)
                .setView(content)
                .setPositiveButton(chooseText) { _, _ ->
                    calendar.set(datePicker.year, datePicker.month, datePicker.dayOfMonth, timePicker.hour, timePicker.minute, 0)
                    calendar.set(Calendar.MILLISECOND, 0)
                    chooseListener?.invoke(calendar.timeInMillis)
                }
                .setNegativeButton(cancelText) { _, _ -> cancelListener?.invoke() }
                .create()
            dialog.setCanceledOnTouchOutside(touchHideable)
            return CardDatePickerDialog(dialog)
        }
    }
}
