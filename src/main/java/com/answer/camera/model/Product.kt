package com.answer.camera.model

/**
 * A membership plan on sale; price is what is charged now, origPrice the list price.
 */
data class Product(
    val id: String,
    val name: String,
    val description: String,
    var price: Double,
    val origPrice: Double
)
