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
    private val accountService = AccountService("https://camera.example")

    fun getAccountById(id: String, callback: (OptionResult<Account>) -> Unit) {
        // Fetched on IO, answered on Main; dropped if the ViewModel is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            val account = accountService.getAccountById(id)
            withContext(Dispatchers.Main) {
                callback(account.toOptionResult())
            }
        }
    }

    fun loginByWechatCode(code: String, callback: (OptionResult<Account>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val account = accountService.loginByWechatCode(code)
            withContext(Dispatchers.Main) {
                callback(account.toOptionResult())
            }
        }
    }
}
