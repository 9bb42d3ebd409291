/*
 * Tests LocationHelper against Robolectric's location manager and geocoder shadows. place builds a
 * geocoder answer, and resetLocation clears the static location state before and after each test
 * so no result leaks from one test to the next. One test checks the address and coordinate strings
 * for a located fix and for a picked point of interest. The other walks through tryLocation's
 * refusals in order (switch off, no permission, no provider) and ends with a successful live fix.
 */
package com.answer.camera.location

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Location
import android.location.LocationManager
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.answer.sdk.helper.OptionError
import com.answer.sdk.helper.OptionResult
import com.answer.sdk.helper.OptionSuccess
import com.camera.two.AppTest
import com.camera.two.config.WatermarkConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** A place in 北京市东城区 as the platform geocoder names it. */
fun place(name: String) = Address(Locale.CHINA).apply {
    featureName = name; adminArea = "北京市"; locality = "北京市"; subLocality = "东城区"
    setAddressLine(0, "北京市东城区$name"); latitude = 39.9163; longitude = 116.3972
}

/** Clears the location state that lives for the whole process; the geocoder then answers [places]. */
fun resetLocation(vararg places: Address) {
    LocationHelper.allowLocation = false
    LocationHelper.currentAMapLocation = null
    LocationHelper::class.java.getDeclaredField("currentPoiItemV2").apply { isAccessible = true }.set(null, null)
    WatermarkConfig.defaultWatermark.customLocation = null
    // The shadow gets no error and a fixed list, so every reverse geocode in the test answers with
    // these places.
    shadowOf(LocationHelper.geocoder).apply { setErrorMessage(null); setFromLocation(places.toList()) }
}

class LocationHelperTest : AppTest() {
    /**
     * Looked up on each use, since each test runs with a new Application and therefore a new
     * location manager.
     */
    private val manager get() = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    @Before @After
    fun reset() = resetLocation(place("故宫"))

    private fun locate(fix: Location? = null): OptionResult<AMapLocation> {
        var result: OptionResult<AMapLocation>? = null
        // The fix is simulated only after tryLocation is called, so a success comes from an update
        // delivered after the request. idle then lets the callbacks run, and the !! fails the test
        // if none of them answered.
        LocationHelper().tryLocation { result = it }
        fix?.let { manager.simulateLocation(it) }
        idle()
        return result!!
    }

    @Test
    fun addressFormatsLeaveOutLeadingPartsAndRepeats() {
        assertEquals("", LocationHelper.getFormatAddressByPoiItemV2(0))
        LocationHelper.currentAMapLocation = AMapLocation("gps").apply {
            province = "北京市"; city = "北京市"; district = "东城区"; poiName = "故宫"; latitude = 39.9042; longitude = 116.4074
        }
        // Province and city are both 北京市, but the name appears only once.
        assertEquals("北京市东城区故宫", LocationHelper.getFormatAddressByPoiItemV2(0))
        assertEquals("39.9042°N, 116.4074°E", LocationHelper.formatLatitudeLongitude())
        LocationHelper.setCurrentPoiItemV2(PoiItemV2("1", LatLonPoint(-33.8568, 151.2153), "悉尼歌剧院", "").apply {
            provinceName = "新南威尔士州"; cityName = "悉尼"; adName = "悉尼中心区"
        })
        assertEquals(
            listOf("新南威尔士州悉尼悉尼中心区悉尼歌剧院", "悉尼悉尼中心区悉尼歌剧院", "悉尼中心区悉尼歌剧院", "悉尼歌剧院"),
            LocationHelper.getDefaultLocationFormats().map { LocationHelper.getFormatAddressByPoiItemV2(it) }
        )
        // A negative latitude prints as its absolute value followed by S.
        assertEquals("33.8568°S, 151.2153°E", LocationHelper.formatLatitudeLongitude())
    }

    @Test
    fun locationIsRefusedUntilAllowedPermittedAndProvidedThenTakesALiveFix() {
        assertEquals("未开启定位", (locate() as OptionError).message)
        LocationHelper.allowLocation = true
        assertEquals("未获取定位权限", (locate() as OptionError).message)
        grant(Manifest.permission.ACCESS_COARSE_LOCATION)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        // The coarse permission alone passes the permission check; with both GPS and network
        // turned off, the service counts as off.
        assertEquals("定位服务未开启", (locate() as OptionError).message)
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val fix = (locate(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 39.9042; longitude = 116.4074 }) as OptionSuccess).data
        // The result matches the 故宫 place that the geocoder answers with, and the same object is
        // kept as currentAMapLocation.
        assertEquals("北京市东城区故宫", fix.address)
        assertSame(fix, LocationHelper.currentAMapLocation)
    }
}
