/*
 * Finds the device position and names places for the camera's location watermark. tryLocation
 * checks the allowLocation switch and permission, takes the newest last known fix of the GPS or
 * network provider or else asks for one update, then onFix names it through the geocoder and
 * stores it as the companion's currentAMapLocation. searchLocation builds on that fix: blank
 * keywords list addresses at the position, other keywords run a geocoder name search, and the
 * addresses are turned into PoiItemV2 inside a PoiResultV2. The companion holds the current
 * location and picked place and formats them as coordinates or as an address cut to a chosen
 * format.
 */
package com.answer.camera.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.answer.sdk.helper.OptionError
import com.answer.sdk.helper.OptionResult
import com.answer.sdk.helper.OptionSuccess
import com.answer.sdk.utils.AppUtils
import com.answer.sdk.utils.ThreadUtils
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * @Description  定位与地点搜索：位置取自系统 LocationManager，地名与搜索取自系统 Geocoder，以高德的数据类交给调用方
 */
class LocationHelper {
    /**
     * Read through AppUtils on each access, so the helper holds no context of its own.
     */
    private val context: Context get() = AppUtils.appContext

    /**
     * Last known position of the GPS or network provider first, else one update from the first
     * enabled of them; the fix is named through the geocoder and kept as currentAMapLocation.
     */
    @SuppressLint("MissingPermission")
    fun tryLocation(callback: (OptionResult<AMapLocation>) -> Unit) {
        // Checked before permissions, so with the switch off no location call is made at all.
        if (!allowLocation) return callback(OptionError("未开启定位"))
        // Either fine or coarse permission is enough.
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        if (!granted) return callback(OptionError("未获取定位权限"))
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        // Among providers with a last fix the one with the latest time wins; null when none has
        // one.
        val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (last != null) return onFix(last, callback)
        // GPS is tried before network; with neither enabled the callback gets an error without
        // waiting.
        val provider = providers.firstOrNull { manager.isProviderEnabled(it) }
            ?: return callback(OptionError("定位服务未开启"))
        @Suppress("DEPRECATION")
        manager.requestSingleUpdate(provider, object : LocationListener {
            override fun onLocationChanged(location: Location) = onFix(location, callback)

            override fun onProviderDisabled(provider: String) {
                // Stops waiting for an update once the provider is turned off, then reports the
                // error.
                manager.removeUpdates(this)
                callback(OptionError("定位服务未开启"))
            }

            override fun onProviderEnabled(provider: String) {}

            @Deprecated("Deprecated in Java")
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        }, Looper.getMainLooper())
    }

    private fun onFix(location: Location, callback: (OptionResult<AMapLocation>) -> Unit) {
        // Built from the raw fix first, so coordinates are present even when naming fails.
        val aMapLocation = AMapLocation(location)
        // A position without a name is still a fix; the address fields stay empty then.
        geocode(null, location.latitude, location.longitude, 1) { addresses, _ ->
            addresses?.firstOrNull()?.let {
                aMapLocation.country = it.countryName
                aMapLocation.province = it.adminArea
                // Where an address has no locality, the sub-admin area stands in for the city.
                aMapLocation.city = it.locality ?: it.subAdminArea
                aMapLocation.district = it.subLocality
                aMapLocation.street = it.thoroughfare
                aMapLocation.setNumber(it.subThoroughfare)
                aMapLocation.poiName = it.featureName
                aMapLocation.address = it.getAddressLine(0)
                aMapLocation.locationDetail = placeName(it)
                aMapLocation.description = it.getAddressLine(0)
            }
            // Stored in the companion so searches and address formatting can use it without a new
            // fix.
            currentAMapLocation = aMapLocation
            callback(OptionSuccess(aMapLocation))
        }
    }

    /**
     * Empty keywords: the places the geocoder names at the current position. Otherwise a geocoder
     * name search, places in the given (or current) city first.
     */
    fun searchLocation(keyWords: String, city: String?, pageSize: Int, callback: (OptionResult<PoiResultV2>) -> Unit) {
        val location = currentAMapLocation
        // A listing of nearby places needs a position, so a fix is sought first and the search
        // runs again; a successful fix has set currentAMapLocation by then, so the rerun does not
        // repeat this branch.
        if (keyWords.isBlank() && location == null) {
            return tryLocation {
                when (it) {
                    is OptionSuccess -> searchLocation(keyWords, city, pageSize, callback)
                    is OptionError -> callback(it)
                }
            }
        }
        // A city passed by the caller wins over the city of the current fix.
        val biasCity = city ?: location?.city
        val query = PoiSearchV2.Query(keyWords, "", biasCity ?: "").apply { setPageSize(pageSize) }
        // location!! holds because the blank case without a location returned above; the bound is
        // only carried in the result, as the lookup below is a reverse geocode of the position
        // itself.
        val bound = if (keyWords.isBlank()) PoiSearchV2.SearchBound(LatLonPoint(location!!.latitude, location.longitude), 1000) else null
        // Blank keywords become null, which geocode treats as a reverse lookup; for a name search
        // the 0.0 fallback coordinates are not used.
        geocode(keyWords.ifBlank { null }, location?.latitude ?: 0.0, location?.longitude ?: 0.0, pageSize) { addresses, error ->
            if (addresses == null) return@geocode callback(OptionError(error ?: "搜索失败"))
            // false sorts before true and sortedBy is stable, so places in biasCity come first in
            // geocoder order; with no bias city the order is unchanged.
            val pois = addresses.map { toPoiItemV2(it, location) }.distinct()
                .sortedBy { !biasCity.isNullOrEmpty() && it.cityName != biasCity }
            // All addresses go into a single page numbered 1, at most pageSize of them.
            callback(OptionSuccess(PoiResultV2.createPagedResult(query, bound, 1, ArrayList(pois))))
        }
    }

