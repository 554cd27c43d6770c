package com.pelneto.yasibro

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelneto.yasibro.host.ShadowGifViewUtils
import com.pelneto.yasibro.host.ShadowRouteClassScan
import com.pelneto.yasibro.host.resetRouter
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.main.MainActivity
import com.pelneto.yasibro.modules.main.controllers.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start as the README runs it: AppApplication, then SplashActivity, whose 2 s timer opens
 * MainActivity (and LoginActivity while nobody is logged in). Each screen's view tree is printed,
 * each view with its bounds in the window.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowRouteClassScan::class, ShadowGifViewUtils::class],
    instrumentedPackages = ["com.alibaba.android.arouter.utils", "pl.droidsonroids.gif"]
)
class AppStartTest {

    @After
    fun tearDown() = resetRouter()

    @Test
    fun splashOpensMainWithItsTabsAndLoginWhileLoggedOut() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AppApplication)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        printTree("SplashActivity", splash)

        Thread.sleep(2500)
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric hands the started intents back newest first: LoginActivity, then MainActivity.
        val loginIntent = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, loginIntent.component?.className)
        val mainIntent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, mainIntent.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        printTree("MainActivity", main)
        assertEquals(5, main.binding.mainTabLayout.tabCount)

        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
        printTree("LoginActivity", login)
    }

    private fun printTree(title: String, activity: Activity) {
        println("== $title")
        printView(activity.window.decorView, "")
    }

    private fun printView(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""} [${at[0]},${at[1]} ${view.width}x${view.height}]${text?.let { " \"$it\"" } ?: ""}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printView(view.getChildAt(i), "$indent  ")
    }
}
