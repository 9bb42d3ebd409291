/*
 * Holds watermark state for the camera screens. One part is the anti-counterfeiting flag, a
 * LiveData seeded from Preferences and written back on each change. The other is the current
 * WatermarkInfo, a StateFlow that starts at WatermarkConfig.defaultWatermark. setWaterMark swaps
 * in a new object, which reaches collectors. updateCurrentWatermarkAMapLocation changes the
 * current object in place and redraws it through refreshViews.
 */
package com.camera.two.ui.camera

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.answer.camera.location.LocationHelper
import com.answer.camera.watermarks.WatermarkInfo
import com.camera.two.config.Preferences
import com.camera.two.config.WatermarkConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class WatermarkViewModel: ViewModel() {

    private val _isAntiCounterfeiting= MutableLiveData<Boolean>(Preferences.isAntiCounterfeiting)
    val isAntiCounterfeiting : LiveData<Boolean> =  _isAntiCounterfeiting


    private val _currentWatermarkInfo= MutableStateFlow(WatermarkConfig.defaultWatermark)
    val currentWatermarkInfo: StateFlow<WatermarkInfo> = _currentWatermarkInfo

    fun changeIsAntiCounterfeiting(isAntiCounterfeiting: Boolean) {
       // The preference is written first, so the stored value already matches when observers
       // react.
       Preferences.isAntiCounterfeiting=isAntiCounterfeiting
        _isAntiCounterfeiting.value=isAntiCounterfeiting
    }
    fun setWaterMark(watermarkInfo: WatermarkInfo){
        // The assignment runs later on the main dispatcher, so a read right after this call can
        // still return the old object. Assigning an object equal to the current value emits
        // nothing.
        viewModelScope.launch(Dispatchers.Main) {
            _currentWatermarkInfo.value=watermarkInfo
        }
    }

    // The place picked in the picture editor becomes the current place, shown by the current watermark
    fun updateCurrentWatermarkAMapLocation(aMapLocation: AMapLocation) {
        LocationHelper.currentAMapLocation = aMapLocation
        // The StateFlow keeps the same object here, so collectors are not notified. Only
        // refreshViews redraws the watermark, after customLocation has been cleared.
        _currentWatermarkInfo.value.customLocation = null
        _currentWatermarkInfo.value.refreshViews()
    }

}
