// Stand-in for the account server behind sign-in: a WeChat auth code is answered with an account of
// its own (its id drawn from the code), never a member; an account is looked up only from the one
// this device has stored. Nothing is fetched from baseUrl.
package com.answer.camera.service

import com.answer.camera.model.Account
import com.camera.two.config.Preferences
import java.util.UUID

class AccountService(private val baseUrl: String) {

    fun getAccountById(id: String): Result<Account> {
        val account = Preferences.account
        return if (account != null && account.id == id) Result.success(account)
        else Result.failure(NoSuchElementException("账号不存在"))
    }

    fun loginByWechatCode(code: String): Result<Account> {
        if (code.isBlank()) return Result.failure(IllegalArgumentException("授权码无效"))
        val id = UUID.nameUUIDFromBytes(code.toByteArray()).toString()
        return Result.success(Account(id, nickName = "微信用户" + id.takeLast(4)))
    }
}
