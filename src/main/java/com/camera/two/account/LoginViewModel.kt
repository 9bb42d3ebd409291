/*
 * Exchanges an account id or a WeChat login code for an Account through AccountService. Each call
 * runs on the IO dispatcher, and its result goes to a callback on the main thread.
 */
package com.camera.two.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.answer.camera.model.Account
import com.answer.camera.service.AccountService
import com.answer.sdk.helper.OptionResult
import com.answer.sdk.http.toOptionResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel : ViewModel() {
    /**
     * Each ViewModel instance builds its own AccountService for this base URL.
     */
    private val accountService = AccountService("https://camera.example")

    fun getAccountById(id: String, callback: (OptionResult<Account>) -> Unit) =
        answer(callback) { accountService.getAccountById(id) }

    fun loginByWechatCode(code: String, callback: (OptionResult<Account>) -> Unit) =
        answer(callback) { accountService.loginByWechatCode(code) }

    // Fetched on IO, answered on Main; dropped if the ViewModel is cleared first.
    private fun answer(callback: (OptionResult<Account>) -> Unit, call: () -> Result<Account>) {
        viewModelScope.launch(Dispatchers.IO) {
            val account = call()
            withContext(Dispatchers.Main) {
                // The callback runs on Main, so it may show toasts or update views.
                callback(account.toOptionResult())
            }
        }
    }
}
