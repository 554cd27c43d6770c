package com.pelneto.yasibro

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.pelneto.yasibro.host.ShadowGifViewUtils
import com.pelneto.yasibro.host.ShadowRouteClassScan
import com.pelneto.yasibro.host.StandInServerTest
import com.pelneto.yasibro.host.resetRouter
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.main.MainActivity
import com.pelneto.yasibro.modules.main.controllers.CheckPermissionActivity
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
 * The start as the README runs it: the stand-in API server (stubs/apiserver) on the base URL
 * setting, then AppApplication, then the launcher's CheckPermissionActivity, whose 同意并继续 sets up the SDKs and
 * opens SplashActivity, whose 2 s timer shows the stand-in's advert and, when its 3 s countdown ends, opens MainActivity (and LoginActivity while nobody is logged in). Each screen's view tree is printed, each view with its
 * bounds in the window, and the home tab's list with the rows its adapter makes from the server's data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowRouteClassScan::class, ShadowGifViewUtils::class],
    instrumentedPackages = ["com.alibaba.android.arouter.utils", "pl.droidsonroids.gif"]
)
class AppStartTest : StandInServerTest() {

    @After
    fun tearDown() = resetRouter()

    @Test
    fun termsThenSplashOpenMainWithItsTabsAndLoginWhileLoggedOut() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AppApplication)
        val terms = Robolectric.buildActivity(CheckPermissionActivity::class.java).setup().get()
        printTree("CheckPermissionActivity", terms)
        assertEquals("同意并继续", terms.binding.agreeTextView.text.toString())
        terms.binding.agreeTextView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val splashIntent = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splashIntent.component?.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, splashIntent).setup().get()
        printTree("SplashActivity", splash)

        Thread.sleep(2500)
        shadowOf(Looper.getMainLooper()).idle()
        printTree("SplashActivity with its advert", splash)
        val countdown = System.currentTimeMillis() + 6000
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < countdown) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Robolectric hands the started intents back newest first: LoginActivity, then MainActivity.
        val loginIntent = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, loginIntent.component?.className)
        val mainIntent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, mainIntent.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        printTree("MainActivity", main)
        assertEquals(5, main.binding.mainTabLayout.tabCount)

        // The home tab's modules, filled from the stand-in's data: its public lessons among them.
        val home = main.homeFragment.binding.recyclerView
        val end = System.currentTimeMillis() + 10000
        while ((home.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        println("== home tab")
        val texts = rows(home, "")
        val data = JsonParser.parseString(java.io.File("stubs/apiserver/data.json").readText()).asJsonObject
        val lesson = data.getAsJsonArray("lessons")[0].asJsonObject["lessonName"].asString
        assertTrue("the home tab lists $lesson: $texts", lesson in texts)

        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
        printTree("LoginActivity", login)
    }

    /** Prints and returns the texts of [list]'s rows as its adapter makes and binds them (rows in rows too): the host lays out none. */
    private fun rows(list: RecyclerView, indent: String): List<String> {
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return listOf()
        return (0 until adapter.itemCount).flatMap { position ->
            val row = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
            println("$indent${row.javaClass.simpleName}")
            texts(row, "$indent  ")
        }
    }

    private fun texts(view: View, indent: String): List<String> = when (view) {
        is RecyclerView -> rows(view, indent)
        is TextView -> view.text?.toString()?.takeIf { it.isNotEmpty() }?.also { println("$indent\"$it\"") }.let { listOfNotNull(it) }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), indent) }
        else -> listOf()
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
