/*
 * Tests the report screen reached from the camera screen. A row's value is edited and a new row is
 * added through popups. A tab picks the report kind, which is stored in Preferences.reportTag and
 * read by any freshly started ReportActivity. Each kind keeps its own rows, so switching back to
 * kind 0 on a new screen shows the edited list again.
 */
package com.camera.two.ui.camera

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.answer.camera.reports.ReportHelper
import com.camera.two.AppTest
import com.camera.two.R
import com.camera.two.config.Preferences
import com.camera.two.saveScreen
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class ReportTest : AppTest() {

    /**
     * Renders each attached row as "title=value" so whole lists compare in one assert; rows not
     * laid out are left out.
     */
    private fun rows(report: ReportActivity) = report.findViewById<RecyclerView>(R.id.parameters)!!.let { list ->
        List(list.childCount) { i -> list.getChildAt(i).let { "${it.findViewById<TextView>(R.id.title)!!.text}=${it.findViewById<TextView>(R.id.value)!!.text}" } }
    }

    private fun selectKind(report: ReportActivity, index: Int) {
        report.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(index)!!.select()
        idle()
    }

    @Test
    fun rowsAreEditedAndAddedAndEachKindKeepsItsOwn() {
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        camera.findViewById<View>(R.id.report)!!.performClick()
        val report = next(ReportActivity::class.java, camera)
        report.findViewById<RecyclerView>(R.id.parameters)!!.getChildAt(0).performClick()
        windowView<EditText>(R.id.parameter_edit).setText("一号桥")
        windowView<View>(R.id.confirm).performClick()
        report.findViewById<View>(R.id.add)!!.performClick()
        windowView<EditText>(R.id.parameter_add).setText("天气")
        windowView<View>(R.id.confirm).performClick()
        idle()
        saveScreen(report, "report")
        val edited = rows(report)
        assertEquals("一号桥", edited.first().substringAfter('='))
        // The added row comes last, titled with the typed text and with no value yet.
        assertEquals("天气=", edited.last())

        selectKind(report, 1)
        assertEquals(ReportHelper.allReportInfoTag[1], Preferences.reportTag)
        val reopened = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
        // The new screen opens on kind 1, showing that the stored tag is read at start.
        assertEquals(ReportHelper().allReportInfo[1].title, reopened.findViewById<TextView>(R.id.title)!!.text)
        selectKind(reopened, 0)
        assertEquals(edited, rows(reopened))
    }

    @Test
    fun unknownStoredKindFallsBackToTheFirst() {
        Preferences.reportTag = "removed"
        // Reading back yields the first kind's tag, not the unknown one that was written.
        assertEquals(ReportHelper.allReportInfoTag[0], Preferences.reportTag)
    }
}
