// Stand-in for the billing server's product catalogue: the products are read from products.json,
// a class-path resource beside this class. Nothing is fetched from baseUrl.
package com.answer.camera.service

import com.answer.camera.model.Product
import org.json.JSONArray

class ProductService(private val baseUrl: String) {

    fun getProducts(): Result<List<Product>> = runCatching {
        val text = checkNotNull(ProductService::class.java.getResourceAsStream("products.json")) { "未能获取到价格数据" }
            .bufferedReader().use { it.readText() }
        val array = JSONArray(text)
        List(array.length()) { i ->
            val item = array.getJSONObject(i)
            Product(
                id = item.getString("id"),
                name = item.getString("name"),
                description = item.getString("description"),
                price = item.getDouble("price"),
                origPrice = item.getDouble("origPrice")
            )
        }
    }
}
