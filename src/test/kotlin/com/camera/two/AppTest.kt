package com.camera.two

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import androidx.core.view.allViews
import com.alibaba.android.arouter.core.LogisticsCenter
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Base of the app's Robolectric tests. Robolectric starts a new Application for every test, while
 * ARouter and the @VMScope view models live in statics for the whole process: each test starts
 * with the router pointed at its own application and no scoped view models left over.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
abstract class AppTest {

    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun resetProcessState() {
        for (owner in listOf(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), LogisticsCenter::class.java)) {
            owner.getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        }
        (Class.forName("com.camera.two.viewmod.VMScopeKt").getDeclaredField("vmStores").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the activity that [from] (or the application, for routes opened without a context) started last. */
    fun <T : Activity> next(type: Class<T>, from: Activity? = null): T {
        val intent = if (from != null) shadowOf(from).nextStartedActivity else shadowOf(app).nextStartedActivity
        require(intent.component?.className == type.name) { "started ${intent.component}, not ${type.name}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper until [done] holds, giving work on other threads (IO, the camera engine) time to answer. */
    fun idleUntil(what: String = "the condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(5)
        }
    }

    /** Every view of the open windows, top window first (a popup is a window of its own). */
    fun windowViews(): Sequence<View> =
        WindowManagerGlobal.getInstance().windowViews.asReversed().asSequence().flatMap { it.allViews }

    /** The view with [id] in the top-most window that holds one. */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> windowView(id: Int): T = windowViews().first { it.id == id } as T
}
