/*
 * Loads products on the IO dispatcher in viewModelScope and passes the wrapped OptionResult to the
 * callback on the main thread, so the callback may update views. Clearing the ViewModel cancels
 * the job, so the callback may not run.
 */
package com.camera.two.ui.vip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.answer.camera.model.Product
import com.answer.camera.service.ProductService
import com.answer.sdk.helper.OptionResult
import com.answer.sdk.http.toOptionResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VipViewModel : ViewModel() {
    private val productService = ProductService("https://camera.example")

    fun getProducts(optionResult: (OptionResult<List<Product>>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val products = productService.getProducts()
            withContext(Dispatchers.Main) {
                optionResult(products.toOptionResult())
            }
        }
    }
}
