/*
 * Shows a tip screen with an endlessly looping banner that moves forward one page every three
 * seconds, plus a button that routes to the ID photo screen. The adapter reports a huge item
 * count, so the pager starts deep in the middle and each step just moves to the next index.
 * Auto-scroll is a Runnable on a main-thread Handler that posts itself again after each run. The
 * page-change callback stops it while the user drags and queues a restart once scrolling settles.
 * The lifecycle calls work in pairs: onResume starts the chain, onPause clears every queued
 * message, and onDestroy also detaches the page callback.
 */
package com.camera.two.ui.identification

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.enableEdgeToEdge
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.answer.sdk.component.activity.BaseActivity
import com.camera.two.R
import com.camera.two.bean.BannerItem
import com.camera.two.databinding.ActivityIdPhotoTipBinding

@Route(path = "/idPhoto/tip")
class IDPhotoTipActivity : BaseActivity() {
    private lateinit var binding: ActivityIdPhotoTipBinding
    private var idPhotoTipAdapter: IDPhotoTipAdapter? = null

    private var autoScrollHandler: Handler? = null
    private var autoScrollRunnable: Runnable? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Read inside the runnable on each tick; stopAutoScroll sets it false and startAutoScroll sets
     * it back to true.
     */
    private var isAutoScrollEnabled = true
    /**
     * Delay in milliseconds between automatic steps, and before scrolling restarts after the pager
     * settles.
     */
    private val scrollDelay = 3000L

    /**
     * Index 0 must stay the LayoutItem, because the adapter inflates every layout-type page from
     * the first entry.
     */
    private val bannerItems = listOf(
        BannerItem.LayoutItem(R.layout.item_id_photo_banner), // layout item
        BannerItem.ImageItem(R.drawable.img_photo_tip_banner_2), // image item
        BannerItem.ImageItem(R.drawable.img_photo_tip_banner_3), // image item
        BannerItem.ImageItem(R.drawable.img_photo_tip_banner_4), // image item
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityIdPhotoTipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intView()
    }

    private fun intView() {
        initBanner()
        setupTouchListener()

        binding.back.setOnClickListener { finish() }
        binding.toIdPhoto.setOnClickListener {
            ARouter.getInstance().build("/idPhoto/photo").navigation()
        }
    }

    private fun initBanner() {
        idPhotoTipAdapter = IDPhotoTipAdapter(bannerItems)
        binding.viewPager.adapter = idPhotoTipAdapter

        // 设置初始位置到中间，这样可以往左右无限滑动
        val startPosition = bannerItems.size * 1000
        // With four items this is 4000, and 4000 % 4 = 0, so the pager opens on the layout page
        // with thousands of pages on either side.
        binding.viewPager.setCurrentItem(startPosition, false)

        // 创建自动滑动的Handler
        autoScrollHandler = Handler(Looper.getMainLooper())
        // Each run moves forward one page and posts itself again, so a single post starts a chain
        // that lasts until its callbacks are removed.
        autoScrollRunnable = object : Runnable {
            override fun run() {
                if (isAutoScrollEnabled) {
                    val currentItem = binding.viewPager.currentItem
                    val nextItem = currentItem + 1
                    binding.viewPager.setCurrentItem(nextItem, true)
                }
                autoScrollHandler?.postDelayed(this, scrollDelay)
            }
        }

        // 开始自动滑动
        startAutoScroll()

    }

    private fun setupTouchListener() {
        // DRAGGING comes only from a user touch, not from setCurrentItem. IDLE also follows each
        // automatic step, so every step queues a delayed restart that removes and re-posts the
        // runnable, and the removeCallbacks in startAutoScroll keeps it to one chain.
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        // 用户开始触摸，停止自动滑动
                        stopAutoScroll()
                    }

                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // 滑动完成，重新开始自动滑动（延迟3秒）
                        autoScrollHandler?.postDelayed({
                            startAutoScroll()
                        }, scrollDelay)
                    }
                }
            }
        }
        // Kept in a field so that onDestroy can unregister this same instance.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    private fun startAutoScroll() {
        // Returns only while neither the handler nor the runnable exists, which is before
        // initBanner has run.
        if (autoScrollHandler == null && autoScrollRunnable == null) return
        isAutoScrollEnabled = true
        // 先移除已排队的任务，避免同时存在多条自动滑动链
        autoScrollHandler?.removeCallbacks(autoScrollRunnable!!)
        // The first step comes after the full delay, not at once.
        autoScrollHandler?.postDelayed(autoScrollRunnable!!, scrollDelay)
    }

    /**
     * 停止自动滑动
     */
    private fun stopAutoScroll() {
        if (autoScrollHandler == null && autoScrollRunnable == null) return
        isAutoScrollEnabled = false
        autoScrollHandler?.removeCallbacks(autoScrollRunnable!!)
    }

    override fun onPause() {
        super.onPause()
        stopAutoScroll()
        // The restarts queued after a page change go too; onResume starts scrolling again.
        autoScrollHandler?.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        startAutoScroll()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is registered during onCreate, so a null here means setup never finished,
        // and the handler is left alone too.
        if (pageChangeCallback == null) return
        autoScrollHandler?.removeCallbacksAndMessages(null)
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback!!)
    }
}