    /**
     * Reverse geocoding when [name] is null, else a name search; the answer comes on the main
     * thread. From API 33 the listener forms are used, before it the blocking ones off the main thread.
     */
    private fun geocode(name: String?, latitude: Double, longitude: Double, max: Int, done: (List<Address>?, String?) -> Unit) {
        // Without a geocoder on the device the error is reported at once, on the calling thread.
        if (!Geocoder.isPresent()) return done(null, "无可用的地理编码服务")
        // Both later answers go through onMain, so done runs on the main thread for them.
        val reply = { addresses: List<Address>?, error: String? -> onMain { done(addresses, error) } }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val listener = object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) = reply(addresses, null)

                override fun onError(errorMessage: String?) = reply(null, errorMessage)
            }
            // From API 33 the platform calls the listener itself, so no background work is started
            // here.
            if (name == null) geocoder.getFromLocation(latitude, longitude, max, listener)
            else geocoder.getFromLocationName(name, max, listener)
        } else {
            // Before API 33 these calls block, so they run on the IO scope; a null list becomes
            // empty and any exception becomes the error message.
            ThreadUtils.ioScope.launch {
                try {
                    @Suppress("DEPRECATION")
                    val addresses = if (name == null) geocoder.getFromLocation(latitude, longitude, max)
                    else geocoder.getFromLocationName(name, max)
                    reply(addresses.orEmpty(), null)
                } catch (e: Exception) {
                    reply(null, e.message)
                }
            }
        }
    }

    private fun onMain(block: () -> Unit) {
        // Runs at once when already on the main thread; otherwise posts, so the block runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }

    private fun placeName(address: Address): String =
        address.featureName?.takeIf { it.isNotBlank() } ?: address.getAddressLine(0) ?: ""

    /**
     * Addresses from a reverse lookup may carry no coordinates of their own: the asked position
     * stands in then.
     */
    private fun toPoiItemV2(address: Address, near: AMapLocation?): PoiItemV2 {
        val latitude = if (address.hasLatitude()) address.latitude else near?.latitude ?: 0.0
        val longitude = if (address.hasLongitude()) address.longitude else near?.longitude ?: 0.0
        val title = placeName(address)
        // The id joins coordinates and title, e.g. "39.9,116.4,Park", so two places with the same
        // position and title share one id.
        return PoiItemV2("$latitude,$longitude,$title", LatLonPoint(latitude, longitude), title, address.getAddressLine(0)).apply {
            provinceName = address.adminArea
            cityName = address.locality ?: address.subAdminArea
            adName = address.subLocality
        }
    }

    companion object {
        /**
         * Off until set true; tryLocation returns an error at once while it is false.
         */
        var allowLocation: Boolean = false

        var currentAMapLocation: AMapLocation? = null

        private var currentPoiItemV2: PoiItemV2? = null

        /** The one platform geocoder all lookups go through. */
        val geocoder: Geocoder by lazy { Geocoder(AppUtils.appContext) }

        fun setCurrentPoiItemV2(poi: PoiItemV2) {
            currentPoiItemV2 = poi
        }

        fun getCurrentPoiItemV2(): PoiItemV2? = currentPoiItemV2

        /**
         * Coordinates of the picked place, else of the current location, e.g. "39.9042°N, 116.4074°E".
         */
        fun formatLatitudeLongitude(): String {
            // A place the user picked wins over the device fix; with neither, the result is empty
            // text.
            val point = currentPoiItemV2?.latLonPoint
                ?: currentAMapLocation?.let { LatLonPoint(it.latitude, it.longitude) } ?: return ""
            // The sign becomes the hemisphere letter with four decimals: -33.8688 gives
            // "33.8688°S".
            val latitude = String.format(Locale.US, "%.4f°%s", Math.abs(point.latitude), if (point.latitude < 0) "S" else "N")
            val longitude = String.format(Locale.US, "%.4f°%s", Math.abs(point.longitude), if (point.longitude < 0) "W" else "E")
            return "$latitude, $longitude"
        }

        /**
         * 0: 省市区+地点, 1: 市区+地点, 2: 区+地点, 3: 地点
         */
        fun getDefaultLocationFormats(): List<Int> = listOf(0, 1, 2, 3)

        /**
         * The format is how many leading parts of province, city, district, place are left out;
         * a part equal to the one before it (a municipality's province and city) is written once.
         */
        fun getFormatAddressByPoiItemV2(format: Int, poiItemV2: PoiItemV2? = getCurrentPoiItemV2()): String {
            val parts = if (poiItemV2 != null) {
                listOf(poiItemV2.provinceName, poiItemV2.cityName, poiItemV2.adName, poiItemV2.title)
            } else {
                val location = currentAMapLocation ?: return ""
                // Falls back to the POI name when the location detail is null or empty.
                listOf(location.province, location.city, location.district, location.locationDetail.takeUnless { it.isNullOrEmpty() } ?: location.poiName)
            }
            // Format 1 drops the province, so parts A, B, C, D give "BCD"; values below 0 act as 0
            // and above 3 as 3, which still keeps the place. Empty parts are removed first, and
            // distinct removes any part equal to an earlier one, not only the one directly before
            // it.
            return parts.drop(format.coerceIn(0, 3)).filterNot { it.isNullOrEmpty() }.distinct().joinToString("")
        }
    }
}
