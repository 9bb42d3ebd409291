package com.camera.two.db

import com.answer.camera.model.Account
import org.json.JSONArray
import org.json.JSONObject

/** Stored values to and from JSON strings; a string that cannot be parsed gives null. */
object Converters {

    class AccountConverters {
        fun accountToString(account: Account?): String? = account?.let {
            JSONObject()
                .put("id", it.id)
                .put("nickName", it.nickName)
                .put("phoneNumber", it.phoneNumber)
                .put("avatar", it.avatar)
                .put("isVip", it.isVip)
                .toString()
        }

        fun stringToAccount(string: String): Account? = runCatching {
            val json = JSONObject(string)
            Account(
                id = json.getString("id"),
                nickName = json.optStringOrNull("nickName"),
                phoneNumber = json.optStringOrNull("phoneNumber"),
                avatar = json.optStringOrNull("avatar"),
                isVip = json.optBoolean("isVip", false)
            )
        }.getOrNull()

        // put(name, null) leaves the key out, so an absent key is a null field.
        private fun JSONObject.optStringOrNull(name: String): String? =
            if (isNull(name)) null else getString(name)
    }

    class LongListConverters {
        fun longListToString(list: List<Long>): String = JSONArray(list).toString()

        fun stringToLongList(string: String): List<Long>? = runCatching {
            val array = JSONArray(string)
            List(array.length()) { array.getLong(it) }
        }.getOrNull()
    }
}
