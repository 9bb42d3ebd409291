/*
 * Covers the VIP purchase page: the product list, the pay-method switch, the agreement link,
 * unpaid and paid results, the back-press coupon, and the reward offer back on the camera screen.
 * vipPage builds the page and idles until the products' adapter is set, because products arrive
 * after setup; price() reads the first row's price. Unpaid results carry code 33 and a paid order
 * code 32. A second back press after the coupon was taken gives RESULT_OK.
 */
package com.camera.two.ui.vip

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.answer.camera.model.Account
import com.answer.sdk.pay.PayHelper
import com.camera.two.AppTest
import com.camera.two.R
import com.camera.two.config.AppConfig
import com.camera.two.config.Preferences
import com.camera.two.config.WatermarkConfig
import com.camera.two.ui.camera.CameraActivity
import com.camera.two.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast

class VipComboTest : AppTest() {

    private val VipComboActivity.combos get() = findViewById<RecyclerView>(R.id.combos)!!
    private fun VipComboActivity.price() =
        combos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.price)!!.text
    private fun Activity.tap(id: Int) = findViewById<View>(id)!!.performClick()
    /**
     * intent defaults to null for a plain launch; the reward test passes the camera's for-result
     * intent instead.
     */
    private fun vipPage(intent: android.content.Intent? = null) = Robolectric.buildActivity(VipComboActivity::class.java, intent)
        .setup().get().also { page -> idleUntil { page.combos.adapter != null } }

    @Test
    fun listsProductsSwitchesPayMethodOpensAgreementAndPaysUnpaid() {
        val page = vipPage()
        // The three products come from products.json beside ProductService, and ¥28.0 is the first
        // one's price; the first row starts selected.
        assertEquals(3, page.combos.adapter!!.itemCount)
        assertEquals("¥28.0", page.price())
        assertTrue(page.combos.getChildAt(0).isSelected)
        // Tapping WeChat selects it and deselects Alipay, so the two flags behave as a radio pair.
        page.tap(R.id.check_pay_wechat)
        assertEquals(true to false, page.findViewById<View>(R.id.check_pay_wechat)!!.isSelected to page.findViewById<View>(R.id.check_pay_alipay)!!.isSelected)
        page.tap(R.id.member_service_agreement)
        val agreement = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, agreement.component!!.className)
        assertEquals(AppConfig.memberServiceAgreementUrl, agreement.getStringExtra("url"))

        // Without an account, the tap only toasts. Once an account is set, the same tap reaches
        // PayHelper, whose shown code calls back unpaid, giving 33 and pay_result false.
        page.tap(R.id.pay)
        assertEquals("您还未安装微信客户端", getTextOfLatestToast())
        Preferences.account = Account("u1")
        page.tap(R.id.pay)
        assertEquals(33, shadowOf(page).resultCode)
        assertFalse(shadowOf(page).resultIntent.getBooleanExtra("pay_result", true))
        assertFalse(Preferences.isVip)
    }

    @Test
    fun aPaidOrderFinishesWith32OnceTheAccountIsRefreshed() {
        Preferences.account = Account("u1")
        val page = vipPage()
        // Billing's stand-in never pays, so the test answers paid in its place
        val payHelper = VipComboActivity::class.java.getDeclaredField("payHelper").apply { isAccessible = true }.get(page)
        @Suppress("UNCHECKED_CAST")
        (PayHelper::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(payHelper) as (Boolean) -> Unit)(true)
        // The page stays until the account refresh has set its result
        assertFalse(page.isFinishing)
        idleUntil("the page to finish") { page.isFinishing }
        assertEquals(32, shadowOf(page).resultCode)
        assertTrue(shadowOf(page).resultIntent.getBooleanExtra("pay_result", false))
    }

    @Test
    fun firstBackOffersTheCouponWhichPricesTheFirstProduct() {
        Preferences.account = Account("u1")
        val page = vipPage()
        // The first back press does not leave; it offers the coupon. Confirming it drops the first
        // product's price from ¥28.0 to ¥16.0 while the result stays 33.
        page.tap(R.id.back)
        idle()
        windowView<View>(R.id.confirm).performClick()
        idle()
        assertEquals("¥16.0", page.price())
        assertEquals(33, shadowOf(page).resultCode)
    }

    @Test
    fun couponTakenBeforeProductsArriveIsAppliedWhenTheyDo() {
        Preferences.account = Account("u1")
        lateinit var page: VipComboActivity
        // Holding the main queue keeps the products' answer out until the coupon is taken.
        synchronized(Looper.getMainLooper().queue) {
            // The monitor is reentrant, so the main thread's own posts and idle() still run inside
            // the block; only other threads that enqueue on the queue wait until it ends.
            page = Robolectric.buildActivity(VipComboActivity::class.java).setup().get()
            page.tap(R.id.back)
            idle()
            windowView<View>(R.id.confirm).performClick()
            // With no products yet, the coupon cannot be applied and a toast asks for a plan, but
            // it is kept: once products arrive, the first price is already ¥16.0.
            assertEquals("请先选择要开通的套餐", getTextOfLatestToast())
        }
        idleUntil { page.combos.adapter != null }
        assertEquals("¥16.0", page.price())
        page.tap(R.id.back)
        // A second back press, after the coupon has been offered, leaves with RESULT_OK instead of
        // offering it again.
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertTrue(page.isFinishing)
    }

    @Test
    fun returningUnpaidToTheCameraOffersTheRewardWhileItsQuotaLasts() {
        Preferences.account = Account("u1")
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        // Any watermark that isVipWatermark marks; picking it on the camera screen starts the VIP
        // page for a result.
        val memberOnly = WatermarkConfig.watermarkGroups.flatMap { it.watermarkInfoList }.first { WatermarkConfig.isVipWatermark(it.tag) }
        // Each round leaves the VIP page unpaid and hands its result back to the camera.
        repeat(4) {
            camera.optionEditWatermark(memberOnly)
            val request = shadowOf(camera).nextStartedActivityForResult
            val page = vipPage(request.intent).also { it.tap(R.id.pay) }
            shadowOf(camera).receiveResult(request.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
            idle()
            // For rounds 0 to 3, minOf(it + 1, 3) gives 1, 2, 3, 3 to_reward views across the
            // windows, so a fourth unpaid return adds no further offer.
            assertEquals(minOf(it + 1, 3), windowViews().count { v -> v.id == R.id.to_reward })
        }
    }
}
