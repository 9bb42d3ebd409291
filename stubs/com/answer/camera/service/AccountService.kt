// Stand-in for the account server behind sign-in: it answers only from the account this device has
// stored, and never changes its membership. Nothing is fetched from baseUrl.
package com.answer.camera.service

import com.answer.camera.model.Account
import com.camera.two.config.Preferences

class AccountService(private val baseUrl: String) {

    fun getAccountById(id: String): Result<Account> {
        val account = Preferences.account
        return if (account != null && account.id == id) Result.success(account)
        else Result.failure(NoSuchElementException("账号不存在"))
    }
}
