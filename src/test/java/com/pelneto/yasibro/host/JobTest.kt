package com.pelneto.yasibro.host

import account.UserSession
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.pelneto.yasibro.modules.login.models.LoginBean
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Base of the job tests: the app runs as it starts (AppApplication), against [server], and each
 * test opens its screens as the app's routes do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowRouteClassScan::class, ShadowGifViewUtils::class],
    instrumentedPackages = ["com.alibaba.android.arouter.utils", "pl.droidsonroids.gif"]
)
abstract class JobTest {
    val server = FakeServer()

    @Before
    fun startServer() = server.start()

    @After
    fun stopServer() {
        // UserSession is an object: it outlives the test's application, so it is logged out here.
        if (UserSession.isLoggedIn()) UserSession.logout()
        server.shutdown()
        resetRouter()
    }

    /** Logs in through the app's own applyLogin, as a login reply does. */
    fun logIn(json: String = """{"token":"t1","userId":"u1","nickname":"Tester"}""") {
        UserSession.applyLogin(Gson().fromJson(json, LoginBean::class.java))
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Runs the main looper until [done] holds (requests answer on io threads), at most [millis]. */
    fun await(millis: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out; requests: " + server.requests.map { it.path } }
            Thread.sleep(20)
        }
    }

    /** The activity the app started last, or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The text of the latest toast: utilcodex's ToastUtils shows its text in a view of its own. */
    fun lastToast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        ShadowToast.getTextOfLatestToast()?.let { return it.toString() }
        return textIn(ShadowToast.getLatestToast()?.view)
    }

    private fun textIn(view: View?): String? = when (view) {
        is TextView -> view.text?.toString()
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textIn(view.getChildAt(it)) }
        else -> null
    }
}
