/*
 * Shows a camera settings screen whose toggles write into a CameraViewModel and whose selected
 * states are driven back from values that view model exposes for collection. onCreate injects the
 * view model and inflates the layout, then initView wires the click handlers and initObserves
 * starts one collector per setting. Each toggle flips its own selected state and passes the new
 * state to a matching setter; the collectors then set the same views from the view model's values.
 * Two rows open other screens through ARouter routes.
 */
package com.camera.two.ui.camera

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.answer.camera.camera.CameraViewModel
import com.answer.sdk.component.activity.BaseActivity
import com.camera.two.databinding.ActivitySettingBinding
import com.camera.two.viewmod.VMScope
import com.camera.two.viewmod.injectViewModel
import com.otaliastudios.cameraview.controls.Grid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/activity/setting")
class SettingActivity : BaseActivity() {

    lateinit var binding: ActivitySettingBinding

    /**
     * Filled by injectViewModel using the scope name given here; it must be set before initView or
     * initObserves reads it.
     */
    @VMScope(scopeName = "camera")
    lateinit var cameraViewModel: CameraViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Runs before initView and initObserves because both read the lateinit cameraViewModel,
        // and reading it earlier would throw UninitializedPropertyAccessException.
        injectViewModel()
        // The binding is assigned before initView, since every listener and collector reaches its
        // views through it.
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initObserves()
    }

    private fun initView(){
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.grid.setOnClickListener {
            // The view's selected flag holds the toggle state, so the new value decides the setter
            // argument: an unselected row that is tapped becomes selected and sends Grid.DRAW_3X3,
            // and a second tap sends Grid.OFF.
            it.isSelected = !it.isSelected
            if (it.isSelected){
                cameraViewModel.setCurrentGrid(Grid.DRAW_3X3)
            }else{
                cameraViewModel.setCurrentGrid(Grid.OFF)
            }
        }
        binding.savePath.setOnClickListener {
            ARouter.getInstance().build("/activity/savePath").navigation()
        }
        binding.selectorCheckSettingImg.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected){
                cameraViewModel.setIsSaveTwoPicture(true)
            }else{
                cameraViewModel.setIsSaveTwoPicture(false)
            }
        }

        binding.resolutionSetting.setOnClickListener {
            ARouter.getInstance().build("/resolution/setting").navigation()
        }

        binding.playSounds.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected){
                cameraViewModel.setAllowPlaySounds(true)
            }else{
                cameraViewModel.setAllowPlaySounds(false)
            }
        }
        binding.vibration.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected){
                cameraViewModel.setAllowVibration(true)
            }else{
                cameraViewModel.setAllowVibration(false)
            }
        }

        binding.selfieMirror.setOnClickListener {
            // Only the view's selected state changes here; no view model setter is called for this
            // row.
            it.isSelected = !it.isSelected
        }

        binding.confirmPhotograph.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected){
                cameraViewModel.setCurrentConfirmPicture(true)
            }else{
                cameraViewModel.setCurrentConfirmPicture(false)
            }
        }

    }

    private fun initObserves(){

        // Each flow is collected in its own coroutine, so one waiting collector never blocks the
        // others. The collectors end with the screen.
        lifecycleScope.launch(Dispatchers.IO) {
            cameraViewModel.currentGrid.collect { grid ->
                withContext(Dispatchers.Main) {
                    // The collector runs on the IO dispatcher, so the view update switches to
                    // Main; any grid other than Grid.OFF, not only DRAW_3X3, marks the row
                    // selected.
                    binding.grid.isSelected = grid != Grid.OFF
                }
            }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            cameraViewModel.allowPlaySounds.collect { allowPlaySounds ->
                withContext(Dispatchers.Main) {
                    // If a tap's setter makes this value emit, the collector writes back the state
                    // the tap already set, so the row keeps matching the view model.
                    binding.playSounds.isSelected = allowPlaySounds
                }
            }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            cameraViewModel.allowVibration.collect { allowVibration ->
                withContext(Dispatchers.Main) {
                    binding.vibration.isSelected = allowVibration
                }
            }
        }

        lifecycleScope.launch(Dispatchers.IO) {
            cameraViewModel.currentConfirmPicture.collect { currentConfirmPicture ->
                withContext(Dispatchers.Main) {
                    binding.confirmPhotograph.isSelected = currentConfirmPicture
                }
            }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            cameraViewModel.isSaveTwoPicture.collect { isSaveTwoPicture ->
                withContext(Dispatchers.Main) {
                    binding.selectorCheckSettingImg.isSelected = isSaveTwoPicture
                }
            }
        }

    }
}
