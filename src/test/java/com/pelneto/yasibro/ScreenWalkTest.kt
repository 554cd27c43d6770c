package com.pelneto.yasibro

import account.UserSession
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelneto.yasibro.host.NativeGraphicsRunner
import com.pelneto.yasibro.host.ShadowGifViewUtils
import com.pelneto.yasibro.host.ShadowRouteClassScan
import com.pelneto.yasibro.host.StandInServerTest
import com.pelneto.yasibro.host.resetRouter
import com.pelneto.yasibro.modules.login.controllers.AccountLoginActivity
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.main.MainActivity
import com.pelneto.yasibro.modules.main.controllers.CheckPermissionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start walked by touch on a phone of 360 x 740 dp, drawn as a device draws: the terms, the splash,
 * each of the five tabs, the login screens and the tabs again once logged in. On each screen every
 * control that shows (a view with a click listener) must have a size, lie in the window (or in a list
 * or scroll view that shows part of it) and take a touch at its centre itself.
 */
@RunWith(NativeGraphicsRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    qualifiers = "w360dp-h740dp",
    shadows = [ShadowRouteClassScan::class, ShadowGifViewUtils::class],
    instrumentedPackages = ["com.alibaba.android.arouter.utils", "pl.droidsonroids.gif"]
)
class ScreenWalkTest : StandInServerTest() {

    @After
    fun tearDown() {
        if (UserSession.isLoggedIn()) UserSession.logout()
        resetRouter()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun fromTheTermsThroughTheTabsAndTheLoginEveryControlCanBeTouched() {
        val terms = Robolectric.buildActivity(CheckPermissionActivity::class.java).setup().get()
        touch(terms, terms.binding.agreeTextView)
        open(shadowOf(app).nextStartedActivity)
        settle(6000) { shadowOf(app).peekNextStartedActivity() != null }
        val loginIntent = shadowOf(app).nextStartedActivity
        val main = open(shadowOf(app).nextStartedActivity) as MainActivity
        walkTabs(main)

        val login = open(loginIntent) as LoginActivity
        touch(login, login.binding.agreeImageView)
        touch(login, login.binding.accountLoginFixTextView)
        val account = open(shadowOf(app).nextStartedActivity) as AccountLoginActivity
        account.binding.mobileEditText.setText("13800000001")
        account.binding.passwordEditText.setText("secret1")
        touch(account, account.binding.loginTextView)
        settle(8000) { UserSession.isLoggedIn() }
        assertTrue("logged in as the stand-in's first user", UserSession.isLoggedIn())
        walkTabs(main)
    }

    private fun walkTabs(main: MainActivity) {
        val tabs = main.binding.mainTabLayout.getChildAt(0) as ViewGroup
        for (index in 0 until 5) {
            touch(main, tabs.getChildAt(index))
            settle(3000) { false }
            assertEquals(index, main.binding.mainTabLayout.selectedTabPosition)
            usable(main)
        }
    }

    /** Builds the screen [intent] starts, as the system would, and checks it once its first replies are in. */
    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST") val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { settle(1000) { false }; usable(it) }
    }

    /** Runs the main looper until [done] holds (replies come on io threads), at most [millis]. */
    private fun settle(millis: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A finger's tap at the centre of [control], through the window; the screen must be usable first. */
    private fun touch(screen: Activity, control: View) {
        usable(screen)
        shadowOf(app).clearNextStartedActivities()
        settle(350) { false } // the app ignores a second tap within 300 ms
        val at = Rect().also { control.getGlobalVisibleRect(it) }
        val window = screen.window.decorView
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun usable(screen: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        val window = screen.window.decorView
        val faults = mutableListOf<String>()
        fun check(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view.hasOnClickListeners()) {
                val seen = Rect()
                val shows = view.getGlobalVisibleRect(seen)
                val name = describe(view)
                when {
                    view.width == 0 || view.height == 0 -> faults += "$name is ${view.width}x${view.height} px"
                    !inList(view) && (seen.width() != view.width || seen.height() != view.height) -> faults += "$name lies off the screen: $seen"
                    shows -> topmostAt(window, seen.centerX(), seen.centerY()).let { top ->
                        if (top != null && top !== view && !related(view, top)) faults += "$name is covered by ${describe(top)}"
                    }
                }
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) check(view.getChildAt(i))
        }
        check(window)
        assertTrue("${screen.javaClass.simpleName}: $faults", faults.isEmpty())
    }

    private fun inList(view: View): Boolean = generateSequence(view.parent as? View) { it.parent as? View }
        .any { it is RecyclerView || it is ScrollView || it is NestedScrollView || it is AbsListView || it is ViewPager2 }

    private fun related(a: View, b: View) = generateSequence(b.parent as? View) { it.parent as? View }.any { it === a } ||
        generateSequence(a.parent as? View) { it.parent as? View }.any { it === b }

    /** The view a touch at (x, y) reaches: the topmost one there that takes clicks. */
    private fun topmostAt(view: View, x: Int, y: Int): View? {
        val box = Rect()
        if (view.visibility != View.VISIBLE || !view.getGlobalVisibleRect(box) || !box.contains(x, y)) return null
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) topmostAt(view.getChildAt(i), x, y)?.let { return it }
        return view.takeIf { it.isClickable }
    }

    private fun describe(view: View): String {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return "${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""} at ${at[0]},${at[1]}"
    }
}
