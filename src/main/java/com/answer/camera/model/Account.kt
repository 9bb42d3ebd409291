package com.answer.camera.model

/**
 * The signed-in user as the account server describes it.
 */
data class Account(
    val id: String,
    val nickName: String? = null,
    val phoneNumber: String? = null,
    val avatar: String? = null,
    val isVip: Boolean = false
)
