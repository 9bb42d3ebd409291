/*
 * Checks Preferences against values written straight into the default MMKV store. It covers the
 * free watermark quota, kept as a bracketed list of save times, and the reading of malformed
 * stored text. It also checks that membership is read from the stored account alone.
 */
package com.camera.two.config

import com.answer.camera.model.Account
import com.camera.two.AppTest
import com.camera.two.db.Converters
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PreferencesTest : AppTest() {

    private val stored get() = MMKV.defaultMMKV()

    @Test
    fun freeQuotaCountsTwoSavesADayAndDropsEarlierDays() {
        val now = System.currentTimeMillis()
        // Left by an earlier run: a save two days ago and one today.
        stored.encode("free_watermark_time", "[${now - 2 * 24 * 3600_000L}, $now]")
        // The entry from two days ago no longer counts, so today's single save leaves room for one
        // more; after useFreeWatermarkQuota there are two saves today and the quota is spent.
        assertTrue(Preferences.hasFreeWatermarkQuota())
        Preferences.useFreeWatermarkQuota()
        assertFalse(Preferences.hasFreeWatermarkQuota())
        // Afterwards the stored list holds exactly two times, both at or after now: the old entry
        // is gone and the new save was appended.
        val kept = Converters.LongListConverters().stringToLongList(stored.getString("free_watermark_time", null)!!)!!
        assertTrue(kept.size == 2 && kept.all { it >= now })
    }

    @Test
    fun malformedStoredValuesReadAsNothing() {
        // Neither a truncated account object nor a list with a non-number may throw: the account
        // reads as null and the quota as unused.
        stored.encode("account", "{not json")
        stored.encode("free_watermark_time", "[1, \"x\"")
        assertNull(Preferences.account)
        assertTrue(Preferences.hasFreeWatermarkQuota())
        // An account object without its id also converts to null.
        assertNull(Converters.AccountConverters().stringToAccount("{\"nickName\": \"no id\"}"))
    }

    @Test
    fun membershipComesOnlyFromTheStoredAccount() {
        assertFalse(Preferences.isVip)
        Preferences.account = Account("u1", nickName = "n")
        assertFalse(Preferences.isVip)
        Preferences.account = Account("u1", isVip = true)
        assertEquals(Account("u1", isVip = true), Preferences.account)
        assertTrue(Preferences.isVip)
    }
}
