/*
 * Keeps the app's settings and small pieces of user state in the key-value store `prefs` inherited
 * from BasePreferences. Each property reads on every access and writes straight through, so the
 * object holds no cached copy. Account and timestamp lists are stored as strings through the
 * Converters classes. The daily free-watermark and reward-video limits each keep a list of use
 * timestamps; the has- methods count today's entries, and the use- methods add one.
 */
package com.camera.two.config

import com.answer.camera.config.CameraPreferences
import com.answer.camera.model.Account
import com.answer.camera.reports.ReportHelper
import com.answer.sdk.config.BasePreferences
import com.answer.sdk.utils.DateUtils
import com.camera.two.db.Converters

object Preferences : BasePreferences() {

    private var isUseCoupon = false
    /**
     * Reads the stored flag, not the private field above, so the result survives a restart and
     * always matches the last setUseCoupon call.
     */
    fun isUseCoupon() = prefs.decodeBool(KEY_IS_USE_COUPON, false)

    fun setUseCoupon(isUnlock: Boolean) {
        isUseCoupon = isUnlock
        prefs.encode(KEY_IS_USE_COUPON, isUnlock)
    }

    /**
     * These properties delegate reads and writes to CameraPreferences, so both objects see and
     * change the same values.
     */
    var isAntiCounterfeiting by CameraPreferences::isAntiCounterfeiting
    var textColor by CameraPreferences::textColor
    var editTextColor by CameraPreferences::editTextColor
    var grid by CameraPreferences::grid
    var isAllowPlaySounds by CameraPreferences::isAllowPlaySounds
    var locationFormat by CameraPreferences::locationFormat

    var isShowGuide: Boolean
        get() = prefs.decodeBool(KEY_IS_SHOW_GUIDE, false)
        set(value) {
            prefs.encode(KEY_IS_SHOW_GUIDE, value)
        }

    var isShowVip: Boolean
        get() = prefs.decodeBool(KEY_IS_SHOW_VIP, true)
        set(value) {
            prefs.encode(KEY_IS_SHOW_VIP, value)
        }

    var isFirstRequestStoragePermission: Boolean
        get() = prefs.getBoolean(KEY_IS_FIRST_REQUEST_STORAGE_PERMISSION, true)
        set(value) {
            prefs.encode(KEY_IS_FIRST_REQUEST_STORAGE_PERMISSION, value)
        }

    var account: Account?
        get() {
            // A missing or blank string yields null, so the converter is never called with empty
            // text.
            val string = prefs.getString(KEY_ACCOUNT, null)
            return if (!string.isNullOrBlank()) Converters.AccountConverters().stringToAccount(string) else null
        }
        set(value) {
            prefs.encode(KEY_ACCOUNT, Converters.AccountConverters().accountToString(value))
        }

    var isPersonalizedButton: Boolean
        get() = prefs.decodeBool(KEY_IS_PERSONALIZED_BUTTON, false)
        set(value) {
            prefs.encode(KEY_IS_PERSONALIZED_BUTTON, value)
        }

    // Falls back to the first report tag when the stored one is no longer known
    var reportTag: String
        get() {
            // first() throws if ReportHelper lists no reports, so this getter needs at least one
            // entry.
            val tag = ReportHelper().allReportInfo.first().tag
            val string = prefs.getString(KEY_REPORT_TAG, tag) ?: tag
            return if (string in ReportHelper.allReportInfoTag) string else tag
        }
        set(value) {
            prefs.encode(KEY_REPORT_TAG, value)
        }

    /**
     * Timestamps in milliseconds, one for each free watermark use, serialised to a single string;
     * an unparseable or missing value becomes an empty list.
     */
    private var freeWatermarkTime: List<Long>
        get() {
            val string = prefs.getString(KEY_FREE_WATERMARK_TIME, null)
            return if (!string.isNullOrBlank()) {
                Converters.LongListConverters().stringToLongList(string) ?: emptyList()
            } else {
                emptyList()
            }
        }
        set(value) {
            prefs.encode(KEY_FREE_WATERMARK_TIME, Converters.LongListConverters().longListToString(value))
        }

