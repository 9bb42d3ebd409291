/*
 * Shows the stored account's avatar, name and ID, or "未登录" when no account is stored, and lets the
 * user log out or cancel the account. Both actions only set Preferences.account to null, show a
 * toast and close the screen. Cancelling the account asks for confirmation in a popup first.
 */
package com.camera.two.ui.mine

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.answer.sdk.component.activity.BaseActivity
import com.answer.sdk.utils.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.camera.two.R
import com.camera.two.config.Preferences
import com.camera.two.databinding.ActivityAccountManageBinding
import com.lxj.xpopup.XPopup

/**
 * 账号管理：显示当前账号，退出登录或注销
 */
@Route(path = "/account/manage")
class AccountManageActivity : BaseActivity() {
    private lateinit var binding: ActivityAccountManageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val account = Preferences.account
        // A null or failing avatar falls back to default_avatar, and the image is cropped to a
        // circle.
        Glide.with(context)
            .load(account?.avatar)
            .error(R.drawable.default_avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(binding.avatar)
        binding.nickName.text = if (account == null) {
            "未登录"
        } else {
            // Same fallback as the drawer: the masked phone number when no nickname is set
            val name = if (account.nickName.isNullOrEmpty()) {
                // Characters 3 to 6 are masked, so 13812345678 becomes 138****5678; an account
                // with no phone number gets an empty name.
                account.phoneNumber?.replaceRange(3, 7, "****")?.toString() ?: ""
            } else {
                account.nickName
            }
            "$name\nID：${account.id}"
        }
        binding.back.setOnClickListener { finish() }
        binding.logout.setOnClickListener { clearAccount("已退出登录") }
        binding.eliminate.setOnClickListener {
            // Only the confirm button clears the account; the cancel listener does nothing.
            XPopup.Builder(context).asConfirm(
                "注销账号", "注销后本机保存的账号信息将被清除，确定注销吗？",
                "取消", "注销",
                { clearAccount("账号已注销") }, {}, false
            ).show()
        }
    }

    private fun clearAccount(message: String) {
        Preferences.account = null
        ToastUtils.makeTextShort(message)
        finish()
    }
}
