/*
 * Builds a side panel anchored to the start edge that shows the signed-in account and opens
 * settings pages. refreshAccount reads the stored account to draw the avatar, the name and the
 * account management entry; init calls it once, and callers can call it again after the account
 * changes. Tapping the avatar or the name starts a WeChat login only when no account is stored,
 * while the other entries open ARouter paths or show toasts.
 */
package com.camera.two.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.answer.sdk.helper.AntiShakeClickListener
import com.answer.sdk.utils.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.camera.two.R
import com.camera.two.account.LoginHelper
import com.camera.two.config.Preferences
import com.camera.two.databinding.WindowMineBinding
import com.camera.two.ui.vip.VipHelper
import razerdp.basepopup.BasePopupWindow

class MineWindow(context: Context) : BasePopupWindow(context) {
    private val resources = context.resources
    /**
     * The context must be an Activity, since this cast throws otherwise and both helpers are built
     * from it.
     */
    private val activity = context as Activity
    private val loginHelper = LoginHelper(activity)
    private val vipHelper = VipHelper(activity)
    private val binding: WindowMineBinding by lazy {
        WindowMineBinding.inflate(LayoutInflater.from(context))
    }

    init {
        // Width comes from a dimension resource, while height fills the parent.
        width = resources.getDimensionPixelSize(com.answer.sdk.R.dimen.dp_760)
        height = ViewGroup.LayoutParams.MATCH_PARENT
        popupGravity = Gravity.START
        contentView = binding.root
        refreshAccount()
        intView()
    }

    private fun intView() {
        binding.avatar.setOnClickListener(AntiShakeClickListener {
            toLogin()
        })
        binding.nickName.setOnClickListener(AntiShakeClickListener {
            toLogin()
        })
        binding.suggestionFeedback.setOnClickListener {
            ARouter.getInstance().build("/mine/feedback").navigation()
        }
        // About and contact open the same route and are told apart only by the type extra.
        binding.aboutUs.setOnClickListener {
            ARouter.getInstance().build("/mine/aboutUs").withString("type", "aboutUs").navigation()
        }
        binding.contactUs.setOnClickListener(AntiShakeClickListener {
            ARouter.getInstance().build("/mine/aboutUs").withString("type", "contactUs").navigation()
        })
        binding.accountMange.setOnClickListener {
            ARouter.getInstance().build("/account/manage").navigation()
        }
        binding.userPact.setOnClickListener(AntiShakeClickListener {
            ARouter.getInstance().build("/mine/privacyCenter").navigation()
        })
        binding.checkVersion.setOnClickListener(AntiShakeClickListener {
            ToastUtils.makeTextShort("当前版本为最新版")
        })
        // Only a non-VIP user launches the VIP flow; a VIP user gets a toast instead.
        binding.vipStart.setOnClickListener(AntiShakeClickListener {
            if (!Preferences.isVip) {
                vipHelper.launcherVip()
            } else {
                ToastUtils.makeTextShort("您已是尊贵的会员！")
            }
        })
    }

    /**
     * A login starts only when Preferences holds no account, so tapping again while signed in just
     * shows a toast.
     */
    private fun toLogin() {
        val account = Preferences.account
        if (account == null) {
            loginHelper.loginByDefaultWechat()
        } else {
            ToastUtils.makeTextShort("您已登录")
        }
    }

    fun refreshAccount() {
        val account = Preferences.account

        // A null avatar or a failed load shows default_avatar, and a loaded image is cropped to a
        // circle.
        Glide.with(context)
            .load(account?.avatar)
            .error(R.drawable.default_avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(binding.avatar)
        binding.nickName.text = if (account == null) {
            "点击登录"
        } else {
            // Without a nickname the phone number is masked: characters 3 to 6 become "****", so
            // 12345678901 shows as 123****8901, and a null phone gives an empty name.
            if (account.nickName.isNullOrEmpty()) {
                // Fall back to the masked phone number
                account.phoneNumber?.replaceRange(3, 7, "****")?.toString() ?: ""
            } else {
                account.nickName
            }
        }
        // The account management entry is hidden while signed out.
        binding.accountMange.visibility = if (account == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
