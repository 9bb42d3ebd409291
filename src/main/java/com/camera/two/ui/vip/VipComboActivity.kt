/*
 * Shows the membership plan screen: it loads plans into VipComboAdapter, lets the user pick a
 * payment provider and starts an order through PayHelper. A successful payment refreshes the
 * stored account before the activity finishes with result code 32, and a failed one finishes with
 * 33. The coupon flag in Preferences is reset on each creation and set only by the coupon popup,
 * which also lowers the first plan's price and pays at once.
 */
package com.camera.two.ui.vip

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.answer.sdk.component.activity.BaseActivity
import com.answer.sdk.helper.OptionError
import com.answer.sdk.helper.OptionSuccess
import com.answer.sdk.pay.PayHelper
import com.answer.sdk.utils.ToastUtils
import com.camera.two.account.LoginHelper
import com.camera.two.account.LoginViewModel
import com.camera.two.config.AppConfig
import com.camera.two.config.Preferences
import com.camera.two.databinding.ActivityVipComboBinding
import com.camera.two.dialog.CouponWindow

class VipComboActivity : BaseActivity() {

    private val vipViewModel: VipViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()

    private lateinit var binding: ActivityVipComboBinding
    private lateinit var vipComboAdapter: VipComboAdapter
    private lateinit var payHelper: PayHelper

    private val loginHelper = LoginHelper(context)

    /**
     * Holds the provider string passed to createOrderAndPay; changed only through setPayProvider
     * so that it stays in step with the two selection views.
     */
    private var payProvider = "ali_pay"

    /**
     * Limits the coupon popup to the first back-button tap on this screen.
     */
    private var isShowCouponWindow = true

    private fun setPayProvider(provider: String) {
        payProvider = provider
        binding.checkPayAlipay.isSelected = provider == "ali_pay"
        binding.checkPayWechat.isSelected = provider == "wx_pay"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        binding = ActivityVipComboBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 每次进入时重置
        Preferences.setUseCoupon(false)

        payHelper = PayHelper(context as AppCompatActivity, "https://camera.example") { isPaySuccess ->
            if (isPaySuccess) {
                // A successful payment requires a stored account; without one, an exception is
                // thrown here.
                requireNotNull(Preferences.account) { throw Exception("不存在用户信息,此时应无法支付") }.apply {
                    // 更新用户信息以获取会员状态
                    loginViewModel.getAccountById(id) { result ->
                        when (result) {
                            is OptionSuccess -> {
                                Preferences.account = result.data
                            }

                            is OptionError -> ToastUtils.makeTextShort("更新用户信息失败，请尝试重新登录以刷新会员状态")
                        }

                        // The result is set after the account refresh whether that refresh
                        // succeeded or failed, so a caller sees pay_result true even when
                        // membership status could not be updated.
                        intent.putExtra("pay_result", true)
                        setResult(32, intent)
                        finish()
                    }
                }
            } else {
                intent.putExtra("pay_result", false)
                setResult(33, intent)
                finish()
            }
        }

        initViews()
    }

    override fun onBackPressed() {
        // Leaving by back sets RESULT_OK, which differs from both payment result codes, and clears
        // isShowVip.
        setResult(RESULT_OK)
        Preferences.isShowVip = false
        super.onBackPressed()
    }

    private fun initViews() {
        val couponWindow = CouponWindow(context).apply {
            // Accepting the coupon marks it used, sets the price at position 0 to 16.0 if the
            // plans have already loaded, and then runs the same checks in pay as the pay button.
            couponCallback = {
                Preferences.setUseCoupon(true)
                if (::vipComboAdapter.isInitialized) vipComboAdapter.updatePrice(0, 16.0)
                pay()
            }
        }

        setPayProvider("ali_pay")

        binding.back.setOnClickListener {
            // For example, the first back tap without a coupon shows the popup, and the second tap
            // leaves the screen.
            if (isShowCouponWindow && !Preferences.isUseCoupon()) {
                couponWindow.showPopupWindow()
                isShowCouponWindow = false
            } else onBackPressed()
        }

        binding.checkPayAlipay.setOnClickListener { setPayProvider("ali_pay") }

        binding.checkPayWechat.setOnClickListener { setPayProvider("wx_pay") }

        // Plans load asynchronously, so a coupon accepted before they arrive has its discount
        // applied here instead of in the popup callback.
        vipViewModel.getProducts { result ->
            when (result) {
                is OptionSuccess -> {
                    vipComboAdapter = VipComboAdapter(context, result.data)
                    binding.combos.adapter = vipComboAdapter

                    if (Preferences.isUseCoupon()) {
                        vipComboAdapter.updatePrice(0, 16.0)
                    }
                }

                is OptionError -> ToastUtils.makeTextLong(result.message ?: "未能获取到价格数据")
            }
        }

        if (AppConfig.allowADReward() || AppConfig.allowADSplash() || AppConfig.allowADInterstitial()) {
            // The agreement check starts selected only when any ad type is allowed; otherwise the
            // user must tick it before paying.
            binding.check.isSelected = true
        }

        binding.check.setOnClickListener { view ->
            view.isSelected = !view.isSelected
        }

        binding.pay.setOnClickListener {
            pay()
        }

        binding.memberServiceAgreement.setOnClickListener {
            ARouter.getInstance().build("/web/activity")
                .withString("title", "会员服务协议")
                .withString("url", AppConfig.memberServiceAgreementUrl)
                .navigation()
        }
    }

    private fun pay() {
        // Checks run in order: agreement ticked, then a logged-in account, then a selected plan,
        // and each failure shows a toast and stops.
        if (binding.check.isSelected) {
            val accountId = Preferences.account?.id
            if (accountId == null) {
                ToastUtils.makeTextShort("请先登录")
                // Starts a login and returns without paying; the user must tap pay again after
                // logging in.
                loginHelper.loginByDefaultWechat()
                return
            }

            // 获取当前选中的商品的ID
            val productId = (binding.combos.adapter as? VipComboAdapter)?.selectedProduct?.id
            if (productId == null) {
                ToastUtils.makeTextShort("请先选择要开通的套餐")
                return
            }

            payHelper.createOrderAndPay(
                accountId,
                payProvider,  // 使用当前选中的支付方式
                productId,
                Preferences.isUseCoupon(),
                "YOUR_WECHAT_APP_ID"
            )
        } else {
            ToastUtils.makeTextShort("请先阅读并同意《会员服务协议》")
        }
    }

}