    /**
     * A null account or a null isVip counts as not VIP unless AppConfig.isFree is set.
     */
    val isVip: Boolean
        get() = AppConfig.isFree || account?.isVip == true

    // Two free watermark uses per calendar day
    fun hasFreeWatermarkQuota(): Boolean =
        freeWatermarkTime
            .filter { DateUtils.formatDate("yyyy-MM-dd", it) == DateUtils.formatDate("yyyy-MM-dd", System.currentTimeMillis()) }
            .size < 2


    fun useFreeWatermarkQuota() {
        // Drops timestamps from earlier days before appending now, so the stored list never holds
        // more than today's uses. For example, entries from yesterday 22:00 and today 09:00 become
        // [today 09:00, now]; one more check then sees 2 and returns false.
        val value = freeWatermarkTime
            .filter { DateUtils.formatDate("yyyy-MM-dd", it) == DateUtils.formatDate("yyyy-MM-dd", System.currentTimeMillis()) } + System.currentTimeMillis()
        freeWatermarkTime = value
    }

    /**
     * Same storage scheme as freeWatermarkTime, but it records reward-video plays.
     */
    private var isSameDay: List<Long>
        get() {
            val string = prefs.getString(KEY_IS_SAME_DAY, null)
            return if (!string.isNullOrBlank()) {
                Converters.LongListConverters().stringToLongList(string) ?: emptyList()
            } else {
                emptyList()
            }
        }
        set(value) {
            prefs.encode(KEY_IS_SAME_DAY, Converters.LongListConverters().longListToString(value))
        }

    // Three reward videos per calendar day
    fun hasRewardVideoQuota(): Boolean =
        isSameDay
            .filter { DateUtils.formatDate("yyyy-MM-dd", it) == DateUtils.formatDate("yyyy-MM-dd", System.currentTimeMillis()) }
            .size < 3


    fun useRewardVideoQuota() {
        // Same pruning as useFreeWatermarkQuota: only today's plays plus the new one are written
        // back.
        val value = isSameDay
            .filter { DateUtils.formatDate("yyyy-MM-dd", it) == DateUtils.formatDate("yyyy-MM-dd", System.currentTimeMillis()) } + System.currentTimeMillis()
        isSameDay = value
    }


    /**
     * Defaults to 0 when the key is absent.
     */
    var vipSignInDays: Int
        get() = prefs.decodeInt(KEY_VIP_SIGN_IN_DAYS, 0)
        set(value) {
            prefs.encode(KEY_VIP_SIGN_IN_DAYS, value)
        }
    /**
     * Backed by KEY_IS_TODAY_SIGNED. toString turns a null from decodeString into the text "null".
     */
    var signedTime: String
        get() = prefs.decodeString(KEY_IS_TODAY_SIGNED, "").toString()
        set(value) {
            prefs.encode(KEY_IS_TODAY_SIGNED, value)
        }


    /**
     * These strings are the names under which values are saved. If one is renamed, values already
     * stored under the old name are no longer read.
     */
    private const val KEY_IS_USE_COUPON = "is_use_coupon"
    private const val KEY_IS_SHOW_GUIDE = "is_show_guide"
    private const val KEY_IS_SHOW_VIP = "is_show_vip"
    private const val KEY_IS_TODAY_SIGNED = "is_today_signed"
    private const val KEY_IS_FIRST_REQUEST_STORAGE_PERMISSION = "is_first_request_storage_permission"
    private const val KEY_ACCOUNT = "account"
    private const val KEY_IS_PERSONALIZED_BUTTON = "is_personalized_button"
    private const val KEY_REPORT_TAG = "report_tag"
    private const val KEY_FREE_WATERMARK_TIME = "free_watermark_time"
    private const val KEY_VIP_SIGN_IN_DAYS = "vip_sign_in_days"
    private const val KEY_IS_SAME_DAY = "is_same_day"
}
